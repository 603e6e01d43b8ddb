/*
 * Forwards the progress interface to the wrapped object and adds two flags, dumped and
 * isDispatched, which stop and close set. Each sets its flag before releasing the session, and
 * releases it only when it is busy, so a waiter woken by the release already sees the flag.
 */
package unnamed

/**
 * 把 [StemProcessingProgress] 委托给 [delegate]，并用 [CacheSession] 让等待者挂起，
 * 直到 stop 或 close 被调用。
 */
class DensityDelegate(val delegate: StemProcessingProgress) : StemProcessingProgress by delegate {

    val channel = CacheSession()

    fun close() {
        isDispatched = true
        if (channel.isBusy) {
            channel.release(null)
        }
    }

    fun stop() {
        dumped = true
        if (channel.isBusy) {
            channel.release(null)
        }
    }

    /**
     * Clears both flags only after the wait returns, which leaves the object ready for the next
     * round.
     */
    suspend fun drainUntilIdle() {
        channel.await()
        dumped = false
        isDispatched = false
    }

    /**
     * Waits only while neither flag is set and releases the session again after its own wait ends.
     * It reports whether stop, rather than close, ended the wait.
     */
    suspend fun awaitIdle(): Boolean {
        if (!dumped && !isDispatched) {
            channel.await()
            channel.release(null)
        }
        return dumped
    }

    var isDispatched: Boolean = false
    var dumped: Boolean = false
}
