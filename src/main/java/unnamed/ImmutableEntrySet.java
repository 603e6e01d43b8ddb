/*
 * Read-only set of map entries backed by a SmallImmutableMap. Its size comes from the stored
 * length, while iteration and array copying go through the list view that createAsList builds.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends AbstractImmutableCollection {
    public final transient Object[] entries;
    public final transient int length;
    public final transient SmallImmutableMap backingMap;

    public ImmutableEntrySet(SmallImmutableMap backingMap, Object[] entries, int length) {
        this.backingMap = backingMap;
        this.entries = entries;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(int index, Object[] dst) {
        return asList().copyIntoArray(index, dst);
    }

    @Override
    public final boolean contains(Object o) {
        // Membership is decided by looking the key up in backingMap, not by scanning entries, so
        // an entry whose value is null is never reported as contained.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        Object value = entry.getValue();
        return value != null && value.equals(this.backingMap.get(key));
    }

    @Override
    public final boolean isPartialView() {
        // Reports this set as a view over storage it does not own.
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator2();
    }

    @Override
    public final zz1 createAsList() {
        return new EntryListView(this);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
