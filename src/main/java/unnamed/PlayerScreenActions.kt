/*
 * The player screen's actions (MusicPlayerComponents.PlayerScreen, its controls in
 * PlayerControlsContent and its more sheet), written from their calls there.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.dorratix.music.data.model.Music
import com.dorratix.music.desktoplyric.DesktopLyricService
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kinds 6, 7, 8, 18 and 24 open what the state shows (the avatar picker, the nickname and password
 * dialogs, the more sheet, the quality menu); the other kinds (1, 16, 17, 19, 20, 21, 22, 25, 26)
 * close it.
 */
class StateAction(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = kind.toInt() in listOf(6, 7, 8, 18, 24)
    }
}

/** The pager's pages: the cover, the lyrics and the comments. */
class PageCountProvider(@Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Int {
    override fun invoke(): Int = 3
}

/** The comments button (kind 5) turns the pager to the comments page. */
class PagerScrollAction(private val scope: CoroutineScope, private val pagerState: PagerState, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(2) }
    }
}

/** The lyrics tab (kind 4) turns the pager to the lyrics page. */
class NavigateAction(private val scope: CoroutineScope, private val pagerState: PagerState, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(1) }
    }
}

/** The position in seconds, as the lyric lines count their times (kind 3). */
class PositionDerivation(private val position: State<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Float {
    override fun invoke(): Float = (position.value as Long) / 1000f
}

/** Seeking (kind 10): the slider's fraction of the song's duration. */
class PositionAction(private val player: MusicPlayerManager, private val duration: State<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    override fun invoke(fraction: Any?) {
        player.seekTo(((fraction as Float) * (duration.value as Long)).toLong())
    }
}

/** The transport buttons: 3 play/pause, 4 previous, 5 next, 6 the next play mode. */
class PlayerCommandAction(private val player: MusicPlayerManager, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            3 -> player.togglePlayPause()
            4 -> player.playPrevious()
            5 -> player.playNext()
            else -> {
                // In a listening room the room's mode changes; it cycles list, single, shuffle.
                val session = player.getActiveSession()
                if (session is TogetherSession) {
                    session.cyclePlaylistMode()
                    return
                }
                val mode = when (player.playModeState.value) {
                    PlayMode.LIST_LOOP -> PlayMode.SINGLE_LOOP
                    PlayMode.SINGLE_LOOP -> PlayMode.SHUFFLE
                    PlayMode.SHUFFLE -> PlayMode.LIST_LOOP
                }
                player.playModeState.value = mode
                player.prefs.edit().putString(player.playModeKey, mode.name).apply()
                if (mode == PlayMode.SHUFFLE) player.scope.launch { player.refreshShuffleOrder() }
                player.playModeChangeState.value = player.playModeChangeState.value + 1
            }
        }
    }
}

/** The speed chips (kind 2): the player plays at the chosen speed. */
class DataAction(private val player: MusicPlayerManager, @Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    override fun invoke(speed: Any?) {
        player.speedState.value = speed as Float
        player.exoPlayer.setPlaybackSpeed(speed)
    }
}

/**
 * The desktop lyric button (kind 6): switches the floating lyric off, or on when the overlay
 * permission is granted; without it the permission dialog opens and the lyric comes on once the
 * permission is given (DesktopLyricPermissionObserver).
 */
class DesktopLyricToggle(
    private val preferences: SharedPreferences,
    private val context: Context,
    private val enabled: MutableState<Any?>,
    private val canDrawOverlays: MutableState<Any?>,
    private val showOverlayDialog: MutableState<Any?>,
    private val pendingEnable: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val enable = enabled.value != true
        if (enable && canDrawOverlays.value != true) {
            pendingEnable.value = true
            showOverlayDialog.value = true
            return
        }
        enabled.value = enable
        preferences.edit().putBoolean("desktop_lyric_enabled", enable).apply()
        val intent = Intent(context, DesktopLyricService::class.java)
        intent.action = if (enable) DesktopLyricService.ACTION_SHOW else DesktopLyricService.ACTION_HIDE
        context.startService(intent)
    }
}

/** The custom timer's confirm (kind 4): hours and minutes as the timer's minutes; the dialog closes. */
class TimerConfirmAction(private val onSelect: (Any?) -> Unit, private val dialog: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(hours: Any?, minutes: Any?) {
        onSelect((hours as Int) * 60 + (minutes as Int))
        dialog.value = false
    }
}

/** A share item's click (kind 8): it shows pressed, then its action runs. */
class PressClickAction(private val onClick: () -> Unit, private val pressed: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        pressed.value = true
        onClick()
    }
}

/** A click that does nothing (kind 0): it keeps taps on the sheet from reaching the scrim behind it. */
class NoOpClick(@Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}

/** The sheets' slide (kind 8): from below their own height. */
class SlideOffset(@Suppress("UNUSED_PARAMETER") kind: Byte) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, size.height)
}

/**
 * The rendered video's download (kind 3): the download manager saves it under the song's title in
 * Downloads/NekoMusic (moved from the merged coroutine TogetherCoroutine, case 9).
 */
class VideoRenderAction(
    private val music: Music,
    private val context: Context,
    private val taskId: MutableState<Any?>,
    private val successMessage: String,
    private val fallbackMessage: String,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val renderId = taskId.value as String? ?: return
        val title = music.title
        val error: Throwable? = try {
            val downloadManager = context.getSystemService(DownloadManager::class.java)
            // Without a DownloadManager service nothing is enqueued.
            if (downloadManager == null) {
                IllegalStateException("DownloadManager unavailable")
            } else {
                // Strip characters that are not allowed in file names.
                val pattern = Pattern.compile("[/\\\\?%*:|\"<>]")
                val fileName = pattern.matcher(title).replaceAll("_")
                val url = ApiConfig.baseUrl + "/api/video/render/" + renderId + "/download"
                val request = DownloadManager.Request(Uri.parse(url))
                // Every header the app's requests carry is copied onto the download request.
                for (entry in (ApiHeaders.defaultHeaders() as Map<*, *>).entries) {
                    request.addRequestHeader(entry.key as String?, entry.value as String?)
                }
                request.setAllowedNetworkTypes(3)
                request.setTitle(fileName)
                request.setNotificationVisibility(1)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "NekoMusic/" + fileName)
                if (Build.VERSION.SDK_INT >= 29) {
                    request.setRequiresCharging(false)
                }
                downloadManager.enqueue(request)
                null
            }
        } catch (e: Exception) {
            Log.e("VideoRenderApi", "\u4e0b\u8f7d\u89c6\u9891\u5931\u8d25", e)
            e
        }
        // The success message, or the error's message with the fallback text when it has none.
        Toast.makeText(context, if (error == null) successMessage else error.message ?: fallbackMessage, Toast.LENGTH_SHORT).show()
    }
}
