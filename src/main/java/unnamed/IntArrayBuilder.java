/*
 * Grows an int array and hands back a trimmed copy. b ensures capacity, d reports size, and a
 * copies the first size values into a new e96.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends in4 {
    public int[] values;
    public int size;

    @Override
    public final Object a() {
        int[] result = this.values;
        int size = this.size;
        int[] copyOf = Arrays.copyOf(result, size);
        return new e96(copyOf);
    }

    @Override
    public final void b(int capacity) {
        int[] result = this.values;
        if (result.length < capacity) {
            // Growth takes the larger of double the length and the request. Length 4 asked for 5
            // becomes 8; asked for 20 it becomes 20.
            int size = result.length << 1;
            if (capacity < size) {
                capacity = size;
            }
            this.values = Arrays.copyOf(result, capacity);
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
