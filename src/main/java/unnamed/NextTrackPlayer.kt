/*
 * Schedules a track to play next on behalf of MusicPlayerManager, and its mode selects how. Mode 0
 * queues the track, resolves its URL and starts playback on the main dispatcher. Any other mode
 * only puts the track after the current queue entry and preloads it. In both branches any
 * exception is logged rather than rethrown.
 */
package unnamed

import android.util.Log
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Objects

class NextTrackPlayer(
    val playerManager: MusicPlayerManager,
    val music: Music,
    val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The track is queued before the URL is resolved, so it stays queued even if resolving or
        // playback fails.
        if (mode.toInt() == 0) {
            playerManager.repository.addNext(music)
            try {
                val resolver = PlayUrlResolver(Objects.requireNonNull(playerManager.appContext))
                val musicPath = resolver.resolve(music)
                withContext(Dispatchers.Main.immediate, RestorePlaybackCoroutine(playerManager, musicPath, music, null) as suspend CoroutineScope.() -> Any?)
            } catch (e: Exception) {
                Log.e("MusicPlayerManager", "下一首播放失败: " + e.message, e)
            }
        } else {
            try {
                val currentQueueId = playerManager.currentIdState.value
                // If there is no current id or insertAfter returns false, the track is added with
                // addNext instead.
                if (currentQueueId != null && playerManager.repository.insertAfter(music, currentQueueId)) {
                    // 插入成功
                } else {
                    playerManager.repository.addNext(music)
                }
                Log.i("MusicPlayerManager", "下一首播放入队: ${music.title}(id=${music.id})，待插播=${playerManager.upNextQueue.size}")
                playerManager.preloadNext()
            } catch (e: Exception) {
                Log.e("MusicPlayerManager", "下一首播放加入播放列表失败: " + e.message, e)
            }
        }
    }
}
