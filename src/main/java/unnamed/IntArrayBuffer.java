/*
 * Growable int array in which size counts the used slots and data may hold spare capacity beyond
 * them.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends PrimitiveBuffer {
    public int[] data;
    public int size;

    @Override
    public final Object toArray() {
        // Copies only the first size elements, so spare capacity never leaks into the result.
        return Arrays.copyOf(data, size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        // Grows to the larger of double the current length and minCapacity. For example, length 4
        // grows to 8 for a request of 5, but to 10 for a request of 10.
        if (data.length < minCapacity) {
            int newCapacity = data.length * 2;
            data = Arrays.copyOf(data, minCapacity < newCapacity ? newCapacity : minCapacity);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
