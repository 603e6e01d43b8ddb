/*
 * Loads one screen's song list from the music API into shared Compose state: 300 latest songs for
 * kinds below 2, and 200 ranking songs otherwise. Success stores the list and clears loading,
 * while a failed Result or a thrown exception sets loading to true. The refreshing flag is cleared
 * in every case through finally.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// kind 0/1: latest music load/refresh, kind 2/3: hot ranking load/refresh
class ScreenDataLoader(
    private val loadAction: MusicApi,
    private val contentState: MutableState<List<Any?>>,
    private val loadingState: MutableState<Boolean>,
    private val refreshingState: MutableState<Boolean>,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                // The split is only kind < 2, so values above 3 fall to the ranking call and
                // negative values to the latest call.
                if (kind < 2) {
                    val songsResult = loadAction.getLatestMusic(300)
                    songsResult.onSuccess { songs ->
                        contentState.value = songs
                        loadingState.value = false
                    }.onFailure {
                        loadingState.value = true
                    }
                } else {
                    val songsResult = loadAction.getHotRanking(200)
                    songsResult.onSuccess { songs ->
                        contentState.value = songs
                        loadingState.value = false
                    }.onFailure {
                        loadingState.value = true
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the call itself, rather than carried in the Result, are
                // logged under a tag for each screen; kind 0 or 2 picks the load message and any
                // other kind the refresh message.
                if (kind < 2) {
                    Log.e(
                        "LatestScreen",
                        if (kind.toInt() == 0) "最新音乐加载异常" else "最新音乐刷新异常",
                        e
                    )
                    loadingState.value = true
                } else {
                    Log.e(
                        "RankingScreen",
                        if (kind.toInt() == 2) "热门榜单加载异常" else "热门榜单刷新异常",
                        e
                    )
                    loadingState.value = true
                }
            }
        } finally {
            refreshingState.value = false
        }
    }
}
