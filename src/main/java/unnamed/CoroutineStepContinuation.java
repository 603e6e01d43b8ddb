/*
 * Continuation that saves the value it is resumed with, sets the sign bit of label while keeping
 * its lower bits, and re-enters owner.execute with a null first argument and itself.
 */
package unnamed;

public final class CoroutineStepContinuation extends Continuation2 {
    public FlowSource callFrame;
    public CallSiteInfo callSite;
    public int label;
    public final CoroutineStep owner;
    public Object result;

    public CoroutineStepContinuation(CoroutineStep coroutineStep, ContinuationLink continuation) {
        super(continuation);
        this.owner = coroutineStep;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
