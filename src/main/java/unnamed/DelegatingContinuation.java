/*
 * Continuation that, when resumed, stores the result, sets the sign bit of state, and passes
 * itself back to delegate.invoke to re-enter the suspended block.
 */
package unnamed;

public final class DelegatingContinuation extends nv0 {
    public final SuspendBlock delegate;
    public Object result;
    public int state;

    public DelegatingContinuation(SuspendBlock delegateIn, nv0 completion) {
        super(completion);
        this.delegate = delegateIn;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.invoke(this);
    }
}
