/*
 * Exposes DispatcherSet.DEFAULT as a shared static default dispatcher set.
 */
package unnamed;

public abstract class DispatcherDefaults {
    public static final DispatcherSet defaultDispatcher = DispatcherSet.DEFAULT;
}
