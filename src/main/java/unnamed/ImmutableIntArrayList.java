/*
 * Immutable list over the first size slots of an object array, starting at index 0; EMPTY wraps a
 * zero-length array. get checks the index against size and throws NullPointerException for a null
 * slot.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableIntArrayList extends ImmutableList {
    public static final ImmutableIntArrayList EMPTY = new ImmutableIntArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int size;

    public ImmutableIntArrayList(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        // Copies exactly size elements into dst at offset and returns the index just past them;
        // offset 2 with size 3 returns 5.
        System.arraycopy(this.elements, 0, dst, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, which can be longer than size.
        return this.elements;
    }

    @Override
    public final int internalArrayLength() {
        return this.size;
    }

    @Override
    public final int internalArrayOffset() {
        // Elements always start at index 0 of the array.
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object get(int index) {
        ComposeUtils.checkElementIndex(index, this.size);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
