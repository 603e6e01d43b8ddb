/*
 * Removes the selected songs from one playlist through the API, reloads the playlist when anything
 * was removed, and reports the outcome in a toast. The four MutableState holders are shared with
 * the caller: the song list is replaced on a successful reload, and the busy, selection and
 * refreshing flags are cleared when the work finishes or throws.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistMusic
import kotlinx.coroutines.CoroutineScope

class RemovePlaylistMusic(
    private val tokenProvider: TokenProvider,
    private val playlistApi: PlaylistApi,
    private val playlistId: Int,
    private val context: Context,
    private val selectedSongs: MutableState<Set<String>>,
    private val songs: MutableState<List<PlaylistMusic>>,
    private val busyState: MutableState<Boolean>,
    private val refreshingFlag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val token = tokenProvider.getToken()
            // Without a token only the refreshing flag is cleared; the busy state and the
            // selection are left as they were.
            if (token == null) {
                refreshingFlag.value = false
                return
            }

            val idsToRemove = selectedSongs.value.toList()
            val removeResponse = playlistApi.removeMusicsFromPlaylist(playlistId, idsToRemove)
            val removedCount = removeResponse.removedCount ?: 0
            val failedCount = removeResponse.failedMusicIds?.size ?: 0
            // A reported failure still counts if some songs went out; for example, success false
            // with removedCount 2 still reloads the list.
            val shouldRefresh = removeResponse.success || removedCount > 0
            if (shouldRefresh) {
                val refreshResponse = playlistApi.getPlaylistMusics(playlistId)
                // A failed reload keeps the old list, but the toast below is still shown.
                if (refreshResponse.success) {
                    songs.value = refreshResponse.musicList ?: emptyList()
                }
                val resultMessage = when {
                    removeResponse.success && failedCount == 0 -> {
                        context.getString(R.string.removed_from_playlist_success)
                    }

                    // For a partial result, such as 3 removed and 2 failed ids, both counts are
                    // formatted into the message.
                    removedCount > 0 && failedCount > 0 -> {
                        context.getString(
                            R.string.playlist_batch_delete_partial,
                            removedCount,
                            failedCount
                        )
                    }

                    !removeResponse.message.isNullOrBlank() -> removeResponse.message
                    else -> context.getString(R.string.removed_from_playlist_success)
                }
                Toast.makeText(context, resultMessage, Toast.LENGTH_SHORT).show()
            } else {
                // Falls back to the generic failure text with an empty detail when the server gave
                // no message.
                val failureMessage = if (removeResponse.message.isNullOrBlank()) {
                    context.getString(R.string.remove_from_playlist_failed, "")
                } else {
                    removeResponse.message
                }
                Toast.makeText(context, failureMessage, Toast.LENGTH_SHORT).show()
            }
            busyState.value = false
            selectedSongs.value = emptySet()
            refreshingFlag.value = false
        } catch (e: Exception) {
            // Errors from either API call land here, and the exception message, or an empty string
            // when it has none, fills the failure text.
            Toast.makeText(
                context,
                context.getString(R.string.remove_from_playlist_failed, e.message ?: ""),
                Toast.LENGTH_SHORT
            ).show()
            busyState.value = false
            selectedSongs.value = emptySet()
            refreshingFlag.value = false
        }
    }
}
