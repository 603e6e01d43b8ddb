package unnamed;

/**
 * Base class for exceptions that do not fill in a stack trace.
 */
public abstract class StacklessException extends Exception
{
    /**
     * Evaluated once when the class loads. It is true only when the surefire classpath property is
     * set.
     */
    public static final boolean RUNNING_UNDER_SUREFIRE = System.getProperty("surefire.test.class.path") != null;

    public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

    /**
     * Skips stack capture so these exceptions are cheap to build. Throwable's constructors ignore
     * the returned value.
     */
    @Override
    public synchronized final Throwable fillInStackTrace() {
        return null;
    }
}
