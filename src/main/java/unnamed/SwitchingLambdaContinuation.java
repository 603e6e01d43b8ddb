package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchingLambdaContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingSuspendLambda owner;

    public SwitchingLambdaContinuation(SwitchingSuspendLambda owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resumption. The owner then continues from the saved
        // label using this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
