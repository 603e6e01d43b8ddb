/*
 * Loads a signed-in user's own playlists, favorite songs and favorite playlists in one suspend
 * pass and writes each result into Compose MutableState<Any?> holders owned by the caller. The three
 * requests run one after another: an unsuccessful response only skips its own section, while any
 * thrown exception abandons the remaining sections and sets the error message and flag. Missing
 * playlist covers are fetched in separate coroutines on the given scope, which all write into the
 * shared cover-path map; own playlists pass 0 and favorite playlists pass 1 to loadPlaylistCover.
 * The loading flag is cleared in every outcome.
 */
package unnamed

import com.dorratix.music.data.api.FavoriteMusic
import com.dorratix.music.data.model.Playlist
import java.text.SimpleDateFormat
import java.util.Date
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.util.Log

/**
 * Keeps no results of its own; everything it loads lands in the injected states, so the caller
 * decides their lifetime and observes them.
 */
class MyPlaylistsLoader(
    private val userSession: TokenProvider,
    private val playlistRepository: PlaylistApi,
    private val favoriteRepository: FavoriteApi,
    private val errorPrefix: String,
    private val playlistsState: MutableState<List<Playlist>>,
    private val coroutineScope: CoroutineScope,
    private val coverPathsState: MutableState<Map<Int, String>>,
    private val favoriteCountState: MutableState<Int>,
    private val favoriteMusicState: MutableState<List<FavoriteMusic>>,
    private val favoritePlaylistsState: MutableState<List<Playlist>>,
    private val errorMessageState: MutableState<String>,
    private val hasError: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
) {
    suspend fun load() {
        try {
            val currentUserId = userSession.getToken()
            // Without a token it returns with no error set and leaves every state as it was, but
            // the finally block still clears isLoading.
            if (currentUserId == null) {
                return
            }

            // 加载我的歌单
            val albumResponse = playlistRepository.getPlaylists()
            Log.d(
                "MyPlaylistsScreen",
                "歌单API响应: success=${albumResponse.success}, message=${albumResponse.message}"
            )
            if (albumResponse.success) {
                val dtoAlbums = albumResponse.playlists
                // A null playlist list becomes an empty list, so the state is cleared rather than
                // kept from an earlier load.
                val convertedPlaylists = dtoAlbums?.map { dto ->
                    val creatorUserId = dto.creator?.id ?: dto.userId ?: 1
                    // The nickname prefers the creator's nickname, then the creator's username,
                    // then the playlist's own nickname, so a creator with both fields null still
                    // falls back to dto.nickname.
                    val creatorNickname = dto.creator?.let { creator ->
                        creator.nickname ?: creator.username ?: dto.nickname
                    } ?: dto.nickname

                    Log.d(
                        "MyPlaylistsScreen",
                        "API返回歌单: id=${dto.playlistId}, name=${dto.playlistName}, userId=${dto.userId}, creator=${dto.creator}, creatorNickname=$creatorNickname"
                    )

                    Playlist(
                        id = dto.playlistId,
                        name = dto.playlistName,
                        musicCount = dto.musicCount,
                        userId = creatorUserId,
                        createTime = dto.createdAt,
                        coverPath = dto.coverPath,
                        description = dto.description,
                        nickname = creatorNickname
                    )
                } ?: emptyList()
                playlistsState.value = convertedPlaylists
                Log.d(
                    "MyPlaylistsScreen",
                    "歌单列表: ${playlistsState.value.size}个"
                )
                playlistsState.value.forEach { playlist ->
                    Log.d(
                        "MyPlaylistsScreen",
                        "转换后歌单: id=${playlist.id}, name=${playlist.name}, userId=${playlist.userId}, nickname=${playlist.nickname}"
                    )
                }

                // Only playlists with no cover path and at least one song get a lookup. Each runs
                // in its own launched coroutine, so load does not wait for covers and they arrive
                // later.
                playlistsState.value.forEach { playlist ->
                    if (playlist.coverPath.isNullOrEmpty() && playlist.musicCount > 0) {
                        coroutineScope.launch {
                            loadPlaylistCover(playlistRepository, playlist, coverPathsState, 0)
                        }
                    }
                }
            } else {
                Log.w(
                    "MyPlaylistsScreen",
                    "加载歌单失败: ${albumResponse.message}"
                )
            }

            // 加载收藏的单曲
            val favoriteResponse = favoriteRepository.getFavorites(currentUserId)
            Log.d(
                "MyPlaylistsScreen",
                "收藏API响应: success=${favoriteResponse.success}, 数量=${favoriteResponse.favorites.size}"
            )
            if (favoriteResponse.success) {
                // The count and the list come from the same response; when it is unsuccessful,
                // both keep their previous values.
                favoriteCountState.value = favoriteResponse.favorites.size
                favoriteMusicState.value = favoriteResponse.favorites
                if (favoriteMusicState.value.isNotEmpty()) {
                    Log.d(
                        "MyPlaylistsScreen",
                        "第一首音乐: id=${favoriteMusicState.value[0].id}, title=${favoriteMusicState.value[0].title}"
                    )
                    // The first favorite song's id builds a cover URL under ApiConfig.baseUrl. For
                    // example, id 42 gives the base URL followed by /api/music/cover/42.
                    val musicId = favoriteMusicState.value[0].id
                    val coverUrl = "${ApiConfig.baseUrl}/api/music/cover/$musicId"
                    // The URL is stored under key 0; + builds a new map holding the old entries
                    // plus this one, replacing any earlier value at that key.
                    coverPathsState.value = coverPathsState.value + (0 to coverUrl)
                }
            }

            // 加载收藏的歌单
            val favoritePlaylistsResponse = favoriteRepository.getFavoritePlaylists(currentUserId)
            Log.d(
                "MyPlaylistsScreen",
                "收藏歌单API响应: success=${favoritePlaylistsResponse.success}, 数量=${favoritePlaylistsResponse.playlists.size}"
            )
            if (favoritePlaylistsResponse.success) {
                val dtoAlbums = favoritePlaylistsResponse.playlists
                // Favorite playlists always get userId 1 and a null coverPath. createdAt is read
                // as epoch milliseconds and formatted as yyyy-MM-dd in the default time zone.
                val convertedPlaylists = dtoAlbums.map { dto ->
                    Playlist(
                        id = dto.id,
                        name = dto.name,
                        musicCount = dto.musicCount,
                        userId = 1,
                        createTime = SimpleDateFormat(
                            "yyyy-MM-dd"
                        ).format(Date(dto.createdAt)),
                        coverPath = null,
                        description = dto.description,
                        nickname = dto.creator?.let { creator ->
                            creator.nickname ?: creator.username
                        }
                    )
                }
                favoritePlaylistsState.value = convertedPlaylists
                Log.d(
                    "MyPlaylistsScreen",
                    "收藏歌单列表: ${favoritePlaylistsState.value.size}个"
                )

                // Because coverPath was set to null above, every favorite playlist with at least
                // one song requests a cover.
                favoritePlaylistsState.value.forEach { playlist ->
                    if (playlist.musicCount > 0) {
                        coroutineScope.launch {
                            loadPlaylistCover(playlistRepository, playlist, coverPathsState, 1)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("MyPlaylistsScreen", "初始化失败", e)
            // A null exception message leaves just the prefix followed by a colon and a space.
            errorMessageState.value = "$errorPrefix: ${e.message.orEmpty()}"
            hasError.value = true
        } finally {
            // Runs after a success, after the early return and after a caught failure alike, so
            // the loading indicator never stays on once load ends.
            isLoading.value = false
        }
    }
}
