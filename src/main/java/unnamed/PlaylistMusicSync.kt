/*
 * Caches the playlist items at the given index in the player manager singleton, then emits null
 * and signals completion.
 */
package unnamed

import android.content.Context
import com.dorratix.music.data.api.PlaylistMusic

suspend fun cachePlaylistAndNotify(
    context: Context,
    index: Int,
    items: List<PlaylistMusic>,
    onEmit: (Any?) -> Unit,
    onDone: () -> Unit
) {
    MusicPlayerManager.getInstance(context).cachePlaylist(index, items)
    onEmit(null)
    onDone()
}
