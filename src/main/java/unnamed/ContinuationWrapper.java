/*
 * Continuation for a suspended collect call: on resume it stores the result, sets the top bit of
 * label, and calls delegateFunction.collect again with itself so collection continues.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public int label;
    public Object result;
    public final FlowAdapter delegateFunction;

    public ContinuationWrapper(FlowAdapter invokeSuspend, Continuation create) {
        super(create);
        this.delegateFunction = invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegateFunction.collect(null, this);
    }
}
