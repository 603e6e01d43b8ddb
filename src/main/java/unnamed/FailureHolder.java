/*
 * Wraps a throwable as the cause of a failed future; the constructor rejects null through
 * getClass, which throws NullPointerException.
 */
package unnamed;

public final class FailureHolder {
    public final Throwable cause;

    static {
        new FailureHolder(new StacklessThrowable("Failure occurred while trying to finish a future.", ((byte)0)));
    }

    public FailureHolder(Throwable throwable) {
        boolean generateCauses = ResolvableFutureBase.generateCancellationCauses;
        throwable.getClass();
        this.cause = throwable;
    }
}
