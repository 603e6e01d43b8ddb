/*
 * Chooses the track to play next and prepares it. A queued pendingMusic entry is used first;
 * otherwise the play mode decides. The track, stream URL and cover key are stored on the manager,
 * then cover loading and download are launched on IO without waiting. Failures are logged, but
 * cancellation is rethrown.
 */
package unnamed

import android.util.Log
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun preloadNextMusic(
    viewModel: MusicPlayerManager,
    scope: CoroutineScope,
    startIndex: Int
) {
    try {
        val nextMusic: Music = viewModel.pendingMusic.peek() ?: run {
            // Ordinal 0 reads the repository entry at startIndex, and 1 yields null, so nothing is
            // preloaded. Ordinal 2 refreshes shuffleOrder from the playlist and maps the next
            // position through order.
            when (viewModel.playModeState.value.ordinal) {
                0 -> viewModel.musicRepository.getMusicAt(startIndex)
                1 -> null
                2 -> {
                    val playlist = viewModel.loadPlaylist()
                    val shuffleOrder = viewModel.shuffleOrder
                    shuffleOrder.update(playlist)
                    val position = shuffleOrder.nextPosition(na0.D0(playlist))
                    val order = shuffleOrder.order
                    // A position past the end of order gives null, which ends the preload through
                    // the return below.
                    val musicIndex = if (position < order.size) order[position] else null
                    if (musicIndex == null) null else viewModel.musicRepository.loadMusic(musicIndex)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } ?: return

        val streamUrl = MusicUrlResolver(viewModel.context!!).resolve(nextMusic)
        val coverUrl = MusicPlayerManager.resolveCoverUrl(nextMusic)

        viewModel.currentMusic = nextMusic
        viewModel.currentUrl = streamUrl
        viewModel.currentCoverKey = coverUrl

        val musicId = nextMusic.id

        scope.launch(Dispatchers.IO) {
            viewModel.loadCoverBitmap(coverUrl, musicId)
        }

        scope.launch(Dispatchers.IO) {
            unnamed.MusicDownloadCoroutine(nextMusic)
        }

        nextMusic.title
    } catch (e: Exception) {
        // Rethrown so that coroutine cancellation still propagates and is not logged as a load
        // failure.
        if (e is CancellationException) throw e
        Log.e("MusicPlayerManager", "预加载下一首音乐失败: ${e.message}", e)
    }
}
