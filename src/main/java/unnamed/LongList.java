/*
 * Growable list of long values backed by an array, with a behaviour mode chosen at construction.
 * Type 0 appends freely, starting at capacity 32 and doubling when full. Other types ignore a
 * value that is already present, and type 1 allocates its array only on the first add. remove
 * shifts later elements left, and get reports an out-of-range index through a64.k.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {

    // Type 0 appends every value; other types skip values already present.
    public final byte type;

    public long[] list;

    public int size;

    public LongList(byte type) {
        this.type = type;
        // Type 1 leaves list null. Every other type, including 0, starts with 32 slots.
        switch (type) {
            case 1:
                return;
            default:
                this.list = new long[32];
                return;
        }
    }

    public final void add(long value) {
        switch (this.type) {
            case 0:
                long[] values = this.list;
                int count = this.size;
                // Capacity doubles when the array is full, for example 32 to 64 on the 33rd add.
                if (count == values.length) {
                    values = Arrays.copyOf(values, count * 2);
                    this.list = values;
                }
                int index = this.size;
                this.size = index + 1;
                values[index] = value;
                return;
            default:
                if (contains(value)) {
                    return;
                }
                // A type-1 list that has never been added to is treated as an empty array.
                long[] uniqueValues = this.list != null ? this.list : new long[0];
                int position = this.size;
                if (position >= uniqueValues.length) {
                    // Growth starts from 1 when the array is empty and doubles after that: 0 → 1 →
                    // 2 → 4.
                    uniqueValues = Arrays.copyOf(uniqueValues, Math.max(position + 1, uniqueValues.length * 2));
                    this.list = uniqueValues;
                }
                uniqueValues[position] = value;
                if (position >= this.size) {
                    this.size++;
                    return;
                }
                return;
        }
    }

    /**
     * Linear scan over the first size slots only. A type-1 list with a null array is safe to scan
     * because its size is still 0.
     */
    public boolean contains(long value) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (this.list[i] == value) {
                return true;
            }
        }
        return false;
    }

    public long get(int i) {
        // For an invalid index, a64.k gets the message and the size, and 0 is returned if that
        // call comes back.
        if (i < 0 || i >= this.size) {
            a64.k(gj1.m("Invalid index ", i, ", size is "), this.size);
            return 0L;
        }
        return this.list[i];
    }

    /**
     * Only the first match is removed. For example, [5, 7, 9] with 7 removed becomes [5, 9] with
     * size 2, and the old last slot keeps its stale value.
     */
    public void remove(long value) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (value == this.list[i]) {
                int index = this.size - 1;
                while (i < index) {
                    this.list[i] = this.list[i + 1];
                    i++;
                }
                this.size--;
                return;
            }
        }
    }
}
