/*
 * Runs one of several tasks into a shared completable, with a shared countdown so only the final
 * finisher closes it. It also caches a playlist before passing the entry at index to a callback.
 */
package unnamed

import com.dorratix.music.data.model.Music

import java.util.concurrent.atomic.AtomicInteger

internal suspend fun parallelCollect(
    tasks: Array<SuspendTask>,
    index: Int,
    remaining: AtomicInteger,
    completable: Completable
) {
    try {
        tasks[index].collect(IndexedCompletion(completable, index))
    } finally {
        // The last task to finish closes the completable
        if (remaining.decrementAndGet() == 0) {
            completable.close(null)
        }
    }
}

private suspend fun cachePlaylistAt(
    manager: MusicPlayerManager,
    index: Int,
    list: List<Music>,
    callback: ActionHandler
) {
    manager.cachePlaylist(index, list)
    val nextIndex = index
    callback.handle(list[nextIndex])
}
