/*
 * Base class for a coroutine that is at once its Job, its Continuation and its CoroutineScope. The
 * constructor attaches it to the parent job found in the given context and builds its own context
 * from that context plus itself. startCoroutine launches a block in one of four modes chosen by
 * CoroutineStart ordinal. resumeWith then moves the job toward completion, and
 * onCompletionInternal routes the final state to the overridable onResumeValue or onCancelled
 * hooks.
 */
package unnamed;

public abstract class ScopedCoroutine extends Job implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public ScopedCoroutine(CoroutineContext parentContext, boolean z) {
        super(z);
        // The parent job is looked up in the context under Theme2.KEY and linked before this
        // coroutine's own context is built.
        initParentJob((Scope) parentContext.get(Theme2.KEY));
        // getContext and getCoroutineContext both return this combined context.
        this.context = parentContext.plus(this);
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    /**
     * Empty hook for subclasses. It receives the failure cause and whether that failure was marked
     * handled.
     */
    public void onCancelled(Throwable th, boolean z) {
    }

    /**
     * Empty hook for subclasses, called with the successful result value.
     */
    public void onResumeValue(Object obj) {
    }

    public final void startCoroutine(CoroutineStart coroutineStart, ScopedCoroutine scopedCoroutine, Function2 function2) {
        int ordinal = coroutineStart.ordinal();
        Unit unit = Unit.INSTANCE;
        // Ordinal 0 creates the coroutine, intercepts it and resumes it with Unit through
        // SearchUtils. A throwable during start is passed to Layout2.reportException with this
        // coroutine.
        if (ordinal == 0) {
            try {
                SearchUtils.resumeCoroutine(IntrinsicsUtils.intercepted(IntrinsicsUtils.createCoroutineUnchecked(scopedCoroutine, this, function2)), unit);
                return;
            } catch (Throwable th) {
                Layout2.reportException(this, th);
                throw null;
            }
        }
        if (ordinal == 1) {
            // A lazy start does not run the block here.
            return;
        }
        // Ordinal 2 resumes the intercepted continuation directly with Unit.
        if (ordinal == 2) {
            IntrinsicsUtils.intercepted(IntrinsicsUtils.createCoroutineUnchecked(scopedCoroutine, this, function2)).resumeWith(unit);
        } else {
            // Only ordinals 0 to 3 are handled; any other goes to CoroutineErrors.unreachable.
            if (ordinal != 3) {
                CoroutineErrors.unreachable();
                return;
            }
            // Ordinal 3 runs the block at once on the calling thread. The thread context is
            // switched for the call and restored in the finally block even if the block throws.
            Object invoke;
            try {
                CoroutineContext coroutineContext = this.context;
                Object updateThreadContext = Layout2.updateThreadContext(coroutineContext, null);
                try {
                    // Blocks that are ContinuationImpl instances are invoked directly with
                    // (scopedCoroutine, this); others go through
                    // IntrinsicsUtils.createUnintercepted.
                    invoke = function2 instanceof ContinuationImpl ? ((Function2) MusicComposeUtils.beforeCheckcastToFunctionOfArity(2, function2)).invoke(scopedCoroutine, this) : IntrinsicsUtils.createUnintercepted(function2, scopedCoroutine, this);
                } finally {
                    Layout2.restoreThreadContext(coroutineContext, updateThreadContext);
                }
            } catch (Throwable th2) {
                if (th2 instanceof ThrowableWrapper) {
                    // A ThrowableWrapper is unwrapped, so the coroutine fails with the inner
                    // cause.
                    th2 = ((ThrowableWrapper) th2).cause;
                }
                resumeWith(new Failure(th2));
                return;
            }
            // COROUTINE_SUSPENDED means the block will finish later through resumeWith. Any other
            // value completes the coroutine now.
            if (invoke != CoroutineSingletons.COROUTINE_SUSPENDED) {
                resumeWith(invoke);
            }
        }
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (!(obj instanceof CompletedExceptionally)) {
            onResumeValue(obj);
        } else {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
            // The handled flag is true only when the HANDLED field, read with a volatile int read,
            // equals 1.
            onCancelled(completedExceptionally.cause, UnsafeHolder.UNSAFE.getIntVolatile(completedExceptionally, CompletedExceptionally.HANDLED) == 1);
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String describeCancelled() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exceptionOrNull = Result.exceptionOrNull(obj);
        // A failed Result becomes a CompletedExceptionally that is not marked handled; a
        // successful value is passed on as it is.
        Object makeCompletingOnce = makeCompletingOnce(exceptionOrNull != null ? new CompletedExceptionally(exceptionOrNull, false) : obj);
        // When makeCompletingOnce returns CoroutineUtils.RETRY, afterResume is not called.
        if (makeCompletingOnce == CoroutineUtils.RETRY) {
            return;
        }
        afterResume(makeCompletingOnce);
    }

    @Override
    public final void notifyCancelled(ChildHandle handle) {
        // The handle is passed, together with this coroutine's context, to
        // CoroutineUtils.handleException.
        CoroutineUtils.handleException(this.context, handle);
    }
}
