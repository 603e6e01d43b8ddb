/*
 * Resumes a suspended ColorUtils.execute call: invokeSuspend stores the result, sets the top bit
 * of label, and re-enters execute with null arguments and itself.
 */
package unnamed;

public final class AwaitContinuation extends ScopedContinuation {
    public int label;
    public Object result;
    public AwaitOwner owner;
    public AwaitSub sub;

    public AwaitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ColorUtils.execute(null, null, this);
    }
}
