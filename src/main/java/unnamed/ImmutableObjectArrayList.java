/*
 * Immutable collection that keeps its elements in a plain array and answers contains through a
 * separate open-addressing hash table. The hash code and size are computed elsewhere and passed
 * in, and hashCode returns the stored value. Iteration and list views are built over the element
 * array starting at offset 0.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableObjectArrayList extends AbstractImmutableCollection {

    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The shared empty instance. Its zero-length table makes contains return false without
     * probing.
     */
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] hashTable;
    /**
     * Masks probe indexes into the table. The masking in contains assumes the table length is a
     * power of two.
     */
    public final transient int hashMask;
    public final transient int size;

    public ImmutableObjectArrayList(int hashCodeValue, int hashMask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }

    @Override
    public final int copyTo(int i, Object[] target) {
        Object source[] = elements;
        int j = size;
        System.arraycopy(source, 0, target, i, j);
        return i + j;
    }

    @Override
    public final boolean contains(Object element) {
        // Null is never reported as contained.
        if (element != null && hashTable.length != 0)
        {
            // Linear probing through the hash table; an empty slot ends the search.
            for (int i = CancelFactory.smearedHash(element); ; i++)
            {
                // Wraps the probe. With mask 7, a start of 13 probes 5, 6, 7 and then 0. The loop
                // ends only on a match or an empty slot, so the table must always have at least
                // one null slot.
                i &= hashMask;
                Object table[] = hashTable;
                Object candidate = table[i];
                if (candidate == null)
                    return false;
                if (candidate.equals(element))
                    return true;
            }
        } else
        {
            return false;
        }
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int getLength() {
        return size;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int hashCode() {
        return hashCodeValue;
    }

    @Override
    public final Iterator iterator() {
        return listIterator2();
    }

    @Override
    public final zz1 createAsList() {
        Object[] objs = elements;
        return zz1.h(size, objs);
    }

    @Override
    public final ListIteratorAdapter listIterator2() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }
}
