/*
 * Resume step for SuspendOwner.execute: t stores the incoming value in result, sets the top bit of
 * label and calls execute again with null and this continuation.
 */
package unnamed;

public final class OwnerContinuation extends nv0 {
    public Object result;
    public final SuspendOwner owner;
    public int label;

    public OwnerContinuation(SuspendOwner owner, nv0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
