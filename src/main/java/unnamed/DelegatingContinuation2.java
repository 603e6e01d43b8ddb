/*
 * Forwards every resumption to the wrapped continuation unchanged while reporting its own context
 * instead of the delegate's.
 */
package unnamed;

public final class DelegatingContinuation2 implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContextHolder context;

    public DelegatingContinuation2(Continuation continuation, CoroutineContextHolder coroutineContextHolder) {
        this.delegate = continuation;
        this.context = coroutineContextHolder;
    }

    @Override
    public final CoroutineContextHolder getContext() {
        return this.context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // The delegate is exposed as the caller frame only when it is itself a stack frame;
        // otherwise there is no caller frame.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
