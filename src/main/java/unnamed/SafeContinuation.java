/*
 * Wraps a delegate continuation so that a result is delivered at most once. The volatile result
 * field changes only by compare-and-set through the shared updater: from COROUTINE_SUSPENDED to
 * RESUMED when resumeWith forwards the value, or from UNDECIDED to the value itself. Context and
 * caller frame come from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CallerFrame {
    /**
     * Atomic updater over the volatile result field, so resumeWith can swap its state without
     * locks.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        // Starts in the suspended state, so the first resumeWith forwards straight to the
        // delegate.
        this.result = coroutineSingletons;
    }

    @Override // unnamed.CallerFrame
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override // unnamed.Continuation
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object value) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // Undecided: the value replaces the marker and the delegate is not resumed; a failed
            // swap retries while still undecided, otherwise the outer loop reads the new state.
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = resultUpdater;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than the two markers means a value was already delivered, so a
                // second call fails.
                if (current != suspended) {
                    Preconditions.fail("Already resumed");
                    return;
                }
                AtomicReferenceFieldUpdater updater = resultUpdater;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                do {
                    // Only the thread that wins the swap to RESUMED forwards the value, so the
                    // delegate is resumed once even under races.
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        this.delegate.resumeWith(value);
                        return;
                    }
                } while (updater.get(this) == suspended);
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
