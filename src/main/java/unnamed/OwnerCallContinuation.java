/*
 * Resume step for ContinuationOwner.execute: t keeps the incoming value in result, sets label's
 * sign bit and re-enters execute, passing null and this continuation.
 */
package unnamed;

public final class OwnerCallContinuation extends nv0 {
    public Object result;
    public final ContinuationOwner owner;
    public int label;

    public OwnerCallContinuation(ContinuationOwner continuationOwner, mv0 completion) {
        super(completion);
        this.owner = continuationOwner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
