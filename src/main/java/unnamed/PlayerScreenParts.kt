/*
 * Pieces of the player screen (MusicPlayerComponents) that the first commit calls but does not
 * hold, written from their calls: the values each is built with say what it shows and does.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistInfo
import com.dorratix.music.data.model.Music

/** The qualities shown by the quality selector: standard, HQ, SQ and Hi-Res, as its label names them. */
private fun qualityLabel(quality: AudioQuality): String = when (quality) {
    AudioQuality.STANDARD -> "\u6807\u51c6"
    AudioQuality.HQ -> "HQ"
    AudioQuality.SQ -> "SQ"
    AudioQuality.HIRES -> "Hi-Res"
}

/** The quality menu: one item per quality, the selected one marked; choosing one closes the menu. */
class QualityMenuContent(
    private val selectedIndex: Int,
    private val onSelect: (Any?) -> Unit,
    private val expanded: MutableState<Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = emit(composer) {
        AudioQuality.entries.forEachIndexed { index, quality ->
            DropdownMenuItem(
                text = {
                    Text(qualityLabel(quality), fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal)
                },
                onClick = {
                    expanded.value = false
                    onSelect(quality)
                },
            )
        }
    }
}

/** The play-mode button's icon (kind 2): repeat all, repeat one or shuffle, in the given tint. */
class PlayModeIcon(private val playMode: PlayMode, private val tint: Long, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        val (icon, label) = when (playMode) {
            PlayMode.LIST_LOOP -> R.drawable.play_mode_list_loop to R.string.list_loop
            PlayMode.SINGLE_LOOP -> R.drawable.play_mode_single_loop to R.string.single_loop
            PlayMode.SHUFFLE -> R.drawable.play_mode_shuffle to R.string.shuffle_play
        }
        Icon(painterResource(icon), stringResource(label), Modifier.size(22.dp), color(tint))
    }
}

/** The previous (kind 0) and next (kind 1) buttons' icons, smaller in the compact layout. */
class SkipIcon(private val compact: Boolean, private val tint: Long, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        Icon(
            painterResource(if (kind.toInt() == 0) R.drawable.previous_song else R.drawable.next_song),
            stringResource(if (kind.toInt() == 0) R.string.player_action_previous else R.string.player_action_next),
            Modifier.size(if (compact) 24.dp else 28.dp),
            color(tint),
        )
    }
}

/** The favourite button's icon: the filled heart in the scheme's primary colour while a favourite. */
class FavoriteIcon(
    private val isFavorite: Boolean,
    private val glass: Boolean,
    private val colors: ColorScheme,
    private val primaryTint: Long,
    private val secondaryTint: Long,
    private val compact: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        val tint = when {
            isFavorite && !glass -> colors.primary
            isFavorite -> color(primaryTint)
            else -> color(secondaryTint)
        }
        Icon(
            painterResource(if (isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_border),
            stringResource(R.string.my_favorites_label),
            Modifier.size(if (compact) 20.dp else 22.dp),
            tint,
        )
    }
}

/** A round glass button's inside (kind 1): the whole surface takes the click; the icon in its centre. */
class GlassButtonContent(
    private val onClick: () -> Unit,
    private val content: Function2<Composer, Int, Unit>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        Box(Modifier.fillMaxSize().clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            content.call()
        }
    }
}

/** The custom sleep timer's stepper buttons: a minus, or a plus. */
class StepperSign(private val plus: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        Text(if (plus) "+" else "\u2212", fontSize = 24.sp)
    }
}

/** The back button's icon (kind 11) in the top bar's colour. */
class TintedIconContent(private val tint: Long, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        Icon(painterResource(R.drawable.ic_chevron_left), stringResource(R.string.back), Modifier.size(22.dp), color(tint))
    }
}

/**
 * The more sheet itself, sliding up over the scrim: a surface rounded at the top holding the
 * sheet's options (MoreOptionsContent) under its audio settings row (the audio settings sheet); "Custom" in
 * the sleep timer row opens the custom timer.
 */
