/*
 * Fetches a playlist's tracks and, on a successful, nonempty reply, stores a cover URL built from
 * the first track's id under the playlist id in a Compose map state. Any exception is only logged,
 * with a message chosen by kind.
 */
package unnamed

import android.util.Log
import com.dorratix.music.data.model.Playlist
import androidx.compose.runtime.MutableState

/**
 * 异步加载歌单封面（使用第一首音乐的封面）
 */
suspend fun loadPlaylistCover(
    repository: PlaylistApi,
    playlist: Playlist,
    coverMap: MutableState<Map<Int, String>>,
    kind: Int
) {
    try {
        val response = repository.getPlaylistMusics(playlist.id)
        val musics = response.musicList
        if (response.success && musics != null && musics.isNotEmpty()) {
            val firstMusic = musics[0]
            val coverUrl = "https://music-host.example/api/music/cover/" + firstMusic.id
            // 更新封面映射
            val current = coverMap.value
            // A fresh map is assigned, so the state sees a new value. The copy keeps the existing
            // order and overwrites an earlier entry for the same id.
            coverMap.value = if (current.isEmpty()) {
                mapOf(playlist.id to coverUrl)
            } else {
                LinkedHashMap(current).apply { put(playlist.id, coverUrl) }
            }
        }
    } catch (e: Exception) {
        val message = when (kind) {
            0 -> "加载歌单${playlist.id}第一首音乐封面失败"
            1 -> "加载收藏歌单${playlist.id}封面失败"
            2 -> "加载歌单${playlist.id}封面失败"
            else -> "加载收藏歌单${playlist.id}封面失败"
        }
        Log.e("MyPlaylistsScreen", message, e)
    }
}
