/*
 * Holds a map that is replaced as a whole, and answers key lookups against the current one.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ValueMapHolder {
    /**
     * It starts as the shared empty map, and volatile makes a replaced map visible to all threads.
     */
    private volatile Object current = EmptyValueMap.INSTANCE;

    static {
        // Registers an atomic updater for the "current" field.
        AtomicReferenceFieldUpdater.newUpdater(ValueMapHolder.class, Object.class, "current");
    }

    public final Object lookup(Object key) {
        // Each lookup reads the field once, so it sees a single map even while the field is being
        // replaced.
        return ((Map) this.current).get(key);
    }
}
