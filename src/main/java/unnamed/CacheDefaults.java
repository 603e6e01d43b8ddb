/*
 * Holds a zero constant and builds an empty weak-keyed map during class initialization.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class CacheDefaults {
    public static final int VALUE;

    static {
        VALUE = 0;
        new WeakHashMap(0);
    }
}
