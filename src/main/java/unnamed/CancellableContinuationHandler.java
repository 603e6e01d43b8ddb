/*
 * Cancels a continuation when the job it waits on completes, taking the cause from the
 * continuation itself. For a reusable continuation, it first settles the delegate node's state
 * field with compare-and-swap loops. That way a cause can be parked on a node that is currently
 * claimed instead of cancelling right away.
 */
package unnamed;

import sun.misc.Unsafe;

public final class CancellableContinuationHandler extends CompletionHandler {
    public final CancellableContinuation continuation;

    public CancellableContinuationHandler(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onCompletion(Throwable error) {
        Job job = getJob();
        CancellableContinuation cancellableContinuation = this.continuation;
        Throwable cause = cancellableContinuation.cancellationCause(job);
        if (cancellableContinuation.isReusable()) {
            Node node = (Node) cancellableContinuation.delegate;
            long offset = Node.stateOffset;
            // While the delegate holds the claimed marker, the cause is stored there instead of cancelling.
            outer:
            while (true) {
                Object state = UnsafeHolder.UNSAFE.getObjectVolatile(node, offset);
                StateMarker claimed = ComposeUtils.REUSABLE_CLAIMED_STATE;
                if (ComposableLambdas.equal(state, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        if (unsafe.compareAndSwapObject(node, Node.stateOffset, claimed, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(node, offset) == claimed);
                    // The swap failed because the state moved away from the marker, so the outer
                    // loop re-reads it and decides again.
                    continue;
                }
                // A Throwable already in the state means a cause is stored, so this completion
                // does nothing further.
                if (state instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    // Any other state is cleared to null before cancelling. If another thread
                    // changed it in between, the outer loop re-reads and starts over.
                    if (unsafe.compareAndSwapObject(node, Node.stateOffset, state, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(node, offset) == state);
            }
        }
        cancellableContinuation.cancel(cause);
        if (!cancellableContinuation.isReusable()) {
            cancellableContinuation.detach();
        }
    }
}
