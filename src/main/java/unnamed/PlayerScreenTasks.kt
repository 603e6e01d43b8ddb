/*
 * The player screen's effects (MusicPlayerComponents.PlayerScreen and its pieces), written from
 * their calls there: each is the block of a LaunchedEffect, keyed by the caller.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.dorratix.music.data.api.PlaylistInfo
import com.dorratix.music.data.api.PlaylistMusicListResponse
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The cover page's cover: the path the cover cache has for the song (kind 3). */
class CoverLoadTask(
    private val cache: MusicCacheManager,
    private val music: Music,
    private val coverPath: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = loadSongCover(cache, music, coverPath as MutableState<String?>)
}

/**
 * The song the screen was opened with. The player's own song shows with the URL it plays; any
 * other song is fetched from the server and played, its play URL kept for the controls.
 */
class MusicDetailLoadTask(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val detailLoading: MutableState<Any?>,
    private val music: Music,
    private val repository: MusicApi,
    private val currentId: State<Any?>,
    private val playUrl: State<Any?>,
    private val fetchedUrl: MutableState<Any?>,
    private val player: MusicPlayerManager,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (currentId.value == music.id && playUrl.value != null) {
            fetchedUrl.value = playUrl.value
            return
        }
        detailLoading.value = true
        try {
            val detail = repository.fetchMusic(music.id).getOrNull() ?: music
            val url = PlayUrlResolver(player.appContext).resolve(detail)
            fetchedUrl.value = url
            player.playMusic2(url, detail.id, detail.title, detail.artist, detail.coverFilePath ?: "",
                MusicPlayerManager.resolveCoverUrl(detail), false)
        } catch (e: Exception) {
            Log.e("PlayerScreen", "Failed to load music detail", e)
        } finally {
            detailLoading.value = false
        }
    }
}

/** The lyric lines of the shown song (kind 3): fetched from the server and parsed; none for local songs. */
class LyricsLoadTask(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val repository: MusicApi,
    private val music: Music,
    private val lyricLines: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lyricLines.value = emptyList<LyricLine>()
        if (music.id < 0) return
        val lrc = repository.fetchLyrics(music.id).getOrNull() ?: return
        lyricLines.value = MusicPlayerComponents.parseLyrics(lrc)
    }
}

/** The quality the song plays in: the player's current quality, as the quality menu selects it. */
class QualityLoadTask(
    @Suppress("UNUSED_PARAMETER") musicId: Int,
    @Suppress("UNUSED_PARAMETER") repository: MusicApi,
    @Suppress("UNUSED_PARAMETER") cache: MusicCacheManager,
    @Suppress("UNUSED_PARAMETER") session: TokenProvider,
    private val player: MusicPlayerManager,
    @Suppress("UNUSED_PARAMETER") qualityInfo: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") qualityIndex: MutableState<Any?>,
    private val selectedQuality: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectedQuality.value = player.audioQualityState.value.value
    }
}

/**
 * Kind 0 (the more sheet's playlists): while the sheet is open, the user's playlists and their
 * covers (the first commit's PlayerLoadCoroutine). Kind 1 (the desktop lyric's permission): the overlay
 * permission is checked again on each resume, as long as the screen is shown.
 */
class EffectTask private constructor(
    private val kind: Int,
    private val context: Context,
    private val session: TokenProvider?,
    private val open: MutableState<Any?>?,
    private val playlists: MutableState<Any?>?,
    private val covers: MutableState<Any?>?,
    private val lifecycle: LifecycleOwner?,
    private val observer: DesktopLyricPermissionObserver?,
    private val scope: CoroutineScope? = null,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        session: TokenProvider, context: Context, open: MutableState<Any?>, playlists: MutableState<Any?>,
        covers: MutableState<Any?>, scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(0, context, session, open, playlists, covers, null, null, scope)

    constructor(
        lifecycle: LifecycleOwner, context: Context, preferences: SharedPreferences, canDrawOverlays: MutableState<Any?>,
        pendingEnable: MutableState<Any?>, enabled: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(1, context, null, null, null, null, lifecycle,
        DesktopLyricPermissionObserver(context, preferences, canDrawOverlays, pendingEnable, enabled))

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            PlayerLoadCoroutine(session!!, context, open as MutableState<Boolean>, playlists as MutableState<List<PlaylistInfo>>,
                covers as MutableState<Map<*, *>>, this.scope!!)
        } else {
            lifecycle!!.lifecycle.addObserver(observer!!)
            try {
                awaitCancellation()
            } finally {
                lifecycle.lifecycle.removeObserver(observer)
            }
        }
    }
}

/**
 * The desktop lyric switch follows its setting while the screen is shown (kind 20; the body is
 * moved out of PlayerTaskCoroutine, whose kind 0 it was, with its PreferenceStateListener, which is
 * DesktopLyricPrefListener).
 */
