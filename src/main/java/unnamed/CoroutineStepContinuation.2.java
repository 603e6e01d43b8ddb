/*
 * Holds the suspended state of CoroutineStep.run: resume stores the incoming value and runs it
 * again with this object.
 */
package unnamed;

public final class CoroutineStepContinuation extends ScopedContinuation {
    public Object result;
    public int label;
    public Flow retryState;

    public final CoroutineStep owner;

    public CoroutineStepContinuation(CoroutineStep coroutineStep, Continuation continuation) {
        super(continuation);
        this.owner = coroutineStep;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the top bit flags the label as a resumption before run is re-entered.
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}
