/*
 * Runs one of two actions, chosen by kind: toggling a song's favorite through the manager's API,
 * or scrolling the list to a position after a 300 ms delay.
 */
package unnamed

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs one of two actions: kind 0 toggles the favorite state of a song,
 * any other kind waits 300 ms and then scrolls to the given position.
 */
class ToggleFavoriteCoroutine(
    private val kind: Int,
    private val songId: Int,
    private val source: Any,
) {
    /**
     * source must be a MusicPlayerManager when kind is 0 and a LazyListState otherwise.
     */
    suspend fun run() {
        if (kind == 0) toggleFavorite(source as MusicPlayerManager)
        else delayThenLoad(source as LazyListState)
    }

    /** Removes the favorite if it is set, adds it otherwise, then flips the local state. */
    private suspend fun toggleFavorite(manager: MusicPlayerManager) {
        val stateFlow: MutableStateFlow<Boolean> = manager.isFavoriteState
        try {
            // The state is read before the call, and it decides whether the favorite is removed or
            // added.
            val liked = stateFlow.value
            val token = manager.userSession?.getToken()
            if (token == null) { Log.w("MusicPlayerManager", "Token 为空，无法切换收藏状态"); return }
            val api = manager.favoriteApi
            if (liked) api.removeFavorite(songId, token) else api.addFavorite(songId, token)
            // The local state flips only after the API call returns normally. A null token or any
            // exception leaves it unchanged.
            stateFlow.value = !stateFlow.value
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) { Log.e("MusicPlayerManager", "切换收藏状态失败", e) }
    }

    /** Skips negative positions; otherwise waits 300 ms before scrolling. */
    private suspend fun delayThenLoad(spec: LazyListState) {
        if (songId < 0) return
        delay(300L)
        // songId serves as the item index, scrolled to with offset 0.
        spec.scrollToItem(songId, 0)
    }
}
