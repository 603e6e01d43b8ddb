/*
 * Checks that its three arguments are non-null through getClass(), which throws
 * NullPointerException for a null. It stores none of them and keeps only a freshly created lock
 * object.
 */
package unnamed;

public final class LockHolder {
    public final Object lock;

    public LockHolder(SourceRegistry registry, SourceFilter filter, TaskScope scope) {
        registry.getClass();
        filter.getClass();
        scope.getClass();
        this.lock = new Object();
    }
}
