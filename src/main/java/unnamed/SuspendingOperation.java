/*
 * Closeable operation executed with a flag, a two-argument function and a continuation.
 */
package unnamed;

public interface SuspendingOperation extends AutoCloseable {
	Object execute(boolean z, Function2 function2, ContinuationBase continuation);
}
