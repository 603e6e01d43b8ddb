/*
 * Holds the resume value and label for a suspending call of owner4; on resumption it stores the
 * value, flags the label and calls owner4.execute again with itself.
 */
package unnamed;

public final class ResumableContinuation extends ScopedContinuation {
    public Object result;

    public int label;

    public et1 lastSnapshot;

    public final ContinuationOwner owner4;

    public ResumableContinuation(ContinuationOwner owner4, mv0 continuation) {
        super(continuation);
        this.owner4 = owner4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner4.execute(null, this);
    }
}
