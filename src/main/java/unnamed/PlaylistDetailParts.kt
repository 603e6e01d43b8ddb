/*
 * The small pieces the playlist detail body (PlaylistDetailScreen) builds and that the first
 * commit does not hold, written from their calls there: the themed top-bar icons, the state
 * actions behind its buttons, the favourite icon, the song list's items and the selection bar's
 * content. Each keeps the kind byte its caller passes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistMusic
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The liquid-glass look of the playlist detail screen; its callers read none of its members. */
class PlaylistDetailLiquidGlassParams

/**
 * Top-bar icons tinted by the theme flag: kinds 2 and 10 (the notifications page's, which hands in
 * the colour scheme too) the back chevron, kind 0 the more (overflow) icon.
 */
class ThemedIcon(private val kind: Byte, private val dark: Boolean) : Function2<Composer, Int, Unit> {
    constructor(dark: Boolean, theme: androidx.compose.material3.ColorScheme, kind: Byte) : this(kind, dark)

    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        val tint = if (dark) Color(0xFFF0F0F5).copy(alpha = 0.95f) else LocalContentColor.current
        if (kind.toInt() == 2 || kind.toInt() == 10) {
            Icon(painterResource(R.drawable.ic_chevron_left), stringResource(R.string.back), tint = tint)
        } else {
            Icon(painterResource(R.drawable.ic_more_horizontal), stringResource(R.string.more), tint = tint)
        }
    }
}

/**
 * Kind 2 toggles the selection mode (first) and clears the search query (second) and the selected
 * songs (third). Kind 1 opens the description dialog (third) with the input (second) set to the
 * current description (first).
 */
class StateToggleAction(
    private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val third: MutableState<Any?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 2 || kind.toInt() == 10) {
            first.value = !(first.value as Boolean)
            second.value = ""
            third.value = emptySet<Any>()
        } else {
            second.value = first.value
            third.value = true
        }
    }
}

/** Kind 16: the secondary action's icon, the filled heart while the state holds true. */
class StateIcon(private val state: MutableState<Any?>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        val favorite = state.value as Boolean
        Icon(
            painterResource(if (favorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_border),
            null,
            tint = if (favorite) MaterialTheme.colorScheme.primary else LocalContentColor.current,
        )
    }
}

/** Kind 8: opens the screen's menu. */
class OpenMenuAction(private val menuExpanded: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = true
    }
}

/** Kind 12: writes the typed text into the state (the search query). */
class StateSetter(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** Kind 13 plays the songs from the first (onPlayAll(songs, 0)); kind 14 hands them to the shuffle action. */
class SongsAction(private val action: Any, private val songs: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind.toInt() == 13) {
            (action as (Any?, Any?) -> Any?).invoke(songs.value, 0)
        } else {
            (action as (Any?) -> Any?).invoke(songs.value)
        }
    }
}

/**
 * The song list's items: one MusicRowContent row per song, numbered from 1. A click plays the
 * song (onSongClick with the song as Music) or, while selecting, marks it; the row's menu offers
 * "play next" (onSongMore with the song as Music) and, for a playlist that allows selection (its
 * owner's), the removal (onSongRemove with the song), each through a PlaylistMusicProvider.
 */
class PlaylistSongItems(
    private val songs: List<PlaylistMusic>, private val selectable: Boolean,
    private val onSongClick: (Any?) -> Any?, private val onSongRemove: (Any?) -> Any?, private val onSongMore: (Any?) -> Any?,
    private val compact: Boolean, private val glass: PlaylistDetailLiquidGlassParams?,
    private val selection: MutableState<Any?>, private val selected: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(songs, key = { it.id }) { song ->
            val index = songs.indexOf(song)
            val selecting = selectable && selection.value as Boolean
            val chosen = (selected.value as Set<*>).contains(song.id)
            val toggle = { selected.value = if (chosen) (selected.value as Set<*>) - song.id else (selected.value as Set<*>) + song.id }
            val menuExpanded = remember { mutableStateOf<Any?>(false) }
            val music = toItem(song)
            val style = MusicStyle(
                MaterialTheme.colorScheme.onSurface.bits(), MaterialTheme.colorScheme.onSurfaceVariant.bits(),
                MaterialTheme.colorScheme.surfaceVariant.bits(),
            )
            Row(
                Modifier.fillMaxWidth().clickable { if (selecting) toggle() else onSongClick(music) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (selecting) Checkbox(chosen, { toggle() })
                MusicRowContent(
                    index + 1, style, music, MusicPlayerManager.resolveCoverUrl(music), menuExpanded, stringResource(R.string.more),
                    remember(song, onSongMore) { PlaylistMusicProvider(onSongMore, song, 0) }, remember(song, onSongRemove) { PlaylistMusicProvider(onSongRemove, song, 2) },
                    stringResource(R.string.next),
                    if (selectable) stringResource(R.string.delete) else null, 1,
                ).invoke(currentComposer, 0)
            }
        }
    }
}

/**
 * Kind 8: the selection bar's content: select all (or clear the selection when all are chosen),
 * add the chosen songs to the queue, download them (the batch download, downloadPlaylistSongs),
 * and remove them from the playlist (RemovePlaylistMusic on
 * the scope, with [busy] set while it runs).
 */
class GlassBarContent(
    private val selected: MutableState<Any?>, private val songs: MutableState<Any?>, private val scope: CoroutineScope,
    private val context: android.content.Context, private val busy: MutableState<Any?>, private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        val all = (songs.value as List<PlaylistMusic>)
        val chosen = selected.value as Set<*>
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton({ PlaylistSelectionUpdater(selected, songs, 6).invoke() }) {
                Text(stringResource(if (chosen.size == all.size) R.string.playlist_batch_clear_selection else R.string.playlist_batch_select_all))
            }
            TextButton({ addToQueue(context, all.filter { it.id in chosen }.map(::toItem)) }, enabled = chosen.isNotEmpty()) {
                Text(stringResource(R.string.playlist_add_to_queue))
            }
            TextButton({ scope.launch { downloadPlaylistSongs(context, ArrayList(all.filter { it.id in chosen })) } }, enabled = chosen.isNotEmpty()) {
                Text(stringResource(R.string.download))
            }
            TextButton(
                {
                    busy.value = true
                    scope.launch { removeSelected(this, context, selected, songs, busy) }
                },
                enabled = chosen.isNotEmpty() && !(busy.value as Boolean),
            ) {
                Text(stringResource(R.string.delete))
            }
        }
    }
}

/**
 * Kind 3: the selection button's label, "Done" while selecting and "Select" otherwise, brighter
 * in the dark theme (as BatchModeToggle's kind 0 draws it in the other copy of the screen).
 */
class SelectionIcon(private val dark: Boolean, private val selection: MutableState<Any?>, private val kind: Byte) :
    Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: Composer, changed: Int) = emit(composer) {
        Text(
            stringResource(if (selection.value as Boolean) R.string.playlist_batch_done else R.string.playlist_batch_mode),
            color = if (dark) Color(0xFFF0F0F5).copy(alpha = 0.95f) else LocalContentColor.current,
            fontSize = androidx.compose.ui.unit.TextUnit(14f, androidx.compose.ui.unit.TextUnitType.Sp),
        )
    }
}
