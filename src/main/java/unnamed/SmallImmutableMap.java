/*
 * Immutable map backed by one flat array of alternating keys and values, plus an optional
 * open-addressing table of indexes into that array. The table is a byte[], short[] or int[], and
 * each width has its own all-ones empty marker. get probes the table linearly from the smeared key
 * hash until it finds a match or an empty slot. A single-entry map skips the table and compares
 * its one key directly. Entry, key and value views are created on first request and cached in
 * transient fields. copyOf rebuilds other maps through ImmutableMapBuilder, and every mutator
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class SmallImmutableMap implements Map, Serializable {
    /**
     * Zero entries and no table, so get returns null for every key.
     */
    public static final SmallImmutableMap EMPTY =
            new SmallImmutableMap(0, null, new Object[0]);
    /**
     * The key of entry k sits at index 2k and its value at 2k+1. The value view reads from offset
     * 1 and get reaches the value through index ^ 1.
     */
    public final transient Object[] alternatingKeysAndValues;
    public final transient int entryCount;
    /**
     * When this is null and the count is not 1, get finds nothing.
     */
    public final transient Object hashTable; // nullable

    /**
     * Filled on first call by entrySet, keySet and values. There is no synchronization, so
     * concurrent first calls may each build their own view.
     */
    public transient ImmutableEntrySet entrySetCache;
    public transient ImmutableKeySet keySetCache;
    public transient ImmutableArrayList valuesCache;

    /**
     * Stores the arguments as given, in this order: entry count, hash table or null, and the
     * alternating array. The count must agree with the array contents for get and the views to
     * line up.
     */
    public SmallImmutableMap(int i, Object obj, Object[] objArr) {
        this.hashTable = obj;
        this.alternatingKeysAndValues = objArr;
        this.entryCount = i;
    }

    public static SmallImmutableMap copyOf(Map map) {
        // Only an existing instance of this class that is not a SortedMap is returned as is. Every
        // other map is copied.
        if (!(map instanceof SmallImmutableMap) || (map instanceof SortedMap)) {
            int expectedSize;
            Set<Map.Entry> entrySet = map.entrySet();
            if (entrySet instanceof Collection) {
                expectedSize = ((Collection<?>) entrySet).size();
            } else {
                expectedSize = 4;
            }
            ImmutableMapBuilder builder = new ImmutableMapBuilder(expectedSize);
            if (entrySet instanceof Collection) {
                // Pre-grows the builder's array to two slots per entry so the puts don't resize
                // it. Example: 10 entries need 20 slots.
                int newSize = ((Collection<?>) entrySet).size() * 2;
                Object[] alternatingKeysAndValues = builder.entries;
                if (newSize > alternatingKeysAndValues.length) {
                    int currCapacity = alternatingKeysAndValues.length;
                    int expanded = CollectionPreconditions.expandedCapacity(currCapacity, newSize);
                    builder.entries = Arrays.copyOf(alternatingKeysAndValues, expanded);
                }
            }
            // Entries are copied in the source map's iteration order.
            for (Map.Entry<?, ?> entry : entrySet) {
                builder.put(entry.getKey(), entry.getValue());
            }
            return builder.build();
        }
        return (SmallImmutableMap) map;
    }

    @Override
    public final boolean equals(Object object) {
        return Spacer.equalsImpl(object, this);
    }

    @Override
    public final int hashCode() {
        return LifecycleUtils.unorderedHash(entrySet());
    }

    @Override
    public final String toString() {
        int i = entryCount;
        // The entry count is checked to be non-negative before it sizes the buffer.
        PlaylistScreen.checkNonnegative("size", i);
        // The estimate is 8 characters per entry, computed as a long and capped at 2^30 so the int
        // cast cannot overflow. Example: 5 entries start at 40.
        long j = i * 8L;
        StringBuilder sb = new StringBuilder(
                (int) Math.min(j, 1073741824));
        boolean first = true;
        sb.append('{');
        ListIteratorAdapter iterator = ((ImmutableEntrySet) entrySet()).listIterator2();
        while (true) {
            wz1 entries = (wz1) iterator;
            if (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                // Puts ", " before every entry except the first, producing {k1=v1, k2=v2}. An
                // empty map yields {}.
                if (!first) {
                    sb.append(", ");
                }
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
                first = false;
            } else {
                sb.append('}');
                return sb.toString();
            }
        }
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // Relies on get returning null for a missing key, so a null key always gives false.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Delegates to the value view, building and caching it on first use.
        return values().contains(value);
    }

    @Override
    public final ImmutableSet entrySet() {
        ImmutableEntrySet entrySet = entrySetCache;
        if (entrySet == null) {
            int i = entryCount;
            Object[] objArr = alternatingKeysAndValues;
            ImmutableEntrySet entrySet2 = new ImmutableEntrySet(this, objArr, i);
            entrySetCache = entrySet2;
            return entrySet2;
        }
        return entrySet;
    }

    // Open-addressing lookup; the hash table holds indexes into alternatingKeysAndValues.
    @Override
    public final Object get(Object key) {
        Object[] kvTable = alternatingKeysAndValues;
        Object result = null;
        // Returning early avoids calling hashCode on null; a null key is always reported absent.
        if (key == null) {
            return null;
        }
        int size = entryCount;

        // With one entry the sole key at index 0 is compared directly, and its value is at index
        // 1.
        if (size == 1) {
            Object firstKey = kvTable[0];
            // A null key or value in the stored slots throws NullPointerException here.
            Objects.requireNonNull(firstKey);
            if (firstKey.equals(key)) {
                Object value = kvTable[1];
                Objects.requireNonNull(value);
                result = value;
            }
        } else {
            Object hashTable = this.hashTable;
            if (hashTable != null) {
                int mask;
                int index;
                // Element width sets the empty marker: 0xFF for byte[] and 0xFFFF for short[]. The
                // masks read the signed elements as unsigned indexes.
                if (hashTable instanceof byte[]) {
                    byte[] localHashTable = (byte[]) hashTable;
                    mask = localHashTable.length - 1;
                    index = HashMixer.smear(key.hashCode());
                    for (; ; ) {
                        // Masking with length - 1 wraps the probe back into the table. Each miss
                        // steps one slot further, which is linear probing.
                        index &= mask;
                        int bucketValue = localHashTable[index] & 0xFF;
                        // An empty slot ends the probe, meaning the key is absent.
                        if (bucketValue == 0xFF) {
                            break;
                        }
                        if (key.equals(kvTable[bucketValue])) {
                            // bucketValue is the key's even index, so ^ 1 selects the value slot
                            // right after it. Example: 6 ^ 1 = 7.
                            result = kvTable[bucketValue ^ 1];
                            break;
                        }
                        index++;
                    }
                } else if (hashTable instanceof short[]) {
                    short[] localHashTable = (short[]) hashTable;
                    mask = localHashTable.length - 1;
                    index = HashMixer.smear(key.hashCode());
                    for (; ; ) {
                        index &= mask;
                        int bucketValue = localHashTable[index] & 0xFFFF;
                        if (bucketValue == 0xFFFF) {
                            break;
                        }
                        if (key.equals(kvTable[bucketValue])) {
                            result = kvTable[bucketValue ^ 1];
                            break;
                        }
                        index++;
                    }
                } else {
                    // Any other table type is taken as int[], where -1 marks an empty slot.
                    int[] localHashTable = (int[]) hashTable;
                    mask = localHashTable.length - 1;
                    index = HashMixer.smear(key.hashCode());
                    for (; ; ) {
                        index &= mask;
                        int bucketValue = localHashTable[index];
                        if (bucketValue == -1) {
                            break;
                        }
                        if (key.equals(kvTable[bucketValue])) {
                            result = kvTable[bucketValue ^ 1];
                            break;
                        }
                        index++;
                    }
                }
            }
        }

        return result;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        // Since get returns null for a missing key, a missing key yields defaultValue.
        return value == null ? defaultValue : value;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        ImmutableKeySet keySet = keySetCache;
        if (keySet == null) {
            int i = entryCount;
            Object[] objArr = alternatingKeysAndValues;
            // The key view reads the alternating array from offset 0, and values reads it from
            // offset 1.
            ImmutableArrayList immutableArrayList = new ImmutableArrayList(objArr, 0, i);
            ImmutableKeySet immutableKeySet = new ImmutableKeySet(this, immutableArrayList);
            keySetCache = immutableKeySet;
            return immutableKeySet;
        }
        return keySet;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // Mutators always throw because the map never changes after construction.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return entryCount;
    }

    @Override
    public final ImmutableCollection values() {
        ImmutableArrayList values = valuesCache;
        if (values == null) {
            int i = entryCount;
            Object[] objArr = alternatingKeysAndValues;
            ImmutableArrayList immutableArrayList = new ImmutableArrayList(objArr, 1, i);
            valuesCache = immutableArrayList;
            return immutableArrayList;
        }
        return values;
    }
}
