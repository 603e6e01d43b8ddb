/*
 * Resumption object for AnimationOwner.animate. It records the resumed result and sets the top bit
 * of label to flag the resume. It then calls animate again with placeholder arguments and passes
 * itself, so the call picks up from this continuation's label and its saved job, weight and sink.
 */
package unnamed;

public final class DiscardableSuspendLambda extends ContinuationBase {
    public StateFlowHolder job;
    public float weight;
    public SinkHolder sink;
    public Object result;
    public int label;
    public final AnimationOwner owner;

    public DiscardableSuspendLambda(AnimationOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, null, 0.0F, 0.0F, this);
    }
}
