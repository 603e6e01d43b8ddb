/*
 * Singleton implementation of zl0 whose g() returns the shared q51.U instance.
 */
package unnamed;

public final class EmptyCoroutineContextProvider implements zl0 {
    public static final EmptyCoroutineContextProvider INSTANCE = new EmptyCoroutineContextProvider();

    @Override
    public rl0 g() {
        return q51.U;
    }
}
