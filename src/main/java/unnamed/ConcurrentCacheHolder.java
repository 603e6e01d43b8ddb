/*
 * Holds one ConcurrentHashMap that callers may share across threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCacheHolder {

    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
