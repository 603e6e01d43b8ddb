/*
 * Continuation that passes an exception to its handler at most once. resumeWithException uses an
 * Unsafe compare-and-swap to flip a volatile flag from 0 to 1, and only the call that wins the
 * swap invokes the handler. Concurrent or repeated calls are dropped.
 */
package unnamed;

public final class ResumeOnce extends ContinuationBase2 {
    public static final long INVOKED_OFFSET;
    // Looked up by name for the Unsafe compare-and-swap below
    private volatile int _invoked$volatile;
    public final ActionHandler continuation;

    static {
        try {
            // The field offset is resolved once at class load; any failure is rethrown unchecked
            // from the static initializer.
            INVOKED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ResumeOnce.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public ResumeOnce(ActionHandler continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void resumeWithException(Throwable exception) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
            this.continuation.handle(exception);
        }
    }

    /**
     * The generic cast lets any Throwable, checked ones included, be thrown without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
