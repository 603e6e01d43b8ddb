/*
 * Holds a progress record and adds two flags, dumped and isDispatched, which stop and close
 * set. Each sets its flag before releasing the session, and
 * releases it only when it is busy, so a waiter woken by the release already sees the flag.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * 持有 [StemProcessingProgress]，并用 [Mutex] 让等待者挂起，直到 stop 或 close 被调用。
 */
class DensityDelegate(val delegate: StemProcessingProgress) {

    val channel = Mutex()

    fun close() {
        isDispatched = true
        if (channel.isLocked) {
            channel.unlock(null)
        }
    }

    fun stop() {
        dumped = true
        if (channel.isLocked) {
            channel.unlock(null)
        }
    }

    /**
     * Clears both flags only after the wait returns, which leaves the object ready for the next
     * round.
     */
    suspend fun drainUntilIdle() {
        channel.lock(null)
        dumped = false
        isDispatched = false
    }

    /**
     * Waits only while neither flag is set and releases the session again after its own wait ends.
     * It reports whether stop, rather than close, ended the wait.
     */
    suspend fun awaitIdle(): Boolean {
        if (!dumped && !isDispatched) {
            channel.lock(null)
            channel.unlock(null)
        }
        return dumped
    }

    var isDispatched: Boolean = false
    var dumped: Boolean = false
}
