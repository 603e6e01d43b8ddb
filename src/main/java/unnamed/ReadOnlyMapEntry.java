/*
 * An immutable key-value pair implementing Map.Entry. equals matches only other ReadOnlyMapEntry
 * instances, comparing keys and values through p60.w, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyMapEntry implements Map.Entry, IteratorMarker {

    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReadOnlyMapEntry)) return false;
        ReadOnlyMapEntry other = (ReadOnlyMapEntry) obj;
        if (!p60.w(this.key, other.key)) return false;
        if (!p60.w(this.value, other.value)) return false;
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object k = this.key;
        // Null parts count as 0, e.g. key hash 1 and value hash 2 give 1*31+2 = 33.
        int h = (k == null ? 0 : k.hashCode()) * 31;
        Object v = this.value;
        return h + (v != null ? v.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        // Prints both parts with string concatenation, so null shows as "null", e.g.
        // MapEntry(key=a, value=null).
        return "MapEntry(key=" + this.key + ", value=" + this.value + ")";
    }
}
