/*
 * Implements df1 by failing every k call with the stored exception, rethrown unchanged.
 */
package unnamed;

public final class FailureResult implements df1 {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final Object k(Object o, pk0 continuation) {
        // The generic helper lets even a checked exception escape k, which declares no throws
        // clause.
        throw sneakyThrow(exception);
    }

    // Rethrows the stored throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