class MoreSheetBody(
    private val glass: Boolean,
    private val dark: Boolean,
    private val colors: ColorScheme,
    private val titleColor: Long,
    private val closeColor: Long,
    private val dividerColor: Long,
    private val accentColor: Long,
    private val highlightColor: Long,
    private val playlists: List<*>,
    private val selectedPlaylistId: Int?,
    private val playlistCovers: Map<*, *>,
    private val onPlaylistSelect: (Any?) -> Unit,
    private val onCreatePlaylist: () -> Unit,
    private val speed: Float,
    private val onSpeedChange: (Any?) -> Unit,
    private val sleepMinutes: Int,
    private val onSleepTimerSelect: (Any?) -> Unit,
    private val customLabel: String,
    private val closeLabel: String,
    private val onDismiss: () -> Unit,
    private val onShareCard: () -> Unit,
    private val onShareAudio: () -> Unit,
    private val onShareLink: () -> Unit,
    private val onDownload: (() -> Unit)?,
    private val onVideoRender: () -> Unit,
    private val videoBusy: Boolean,
    private val videoStatus: String?,
    private val videoReady: Boolean,
    private val onVideoDownload: () -> Unit,
    private val showCustomTimer: MutableState<Any?>,
    private val showAudioSettings: MutableState<Any?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = emit(composer) {
        Surface(
            Modifier.fillMaxWidth(),
            RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            if (glass) colors.surface.copy(alpha = if (dark) 0.9f else 0.95f) else colors.surfaceContainerLow,
        ) {
            Column(Modifier.padding(top = 8.dp, bottom = 16.dp)) {
                TextButton({ showAudioSettings.value = true }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.player_audio_settings), color = color(titleColor))
                }
                MusicPlayerComponents.MoreOptionsContent(
                    dark, titleColor, closeColor, dividerColor, accentColor, highlightColor, playlists, selectedPlaylistId,
                    playlistCovers, onPlaylistSelect, onCreatePlaylist, speed, onSpeedChange, sleepMinutes, onSleepTimerSelect,
                    customLabel, closeLabel, onDismiss, onShareLink, onDownload, onShareCard, onShareAudio, onVideoDownload,
                    onVideoRender, videoBusy, videoStatus, videoReady, onVideoRender, { showCustomTimer.value = true },
                    currentComposer, 0,
                )
            }
        }
    }
}

/**
 * The more sheet's share row: copy the link (CopyLinkTile), share to Twitter and to QQ
 * (ShareOptionContent kinds 0 and 1), download the song (kind 2), make a video (the video render
 * sheet; its label is the render's status while one is made, and it is off for songs on the
 * device) and, once the video is ready, save it.
 */
class ShareActionsRow(
    private val labelColor: Long,
    private val highlightColor: Long,
    private val onShareLink: () -> Unit,
    private val onDownload: (() -> Unit)?,
    private val onShareCard: () -> Unit,
    private val onShareAudio: () -> Unit,
    private val onVideoRender: () -> Unit,
    private val onVideoDownload: () -> Unit,
    private val videoStatus: String?,
    private val videoEnabled: Boolean,
    private val videoReady: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = emit(composer) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            item { CopyLinkTile(highlightColor, labelColor, onShareLink).invoke(scope, currentComposer, 0) }
            item { ShareOptionContent(0, labelColor, onShareCard).invoke(scope, currentComposer, 0) }
            item { ShareOptionContent(1, labelColor, onShareAudio).invoke(scope, currentComposer, 0) }
            if (onDownload != null) item { ShareOptionContent(2, labelColor, onDownload).invoke(scope, currentComposer, 0) }
            item {
                MusicPlayerComponents.ShareActionItem(
                    null, videoStatus ?: stringResource(R.string.video_render_submit), Colors.fromArgb(0xFF8E6CEFL), labelColor,
                    videoEnabled, onVideoRender, currentComposer, 3072, 0,
                )
            }
            if (videoReady) item {
                MusicPlayerComponents.ShareActionItem(
                    R.drawable.download, stringResource(R.string.video_render_download), Colors.fromArgb(0xFF8E6CEFL), labelColor,
                    true, onVideoDownload, currentComposer, 3072, 0,
                )
            }
        }
    }
}

/** The more sheet's playlists: a new playlist (ShareOptionContent's tile), then each of the user's playlists, the chosen one marked. */
class PlaylistRow(
    private val playlists: List<*>,
    private val selectedPlaylistId: Int?,
    private val playlistCovers: Map<*, *>,
    private val onPlaylistSelect: (Any?) -> Unit,
    private val accentColor: Long,
    private val onCreatePlaylist: () -> Unit,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = emit(composer) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item { ShareOptionContent(3, accentColor, onCreatePlaylist).invoke(scope, currentComposer, 0) }
            itemsIndexed(playlists) { _, item ->
                val info = item as PlaylistInfo
                MusicPlayerComponents.PlaylistChip(
                    info, info.playlistId == selectedPlaylistId, playlistCovers[info.playlistId] as String?,
                    { onPlaylistSelect(info) }, currentComposer, 0,
                )
            }
        }
    }
}

