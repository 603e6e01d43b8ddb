/*
 * Resumes a suspended call on its owner: invokeSuspend records the incoming result, sets the top
 * bit of label, and passes itself back to owner.resume.
 */
package unnamed;

import java.io.IOException;

public final class SuspendContinuation extends ScopedContinuation {
    public int label;
    public Object result;
    public final CoroutineOwner owner;

    public SuspendContinuation(CoroutineOwner coroutineOwner, ScopedContinuation scopedContinuation) {
        super(scopedContinuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // OR-ing in the sign bit marks this resume while leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
