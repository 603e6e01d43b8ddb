/*
 * Presents a wv4 as a read-only entry set with a fixed size of count. Membership is decided by
 * looking the key up in the map, not by scanning entries, and iteration and list views are
 * delegated to l_3 and EntrySetAsList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends mh2 {
    public final transient wv4 map;
    public final transient Object[] entries;
    public final transient int count;

    public MapEntrySet(wv4 map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final int b(int i, Object[] os) {
        return a().b(i, os);
    }

    @Override
    public final boolean contains(Object target) {
        if (target instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) target;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return l_3();
    }

    @Override
    public final jh2 k() {
        return new EntrySetAsList(this);
    }

    @Override
    public final int size() {
        return count;
    }
}
