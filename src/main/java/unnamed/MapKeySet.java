/*
 * Presents the keys of an oi as a java.util.Set that reads the oi on every call, so it reflects
 * the current entries. Removals and clear go through to the oi, while add and addAll throw
 * UnsupportedOperationException. Size comes from map.W, and the index-based members walk indices 0
 * to W-1 using map.e.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {

    public final oi map;

    public MapKeySet(oi map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.i(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        oi map = this.map;
        // Follows the Set.equals contract: any Set of the same size whose elements map.i accepts
        // is equal, and a NullPointerException or ClassCastException from that check means not
        // equal.
        if (obj != this) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (map.W == set.size() && map.i(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        oi map = this.map;
        // Sums element hash codes with null counting as 0, as Set.hashCode requires, so equal sets
        // hash alike whatever their order.
        int i = map.W - 1;
        int hash = 0;
        for (; i >= 0; i--) {
            Object key = map.e(i);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ki(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object obj) {
        oi map = this.map;
        int index = map.c(obj);
        // A negative index from map.c means the key is absent, so nothing is removed.
        if (index < 0) {
            return false;
        }
        map.f(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.j(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        oi map = this.map;
        int size = map.W;
        // Indices are visited from highest to lowest, and the result compares map.W before and
        // after to report whether anything was removed.
        for (int index = size - 1; index >= 0; index--) {
            if (!collection.contains(map.e(index))) {
                map.f(index);
            }
        }
        return size != map.W;
    }

    @Override
    public final int size() {
        return this.map.W;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        oi map = this.map;
        int size = map.W;
        // Follows Collection.toArray: a too-small array is replaced by a new one of the same
        // component type, and a larger one gets null right after the last element.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = map.e(index);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        oi map = this.map;
        int size = map.W;
        Object[] array = new Object[size];
        for (int index = 0; index < size; index++) {
            array[index] = map.e(index);
        }
        return array;
    }
}
