/*
 * Waits delayMillis in total, the last 8 ms as a separate wait, then fails the holder's pending
 * continuation, if there is one, with the delay as its timestamp.
 */
package unnamed

public class DelayedEmitter(
    private val delayMillis: Long,
    private val holder: TimeoutScope
) {

    /**
     * Waits for the given time, then resumes the pending continuation with a failure.
     */
    public suspend fun emit() {
        DelayUtils.delayCoroutine(delayMillis - 8L)
        DelayUtils.delayCoroutine(8L)
        val resultContinuation = holder.continuation
        resultContinuation?.resume(FailureMarker(Timestamp(delayMillis)))

    }
}
