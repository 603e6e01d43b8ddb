/*
 * Stores a resumed result and re-enters the owning operation with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends ScopedContinuation {
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public SuspendContinuation3(SuspendOperation suspendOperation, Resumable continuation) {
        super(continuation);
        this.owner = suspendOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
