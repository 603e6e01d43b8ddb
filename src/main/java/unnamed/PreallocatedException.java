/*
 * Supplies a stackless exception: normally one shared instance created with an empty stack trace,
 * but a fresh instance on each call when the surefire-test flag is set.
 */
package unnamed;

public final class PreallocatedException extends StacklessException {
    public static final PreallocatedException SHARED_INSTANCE;

    static {
        PreallocatedException preallocatedException = new PreallocatedException();
        SHARED_INSTANCE = preallocatedException;
        preallocatedException.setStackTrace(StacklessException.NO_STACK_TRACE);
    }

    public static PreallocatedException create() {
        if (StacklessException.IS_SUREFIRE_TEST) {
            return new PreallocatedException();
        }
        return SHARED_INSTANCE;
    }
}
