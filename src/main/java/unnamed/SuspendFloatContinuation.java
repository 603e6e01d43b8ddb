/*
 * Resumes FloatAnimator.animateTo after a suspension. It stores the result, sets the sign bit of
 * label as the resume marker, and calls animateTo again with this object and a target of 0.
 */
package unnamed;

public final class SuspendFloatContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final FloatAnimator this$0;

    public SuspendFloatContinuation(FloatAnimator floatAnimator, ContinuationBase continuationVar) {
        super(continuationVar);
        this.this$0 = floatAnimator;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateTo(0.0f, this);
    }
}
