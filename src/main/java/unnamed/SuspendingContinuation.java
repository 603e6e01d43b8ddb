/*
 * Continuation frame for h80.f. t saves the resumed value in current, sets the sign bit of label,
 * and calls f again with this frame so that f can continue from the saved state.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendingContinuation extends nv0 {
    public Object current;
    public Iterator iterator;
    public int label;
    public final h80 owner;
    public ex4 source;

    public SuspendingContinuation(h80 owner, mv0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.current = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
