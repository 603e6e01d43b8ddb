/*
 * Launches syncTarget concurrently in the given scope, then suspends on density.awaitIdle and uses
 * its boolean result to choose the wrapper for whatever repository.pending holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the sync job, waits for the idle check, then publishes the pending item
// as active or idle and clears it.
internal class StateSyncCoroutine(
    private val density: DensityDelegate,
    private val repository: SearchRepository,
    private val delay: Long,
    private val collector: StateCollector,
) {

    suspend operator fun invoke(scope: CoroutineScope): Unit = with(scope) {
        launch { syncTarget(repository, delay, collector, 4) }
        val ok = density.awaitIdle()
        val pending = repository.pending
        if (pending != null) collector.collect(if (ok) PlaybackActive(pending) else PlaybackIdle(pending))
        // Cleared even when pending was null, so every run leaves no pending item behind.
        repository.pending = null
    }

}
