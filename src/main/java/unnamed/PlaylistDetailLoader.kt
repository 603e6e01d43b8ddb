/*
 * Fetches a playlist's detail and then its music list through the repository, writing the results
 * into shared observable holders that the caller owns. Order matters: creatorUserId must be filled
 * from the detail response before the favorite check compares it with the current user. The
 * favorite lookup runs only for a signed-in user who is not the creator and has an email. The
 * finally block clears both loading flags on every exit, including the early returns and
 * exceptions.
 */
package unnamed

import android.content.Context
import com.dorratix.music.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * 加载歌单详情和音乐列表
 */
class PlaylistDetailLoader(
    private val repository: PlaylistRepository,
    private val playlistId: Int,
    private val session: LyricsSource,
    private val songRepository: PendingRequest,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val errorState: MutableState<EmptyHeaderSet>,
    private val loadingMessage: MutableState<String>,
    private val isDetailLoading: MutableState<Boolean>,
    private val isRefreshing: MutableState<Boolean>,
    private val creatorNickname: MutableState<String?>,
    private val creatorUserId: MutableState<Int?>,
    private val songs: MutableState<List<*>>,
    private val errorMessage: MutableState<String?>,
    private val isFavorite: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clears the state left by an earlier load before the new requests start.
        isLoading.value = false
        errorState.value = EmptyHeaderSet
        loadingMessage.value = ""
        try {
            isDetailLoading.value = true
            isRefreshing.value = true

            val detailResp = repository.getPlaylistDetail(playlistId)
            Logger.debug("PlaylistDetailScreen", "歌单详情: playlist=${detailResp.playlist}")

            if (detailResp.success && detailResp.playlist != null) {
                // Falls back to the creator's username when the nickname is null, and becomes null
                // when there is no creator.
                creatorNickname.value = detailResp.playlist.creator?.let { it.nickname ?: it.username }
                // Prefers the creator object's id, for example 42, and otherwise uses the
                // playlist's own userId.
                creatorUserId.value = detailResp.playlist.creator?.id ?: detailResp.playlist.userId
                Logger.debug(
                    "PlaylistDetailScreen",
                    "创建者: nickname=${creatorNickname.value}, userId=${creatorUserId.value}",
                )
            }

            val musicResp = repository.getPlaylistMusics(playlistId)
            Logger.debug("PlaylistDetailScreen", "加载歌单音乐: playlistId=$playlistId, success=${musicResp.success}")
            if (musicResp.success) {
                // A successful response with null musics clears the list instead of keeping the
                // old songs.
                songs.value = musicResp.musics ?: emptyList()
                LogResults.consume(Logger.log(3, "PlaylistDetailScreen", "加载到${songs.value.size}首音乐", null))
            } else {
                // On failure, songs keeps whatever value it held before.
                errorMessage.value = musicResp.message
            }

            val userId = LyricsSource.currentUserId
            // A current user id of -1 skips the favorite check, leaving isFavorite unchanged.
            if (userId == -1) return
            val creatorId = creatorUserId.value
            // If creator 42 equals user 42, the playlist is the user's own and no favorite lookup
            // is made.
            if (creatorId != null && creatorId == userId) return

            val email = session.currentEmail() ?: return
            isFavorite.value = songRepository.checkFavorite(playlistId, email)
        } catch (e: Exception) {
            Logger.error("PlaylistDetailScreen", "加载歌单音乐失败", e)
            // Uses an empty string as the format argument when the exception has no message.
            errorMessage.value = context.getString(R.string.load_failed_msg, e.message ?: "")
        } finally {
            isDetailLoading.value = false
            isRefreshing.value = false
        }
    }
}
