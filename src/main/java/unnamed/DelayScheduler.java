/*
 * Declares resumption after a delay, with timeout handling supplied by a shared default
 * implementation.
 */
package unnamed;

public interface DelayScheduler {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);

    // Delegates to the shared default scheduler
    default DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return DefaultDelayScheduler.INSTANCE.invokeOnTimeout(timeMillis, block, context);
    }
}
