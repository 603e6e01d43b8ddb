/*
 * Runs one of two suspend actions against the manager: a favorites lookup that writes its answer
 * into isFavoriteState and returns Unit, or loadArtworkBitmap, whose result is returned.
 */
package unnamed

import android.util.Log
import com.dorratix.music.data.api.FavoriteListResponse
import com.dorratix.music.data.api.FavoriteMusic

// mode 0 checks whether the song is in the user's favorites; any other mode delegates to the manager
internal class FavoriteStatusCheck(
    private val manager: MusicPlayerManager,
    private val userId: String,
    private val songId: Int?,
    private val mode: Byte
) {
    suspend fun run(): Any? {
        return if (mode == 0.toByte()) {
            checkFavorite()
        } else {
            manager.loadArtworkBitmap(userId, songId)
        }
    }

    private suspend fun checkFavorite() {
        try {
            val api = manager.favoriteApi
            val response: FavoriteListResponse = api.getFavorites(userId)
            if (response.success) {
                // The == true turns a null favorites list into false; songId 7 against ids 3 and 7
                // gives true.
                val isFav = response.favorites?.any { (it as FavoriteMusic).id == songId } == true
                manager.isFavoriteState.value = isFav
            } else {
                manager.isFavoriteState.value = false
            }
        } catch (e: Exception) {
            Log.e("MusicPlayerManager", "检查收藏状态失败", e)
            manager.isFavoriteState.value = false
        }
    }
}
