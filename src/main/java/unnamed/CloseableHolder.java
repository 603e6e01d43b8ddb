/*
 * Gives subclasses a CloseableStore and a one-shot closeAll. closeAll closes the store's map
 * values and set entries quietly under the store's lock, then calls the overridable onCleared
 * hook.
 */
package unnamed;

public abstract class CloseableHolder {
    public final CloseableStore closeables;

    public CloseableHolder() {
        super();
        this.closeables = new CloseableStore();
    }

    public final void closeAll() {
        CloseableStore closeableStore0 = this.closeables;
        if (!closeableStore0.closed) {
            closeableStore0.closed = true;
            Object lock = closeableStore0.lock;
            synchronized (lock) {
                for (Object object0 : closeableStore0.map.values()) {
                    CloseableStore.closeQuietly((AutoCloseable) object0);
                }

                for (Object object1 : closeableStore0.set) {
                    CloseableStore.closeQuietly((AutoCloseable) object1);
                }

                closeableStore0.set.clear();
            }
        }

        // Reached on every call, even when the store was already closed, so onCleared may run more
        // than once.
        this.onCleared();
    }

    public void onCleared() {
    }
}
