/*
 * Exception without a stack trace, served as one shared instance, except while IS_SUREFIRE_TEST is
 * set, when each call creates a new one.
 */
package unnamed;

public final class NoStackException extends StacklessException {
    public static final NoStackException SHARED;

    static {
        NoStackException noStackException = new NoStackException();
        SHARED = noStackException;
        // The shared instance's trace is replaced once, when the class loads.
        noStackException.setStackTrace(StacklessException.NO_STACK_TRACE);
    }

    public static NoStackException getInstance() {
        if (StacklessException.IS_SUREFIRE_TEST) {
            return new NoStackException();
        }
        return SHARED;
    }
}
