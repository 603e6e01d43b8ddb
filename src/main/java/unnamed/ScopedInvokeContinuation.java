/*
 * Resumes a suspended collect call on the wrapped flow: invokeSuspend saves the resume value, sets
 * the sign bit of label, then calls collect again with itself.
 */
package unnamed;

public final class ScopedInvokeContinuation extends ScopedContinuation {
    public final FlowWrapper flow;
    public int label;
    public Object result;

    public ScopedInvokeContinuation(FlowWrapper flowWrapper, Continuation continuation) {
        super(continuation);
        this.flow = flowWrapper;
    }

    @Override // unnamed.ScopedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
