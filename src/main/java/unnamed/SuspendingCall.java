/*
 * One-shot coroutine step that runs block with completion and itself as the continuation, using
 * label to track progress.
 */
package unnamed;

public final class SuspendingCall extends ScopedContinuation {
    public byte label;
    public final Function2 block;
    public final Continuation completion;

    public SuspendingCall(Continuation parentContext, CoroutineContextHolder context, Function2 block, Continuation completion) {
        super(parentContext, context);
        this.block = block;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte label = this.label;
        // On the first resume label moves to 1 before the block runs, so a suspended block resumes
        // into the branch below, which returns its result.
        if (label == 0) {
            this.label = 1;
            ResultKt.throwOnFailure(result);
            Function2 function2 = this.block;
            ColorUtils.ensureArity(2, function2);
            return function2.invoke(this.completion, this);
        }
        // Any label other than 0 or 1 means the result was already delivered.
        if (label != 1) {
            CoroutineIntrinsics.fail("This coroutine had already completed");
            return null;
        }
        this.label = 2;
        ResultKt.throwOnFailure(result);
        return result;
    }
}
