/*
 * A playlist row of the "my playlists" list, written from its call in MyPlaylistsItemContent: the
 * row body (PlaylistItemLambda: cover, name, song count, menu) made clickable. The menu offers
 * edit, delete and share for the user's own playlists; the favourites entry (id 0) and the
 * favourite playlists of other users have no menu.
 */
@file:JvmName("PlaylistConstants")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorratix.music.R
import com.dorratix.music.data.model.Playlist

@Composable
fun PlaylistContent(
    playlist: Playlist, selected: List<*>?, coverPath: String?, onEdit: () -> Unit, onDelete: () -> Unit, onShare: () -> Unit,
    onClick: () -> Unit,
) {
    val menuExpanded = remember(playlist.id) { mutableStateOf<Any?>(false) }
    val colors = MaterialTheme.colorScheme
    val style = MusicStyle(colors.onSurface.bits(), colors.onSurfaceVariant.bits(), colors.surfaceVariant.bits())
    val own = playlist.id != 0 && playlist.userId == TokenProvider.currentUserId
    Box(Modifier.clickable(onClick = onClick)) {
        PlaylistItemLambda(
            style, !own, coverPath ?: playlist.coverPath?.let(ApiConfig::absoluteUrl), playlist.name, playlist,
            stringResource(R.string.songs_count_label, playlist.musicCount), menuExpanded, stringResource(R.string.more),
            onEdit, onDelete, onShare, stringResource(R.string.edit_playlist), stringResource(R.string.delete),
            stringResource(R.string.share_playlist),
        ).invoke(currentComposer, 0)
    }
}
