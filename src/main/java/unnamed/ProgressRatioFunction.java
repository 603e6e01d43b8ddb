/*
 * Suspend lambda taking two numbers and a continuation: invoke copies the numbers into a fresh
 * instance and runs its invokeSuspend straight away, which returns their ratio as a boxed Float
 * without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The transform of a combine of the position and duration flows: each pair gives their ratio.
 */
public final class ProgressRatioFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public long progressMs;
    public long totalDurationMs;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long progress = ((Number) obj).longValue();
        long totalDuration = ((Number) obj2).longValue();
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps separate invocations from sharing progressMs and
        // totalDurationMs.
        ProgressRatioFunction progressRatioFunction = new ProgressRatioFunction(3, continuation);
        progressRatioFunction.progressMs = progress;
        progressRatioFunction.totalDurationMs = totalDuration;
        return progressRatioFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long progress = this.progressMs;
        long totalDuration = this.totalDurationMs;
        // invoke resumes with Unit, which is not a failure, so this only throws on a failed
        // resumption.
        ResultKt.throwOnFailure(result);
        // Ratio of progress to total duration, 0 while the duration is unknown.
        float ratio = totalDuration > 0L ? (float) progress / totalDuration : 0.0F;
        // Example: 30000 and 120000 give 0.25; progress past the duration gives a value above 1,
        // as nothing clamps it.
        return new Float(ratio);
    }

    public ProgressRatioFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
