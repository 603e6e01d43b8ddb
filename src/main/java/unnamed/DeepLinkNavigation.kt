/*
 * Handles a deep link inside a coroutine by fetching details and navigating to the player or
 * playlist detail route. The kind byte picks the branch, and link must be a PlayerKey for kind 0
 * or a PlaylistId otherwise, since each branch casts it. Fetched text is URL-encoded into path
 * segments, and when details can't be fetched a route with placeholder segments is used and a
 * toast is shown.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.dorratix.music.data.api.PlaylistInfo
import com.dorratix.music.data.api.PlaylistResponse
import com.dorratix.music.data.model.Music
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

class DeepLinkNavigation(
    private val context: Context,
    private val link: Destination,
    private val navigator: NavHostController,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) playMusic() else loadPlaylist()
    }

    private suspend fun playMusic() {
        try {
            val repository = MusicApi(context)
            // getOrNull turns a failed fetch into null, so a failure and a missing result both
            // take the fallback route below.
            val music: Music? = repository.fetchMusic((link as PlayerKey).playerId).getOrNull()
            if (music == null) {
                val encodedTitle = URLEncoder.encode("未知歌曲", "UTF-8")
                val encodedArtist = URLEncoder.encode("未知歌手", "UTF-8")
                // Same route shape as the success path, but with the requested id and placeholder
                // title and artist, so the player still opens.
                val route = "player/" + (link as PlayerKey).playerId +
                    "/" + encodedTitle + "/" + encodedArtist
                navigator.navigate(route) { PlaylistNavCallback(navigator, 10).invoke(this) }
                Toast.makeText(context, "无法获取音乐信息", Toast.LENGTH_SHORT).show()
                return
            }
            val encodedTitle = URLEncoder.encode(music.title, "UTF-8")
            val encodedArtist = URLEncoder.encode(music.artist, "UTF-8")
            navigator.navigate(
                "player/" + music.id + "/" + encodedTitle + "/" + encodedArtist,
            ) { PlaylistNavCallback(navigator, 9).invoke(this) }
        } catch (e: Exception) {
            // Any exception, including a failed cast of link, is only logged here, so no
            // navigation happens.
            Log.e("MainActivity", "Deep Link 获取音乐详情失败", e)
        }
    }

    private suspend fun loadPlaylist() {
        try {
            val response: PlaylistResponse =
                PlaylistApi(null, context).getPlaylistDetail((link as PlaylistId).playlistId)
            val playlist: PlaylistInfo? = response.playlist
            if (response.success && playlist != null) {
                val encodedName = URLEncoder.encode(playlist.playlistName, "UTF-8")
                val encodedDescription = URLEncoder.encode(playlist.description ?: "", "UTF-8")
                // A missing owner id is written as -1, matching the fallback routes.
                val owner = playlist.userId ?: -1
                // Literal segments fill slots the fetched info doesn't supply; e.g. id 7, name "My
                // List", no description and no owner give
                // playlist_detail/7/My+List/null//null/-1/false.
                val route = "playlist_detail/" + (link as PlaylistId).playlistId +
                    "/" + encodedName + "/null/" + encodedDescription +
                    "/null/" + owner + "/false"
                navigator.navigate(route) { PlaylistNavCallback(navigator, 11).invoke(this) }
                return
            }
            navigator.navigate(
                "playlist_detail/" + (link as PlaylistId).playlistId + "/歌单/null/null/null/-1/false",
            ) { PlaylistNavCallback(navigator, 12).invoke(this) }
            Toast.makeText(context, "无法获取歌单信息", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.e("MainActivity", "Deep Link 获取歌单详情失败", e)
            // Unlike playMusic, an exception here still navigates to the placeholder playlist
            // route, though without a toast.
            navigator.navigate(
                "playlist_detail/" + (link as PlaylistId).playlistId + "/歌单/null/null/null/-1/false",
            ) { PlaylistNavCallback(navigator, 13).invoke(this) }
        }
    }
}
