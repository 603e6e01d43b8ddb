/*
 * A string-keyed store offering get-or-create, value membership, a map snapshot and lookup.
 */
package unnamed;

import java.util.Map;

public interface KeyedStore {
   StoreEntry getOrPut(String key, Action function);
   boolean contains(Object value);
   Map snapshot();
   Object find(String key);
}
