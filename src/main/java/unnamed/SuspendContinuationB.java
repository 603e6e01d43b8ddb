/*
 * Continuation that stores the resumed result, sets the sign bit of flags, and re-enters owner.c
 * with null and itself.
 */
package unnamed;

public final class SuspendContinuationB extends nv0 {
    public Object result;
    public int flags;
    public final o70 owner;

    public SuspendContinuationB(o70 owner, nv0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
