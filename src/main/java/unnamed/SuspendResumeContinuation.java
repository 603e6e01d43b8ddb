/*
 * Continuation for a suspended LerpKt.runTimed call. On resume it stores the result, sets the sign
 * bit of label and calls runTimed again with itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends ScopedContinuation {
    public TimeoutScope animatable;
    public Function1 animationSpec;
    public long startOffset;
    public Object result;
    public int label;

    public SuspendResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return LerpKt.runTimed(null, 0L, null, this);
    }
}
