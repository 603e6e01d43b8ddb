/*
 * Continuation that stores the resumed result, sets the sign bit of flags, and re-enters owner.B
 * with two null arguments and itself.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendContinuation5 extends nv0 {
    public Object result;
    public int flags;
    public final Unit owner;

    public SuspendContinuation5(Unit owner, nv0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.B(null, null, this);
    }
}
