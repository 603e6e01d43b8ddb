/*
 * Suspends the caller for delayMillis milliseconds without blocking its thread.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayCoroutine {

    suspend fun invoke(delayMillis: Long) {
        delay(delayMillis)
    }
}
