/*
 * Keeps LoadRunner.load's state across suspensions: saved locals, the resumed result and the state
 * label. On resume it stores the result, sets the label's sign bit, and re-enters load with itself
 * as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LoadContinuation extends ContinuationBase {
    public float scale;
    public Function0 callback;
    public LambdaHolder collector;
    public final LoadRunner owner;
    public Object result;
    public int label;

    public LoadContinuation(LoadRunner runner, ContinuationBase completion) {
        super(completion);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
