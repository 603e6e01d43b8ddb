/*
 * Wraps an eo4 delegate as a flow-like source. Collection and value reads are forwarded to the
 * delegate. fuse keeps this wrapper for a few capacity and overflow settings and otherwise hands
 * it to BaseProcess.K.
 */
package unnamed;

public final class FlowChannelWrapper implements co4, SuspendTask, SharedValue {

    public final eo4 delegate;

    private final Scope job;


    public FlowChannelWrapper(eo4 delegate, Job3 scope) {
        this.delegate = delegate;
        this.job = scope;
    }


    @Override
    public final Object a(Action2 action, pk0 continuation) {
        this.delegate.a(action, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final SuspendTask fuse(rl0 scope, int priority, BufferOverflow bufferOverflow) {
        // Only a capacity of 0, 1 or -2 with DROP_OLDEST needs no extra buffering
        if ((priority >= 0 && priority < 2 || priority == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        // Every other capacity, or any overflow policy other than DROP_OLDEST, gets wrapped by
        // BaseProcess.K with the given scope.
        return BaseProcess.K(this, scope, priority, bufferOverflow);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