/** The more sheet's speed row: the six speeds (the first commit's SpeedRowItems), the playing one marked. */
class SpeedRow(private val speed: Float, private val onSpeedChange: (Any?) -> Unit) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = emit(composer) {
        @Suppress("UNCHECKED_CAST")
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = SpeedRowItems(speed, onSpeedChange) as LazyListScope.() -> Unit)
    }
}

/** The more sheet's sleep timer row: off, the presets and the custom time (SleepTimerOptionItem). */
class SleepTimerRow(
    private val sleepMinutes: Int,
    private val onCustomSleepTimer: () -> Unit,
    private val customLabel: String,
    private val offLabel: String,
    private val onSleepTimerSelect: (Any?) -> Unit,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = emit(composer) {
        val item = SleepTimerOptionItem(sleepMinutes, onCustomSleepTimer, customLabel, offLabel, onSleepTimerSelect)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(7) { index -> item.invoke(this, index, currentComposer, 0) }
        }
    }
}

/** The sheet's close row (kind 3): "Close" across the sheet's width. */
class CloseRowContent(@Suppress("UNUSED_PARAMETER") kind: Byte, private val textColor: Long, private val onClose: () -> Unit) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = emit(composer) {
        Box(Modifier.fillMaxWidth().height(48.dp).clickable(onClick = onClose), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.close), color = color(textColor), fontSize = 16.sp)
        }
    }
}

/**
 * The player's pages. 0: the cover and the title and artist; 1: the lyrics, the first commit's
 * lyric list (LyricLineContent), the current line kept in the middle (smoothly when the lyric
 * style says so), a line's tap seeking to it; 2: the song's comments (CommentSection), which
 * keep clear of the controls below and report their count into commentCount; without a login its
 * actions say "please log in first".
 */
class PlayerPagerContent(
    private val music: Music,
    private val dark: Boolean,
    private val context: Context,
    private val loginFirstText: String,
    private val controlsHeight: Float,
    private val landscape: Boolean,
    private val commentCount: MutableState<Any?>,
    private val lyricListState: LazyListState,
    private val position: State<Any?>,
    private val player: MusicPlayerManager,
    private val lyricLines: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") detailLoading: MutableState<Any?>,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = emit(composer) {
        when (page) {
            0 -> Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MusicPlayerComponents.AlbumCover(
                    music, Modifier.fillMaxWidth(if (landscape) 0.4f else 0.78f).aspectRatio(1f), currentComposer, 0,
                )
                Spacer(Modifier.height(if (landscape) 12.dp else 28.dp))
                MusicPlayerComponents.SongInfo(music, currentComposer, 0)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val lines = lyricLines.value as List<LyricLine>
                val current = remember(lines) { derivedStateOf { lines.indexOfLast { it.time <= position.value as Float } } }
                val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                val style = remember(context) { LyricStylePrefs.load(prefs) }
                // The current line in the lyric highlight colour, as the style's preview shows it.
                val accent = remember(context) {
                    if (prefs.contains("lyric_highlight_color_argb")) Colors.fromArgb(prefs.getInt("lyric_highlight_color_argb", 0))
                    else if (dark) -79418240270336L else -7255333634310144L
                }
                val target = current.value
                LaunchedEffect(target) {
                    // The current line is brought to the middle (the list's padding is half its height).
                    if (target >= 0) {
                        if (style.smoothScroll) lyricListState.animateScrollToItem(target) else lyricListState.scrollToItem(target)
                    }
                }
                val lineColor = androidx.compose.material3.MaterialTheme.colorScheme.onSurface.bits()
                @Suppress("UNCHECKED_CAST")
                val item = LyricLineContent(
                    lines, lyricListState, lines, position, { seconds -> player.seekTo(((seconds as Float) * 1000).toLong()) },
                    current, lineColor, accent, dark, style,
                ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                BoxWithConstraints(Modifier.fillMaxSize()) {
                    // The side padding is inside the list, so a line scaled up is not cut at its edges.
                    LazyColumn(
                        Modifier.fillMaxSize(), lyricListState,
                        contentPadding = PaddingValues(horizontal = 28.dp, vertical = maxHeight / 2),
                    ) {
                        items(lines.size, itemContent = item)
                    }
                }
            }
            else -> CommentSection(
                music.id, dark, { Toast.makeText(context, loginFirstText, Toast.LENGTH_SHORT).show() },
                Modifier.fillMaxSize(), controlsHeight.dp, { count -> commentCount.value = count },
            )
        }
    }
}
