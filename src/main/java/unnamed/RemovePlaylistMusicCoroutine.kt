/*
 * Removes one track from a playlist through the API, reports the outcome in a short toast, and
 * after any reported removal reloads the playlist into the observed list state. An exception from
 * either call ends in a failure toast carrying the exception message.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistMusic
import androidx.compose.runtime.MutableState

suspend fun removeFromPlaylist(
    tokenProvider: TokenProvider,
    manager: PlaylistApi,
    playlistId: Int,
    music: PlaylistMusic,
    context: Context,
    musicList: MutableState<List<PlaylistMusic>>
) {
    try {
        // Without a token the function returns silently, with no toast.
        tokenProvider.getToken() ?: return
        val result = manager.removeMusicsFromPlaylist(playlistId, listOf(music.id.toString()))
        val success = result.success
        var message = result.message
        val removedCount = result.removedCount ?: 0
        // A call counts as failed only when it is unsuccessful and nothing was removed, so success
        // false with removedCount 1 still proceeds.
        if (!success && removedCount <= 0) {
            if (message.isNullOrBlank()) {
                message = context.getString(R.string.remove_from_playlist_failed, "")
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        val failedCount = result.failedMusicIds?.size ?: 0
        if (success && failedCount == 0) {
            message = context.getString(R.string.removed_from_playlist_success)
        } else if (removedCount > 0 && failedCount > 0) {
            // For example, removedCount 1 and failedCount 2 give the partial message with those
            // two counts.
            message = context.getString(R.string.playlist_batch_delete_partial, removedCount, failedCount)
        } else if (message.isNullOrBlank()) {
            message = context.getString(R.string.removed_from_playlist_success)
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        val refreshed = manager.getPlaylistMusics(playlistId)
        // A failed reload leaves the current list unchanged.
        if (refreshed.success) {
            musicList.value = refreshed.musicList ?: emptyList()
        }
    } catch (e: Exception) {
        Toast.makeText(
            context,
            context.getString(R.string.remove_from_playlist_failed, e.message ?: ""),
            Toast.LENGTH_SHORT
        ).show()
    }
}
