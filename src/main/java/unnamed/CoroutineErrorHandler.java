/*
 * A coroutine exception handler registered under ExceptionKey. It first runs s42.S with the
 * throwable and a SwitchTask built from the scope and the parent. It then forwards the error to
 * the handler in the parent's context, or rethrows it when that context has none.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    public final sg0 scope;
    public final HandlerParent parent;

    public CoroutineErrorHandler(sg0 coroutineScope, HandlerParent handlerParent) {
        super(ExceptionKey.INSTANCE);
        this.scope = coroutineScope;
        this.parent = handlerParent;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(rl0 coroutineContext, Throwable th) throws Throwable {
        HandlerParent handlerParent = this.parent;
        s42.S(th, new SwitchTask(this.scope, handlerParent, (byte) 17));
        CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) handlerParent.context.D(ExceptionKey.INSTANCE);
        if (coroutineExceptionHandler != null) {
            coroutineExceptionHandler.handleException(coroutineContext, th);
        } else {
            // With no parent handler the throwable escapes handleException, which its throws
            // Throwable clause allows.
            throw th;
        }
    }
}
