package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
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
        // The sign bit marks this call as a resumption. The owner's emit ends with the downstream
        // emit, so a resumption finishes with that call's result and does not run emit again.
        this.label |= Integer.MIN_VALUE;
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
