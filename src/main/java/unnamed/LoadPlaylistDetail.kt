/*
 * Loads a playlist's creator, its songs and, for signed-in users other than the creator, its
 * favorite status into Compose state the caller owns. Selection, option flag and input text are
 * cleared first, and both loading flags stay raised while the three requests run in order, so the
 * favorite check compares against the creator id just loaded. Any exception skips the remaining
 * steps and becomes a localized error message, and the finally block always lowers both flags.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.dorratix.music.R
import java.util.Objects

suspend fun loadPlaylistDetail(
    playlistApi: PlaylistApi,
    playlistId: Int,
    userSession: TokenProvider,
    favoriteApi: FavoriteApi,
    context: Context,
    optionEnabled: MutableState<Boolean>,
    selectedItems: MutableState<Set<Any>>,
    inputText: MutableState<String>,
    isLoading: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    creatorName: MutableState<String?>,
    creatorId: MutableState<Int?>,
    musicList: MutableState<List<Any>>,
    errorMessage: MutableState<String?>,
    isFavorite: MutableState<Boolean>
) {
    optionEnabled.value = false
    selectedItems.value = emptySet()
    inputText.value = ""
    try {
        isLoading.value = true
        isRefreshing.value = true
        // 加载歌单信息
        val playlistResponse = playlistApi.getPlaylistDetail(playlistId)
        Objects.toString(playlistResponse.playlist)
        if (playlistResponse.success && playlistResponse.playlist != null) {
            // Name prefers nickname over username, and id prefers the creator's id over the
            // playlist's userId; a failed response leaves both unchanged.
            creatorName.value = playlistResponse.playlist.creator?.nickname
                ?: playlistResponse.playlist.creator?.username
            creatorId.value = playlistResponse.playlist.creator?.id
                ?: playlistResponse.playlist.userId
        }

        // 加载歌单音乐列表
        val musicResponse = playlistApi.getPlaylistMusics(playlistId)
        if (musicResponse.success) {
            // A null list becomes empty; on failure the list keeps its previous contents.
            musicList.value = musicResponse.musicList ?: emptyList()
            Log.d("PlaylistDetailScreen", "加载到${musicList.value.size}首音乐")
        } else {
            errorMessage.value = musicResponse.message
        }

        // 已登录且不是歌单创建者时查询收藏状态
        val currentUserId = TokenProvider.currentUserId
        // For example, creator 7 with user 7 skips the check, as does a currentUserId of -1.
        if (currentUserId != -1 && creatorId.value != currentUserId) {
            val token = userSession.getToken()
            if (token != null) {
                isFavorite.value = favoriteApi.checkFavorite(playlistId, token)
            }
        }
    } catch (e: Exception) {
        Log.e("PlaylistDetailScreen", "加载歌单音乐失败", e)
        // A null exception message is passed as an empty string.
        errorMessage.value = context.getString(R.string.load_failed_msg, e.message ?: "")
    } finally {
        isLoading.value = false
        isRefreshing.value = false
    }
}
