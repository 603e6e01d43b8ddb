/*
 * Continuation for the owner's collect: on resume it stores the result, sets the top bit of label,
 * and re-enters collect with a null argument and this continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationBase {
    public Action2 flow;
    public Object result;
    public int label;
    public int step;
    public final FlowOwner owner;

    public SuspendContinuation6(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
