/*
 * Runs a coroutine block tied to a remember lifecycle and acts as the exception handler of the
 * scope it launches in. onStart launches block in scope, replacing any job still running. onStop
 * and onDispose cancel the current job and forget it. get, fold, minusKey and plus let the object
 * serve as a context element keyed by HandlerKey.KEY.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RestartableJobScope implements RememberListener, CoroutineExceptionHandler {
    public final ExecutionContext context;
    public final BiCallable block;
    public final LaunchScope scope;
    /**
     * The current launched job, or null. It is written only by onStart, onStop and onDispose.
     */
    public Job3 job;

    public RestartableJobScope(ExecutionContext coroutineContext, BiCallable block) {
        super();
        this.context = coroutineContext;
        this.block = block;
        // Adding this object to the context makes it the exception handler of coroutines launched
        // in scope. The stored context stays without it.
        this.scope = Row.createScope(coroutineContext.plus(this));
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return SearchUtils.getElement(this, key);
    }

    @Override
    public final void handleException(ExecutionContext coroutineContext, Throwable th) {
        // A failure is first reported through the parent job key, when the failing context has
        // one.
        ParentJobKey parentJobKey = (ParentJobKey) coroutineContext.get(ParentJobKey.KEY);
        if (parentJobKey != null) {
            Arrangements.reportException(th, new SwitchTask(parentJobKey, this, (byte) 17));
        }
        // The handler is looked up in the original context rather than in scope's, so this object
        // never finds itself. When no handler is there, the throwable is rethrown unchanged.
        CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) this.context.get(HandlerKey.KEY);
        if (coroutineExceptionHandler == null) {
            throw sneakyThrow(th);
        }
        coroutineExceptionHandler.handleException(coroutineContext, th);
    }

    @Override
    public final Object fold(BiCallable operation, Object initialValue) {
        return operation.invoke(initialValue, this);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return SearchUtils.minusElement(this, key);
    }

    @Override
    public final void onStart() {
        JobHandle job3 = this.job;
        if (job3 != null) {
            // Cancelling first keeps at most one job per instance running when onStart is called
            // twice without onStop.
            job3.cancel(CancelFactory.create("Old job was still running!", null));
        }
        BiCallable block = this.block;
        this.job = Launcher.launch(this.scope, null, null, block, 3);
    }

    @Override
    public final void onStop() {
        JobHandle job3 = this.job;
        if (job3 != null) {
            job3.cancel(CancelFactory.create("Scope was stopped", null));
        }
        // Cleared so that a later onStart has no job to cancel and a repeated stop does nothing.
        this.job = null;
    }

    @Override
    public final void onDispose() {
        JobHandle job3 = this.job;
        if (job3 != null) {
            job3.cancel(CancelFactory.create("Scope was disposed", null));
        }
        this.job = null;
    }

    @Override
    public final ContextKey getKey() {
        return HandlerKey.KEY;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext other) {
        return SearchUtils.plusContext(this, other);
    }

    // Rethrows th unchanged, checked or not, as handleException may declare no checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
