/*
 * Suspend helpers that reset playback state: one empties the player's pending music and prunes
 * other playlists, the other forwards the held track as selected or pending, then clears it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

private suspend fun clearCacheEntries(
    includeCurrentPlaylist: Boolean,
    context: Context,
    currentPlaylistId: Int?,
    removeExistingPlaylists: PlaylistManager
) {
    if (includeCurrentPlaylist) {
        return
    }
    MusicPlayerManager.getInstance(context).pendingMusic.clear()
    if (currentPlaylistId != null) {
        removeExistingPlaylists.removeOthers(currentPlaylistId)
    }
}

private suspend fun clearSelectedTrack(
    response: MutableState<ApiService?>,
    isQuranSelected: Boolean,
    request: ApiCall?
) {
    val track = response.value ?: return
    if (isQuranSelected) {
        request?.send(SelectedTrack(track))
    } else {
        request?.send(PendingTrack(track))
    }
    // The track is cleared even when request is null, so it is dropped unsent.
    response.value = null
}