class PrefsLoadTask(
    private val argument: SharedPreferences,
    private val captured: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The listener is held in a local for the coroutine's whole life. That keeps a
        // strong reference while it is registered, and the finally block can unregister
        // the same instance.
        val prefs = argument as SharedPreferences
        val listener = DesktopLyricPrefListener(prefs, captured as MutableState<*>)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        try {
            // Keep the listener registered until this coroutine is cancelled
            delay(Long.MAX_VALUE)
        } finally {
            // This runs when the coroutine is cancelled out of the endless delay, so the
            // listener never outlives the collecting coroutine.
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
        Unit
    }
}

/** Reads the overlay permission when the screen opens (kind 0). */
class OverlayPermissionCheck(
    private val context: Context,
    private val canDrawOverlays: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        canDrawOverlays.value = Settings.canDrawOverlays(context)
    }
}

/** Another song shown: the video render of the previous one is forgotten (kind 1). */
class VideoStateReset(
    private val taskId: MutableState<Any?>,
    private val status: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        taskId.value = null
        status.value = null
    }
}

/** The status of the song's video render, polled while a render task exists and a user is logged in. */
class VideoStatusTask(
    private val loggedIn: Boolean,
    private val session: TokenProvider,
    private val taskId: MutableState<Any?>,
    private val status: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RenderStatusPoller(loggedIn, session, taskId, status).poll()
}

/** Each change of the play mode by the user is announced with the new mode's name. */
class PlayModeToastEffect(
    private val listLoopText: String,
    private val singleLoopText: String,
    private val shufflePlayText: String,
    private val context: Context,
    private val changeCount: State<Any?>,
    private val playMode: State<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((changeCount.value as Int) == 0) return
        val text = when (playMode.value as PlayMode) {
            PlayMode.LIST_LOOP -> listLoopText
            PlayMode.SINGLE_LOOP -> singleLoopText
            PlayMode.SHUFFLE -> shufflePlayText
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

/** The more sheet shows on the frame after it is composed, so that it slides in (kind 2). */
class AppearTask(
    private val appeared: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appeared.value = true
    }
}

/** A pressed share item springs back after a moment (kind 5). */
class PressResetTask(
    private val pressed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pressed.value == true) {
            delay(120L)
            pressed.value = false
        }
    }
}

/**
 * The more sheet's playlists (moved out of PlayerLoadCoroutine.kt): the user's playlists, and for
 * each without a cover of its own the cover of its first song.
 */
internal suspend fun PlayerLoadCoroutine(
    tokenProvider: TokenProvider,
    context: Context,
    loadingState: MutableState<Boolean>,
    playlistsState: MutableState<List<PlaylistInfo>>,
    coversState: MutableState<Map<*, *>>,
    scope: CoroutineScope,
) {
    // Does nothing unless the loading flag is set.
    if (!loadingState.value) {
        return
    }
    try {
        val authToken = tokenProvider.getToken() ?: run {
            playlistsState.value = emptyList()
            return
        }
        val api = PlaylistApi(authToken, context)
        val response = api.getPlaylists()
        if (response.success) {
            val loadedPlaylists = response.playlists ?: emptyList<PlaylistInfo>()
            playlistsState.value = loadedPlaylists
            coversState.value = emptyMap<Any?, Any?>()

            // Covers were reset first. Only playlists with no cover path and at least one song get
            // a cover load, which runs in scope without this function waiting for it.
            playlistsState.value.forEach { pl ->
                if (pl.coverPath?.isNotEmpty() != true && pl.musicCount > 0) {
                    scope.launch {
                        loadPlaylistCover(api, pl, coversState)
                    }
                }
            }
        } else {
            playlistsState.value = emptyList()
        }
    } catch (e: Exception) {
        Log.e("PlayerScreen", "加载歌单失败", e)
        playlistsState.value = emptyList()
    }
}

/** A playlist's cover: its first song's cover (moved out of PlayerTaskCoroutine, whose kind 1 it was). */
internal suspend fun loadPlaylistCover(subject: PlaylistApi, playlist: PlaylistInfo, captured: MutableState<Map<*, *>>) {
    try {
        val playlistId = playlist.playlistId
        val response: PlaylistMusicListResponse = subject.getPlaylistMusics(playlistId)
        if (response.success) {
            val items = response.musicList
            // A failed response, a null list or an empty list leaves the cover map
            // untouched.
            if (items != null && !items.isEmpty()) {
                val musicId = items[0].id
                val coverUrl = ApiConfig.baseUrl + "/api/music/cover/" + musicId
                @Suppress("UNCHECKED_CAST")
                val covers = captured as MutableState<Map<Int, String>>
                // A new map is built and assigned instead of mutating the old one, so
                // the change goes through a state write. For example, playlist 7 whose
                // first track has musicId 42 maps 7 to baseUrl +
                // "/api/music/cover/42".
                val updated = covers.value.toMutableMap()
                updated[playlistId] = coverUrl
                covers.value = updated
            }
        }
    } catch (e: Exception) {
        Log.e("PlayerScreen", "\u52a0\u8f7d\u6b4c\u5355\u5c01\u9762\u5931\u8d25", e)
    }
}
