/*
 * Maps int keys to objects using two parallel arrays sorted by key, with mSize live entries at the
 * front. put uses binary search to overwrite, to reuse a slot marked SupportUtils.DELETED, or to
 * shift the tail and insert, growing the arrays in allocation-sized steps. When mGarbage is set,
 * the index-based readers first compact the arrays through SupportUtils.gc, so index positions are
 * only meaningful after that call.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
    /**
     * When true, the arrays may still hold deleted slots, and index-based access must compact
     * first.
     */
    public boolean mGarbage = false;
    public int[] mKeys;
    public int mSize;
    public Object[] mValues;

    public SparseObjectArray() {
        // Room for ten entries, rounded up to the next allocation bucket.
        int exponent = 4;
        int bytes;
        while (true) {
            bytes = 40;
            if (exponent >= 32) {
                break;
            }
            // For example, exponents 4 and 5 give 4 and 20 bytes, both below 40. Exponent 6 gives
            // 52, so the arrays get 52 / 4 = 13 slots.
            bytes = (1 << exponent) - 12;
            if (40 <= bytes) {
                break;
            } else {
                exponent++;
            }
        }
        int capacity = bytes / 4;
        this.mKeys = new int[capacity];
        this.mValues = new Object[capacity];
    }

    @Override
    public final SparseObjectArray clone() {
        try {
            SparseObjectArray sparseObjectArray = (SparseObjectArray) super.clone();
            // The key and value arrays are copied so the clone and the original do not share
            // storage. The stored values themselves are shared, because array clone is shallow.
            sparseObjectArray.mKeys = (int[]) this.mKeys.clone();
            sparseObjectArray.mValues = (Object[]) this.mValues.clone();
            return sparseObjectArray;
        } catch (Throwable th) {
            // Rethrows a checked exception such as CloneNotSupportedException without declaring
            // it.
            throw sneakyThrow(th);
        }
    }

    public final int keyAt(int index) {
        if (this.mGarbage) {
            SupportUtils.gc(this);
        }
        return this.mKeys[index];
    }

    public final void put(int key, Object value) {
        // A non-negative result is the index of an existing key. Otherwise the bitwise complement
        // of the result is the insertion point.
        int found = ChannelUtils.binarySearch(this.mSize, key, this.mKeys);
        if (found >= 0) {
            this.mValues[found] = value;
            return;
        }
        int slot = ~found;
        // A deleted slot at the insertion point keeps the keys in order, so it is reused without
        // any shifting.
        if (slot < this.mSize && this.mValues[slot] == SupportUtils.DELETED) {
            this.mKeys[slot] = key;
            this.mValues[slot] = value;
            return;
        }
        // Compacting only when the arrays are full avoids growing them needlessly. The slot is
        // searched again afterwards because compaction moves entries.
        if (this.mGarbage && this.mSize >= this.mKeys.length) {
            SupportUtils.gc(this);
            slot = ~ChannelUtils.binarySearch(this.mSize, key, this.mKeys);
        }
        int size = this.mSize;
        if (size >= this.mKeys.length) {
            // For example, a full array of 13 needs 56 bytes. Exponent 6 gives 52, which is too
            // small, and exponent 7 gives 116, so capacity becomes 29.
            int bytes = (size + 1) * 4;
            int exponent = 4;
            while (true) {
                if (exponent >= 32) {
                    break;
                }
                int bucket = (1 << exponent) - 12;
                if (bytes <= bucket) {
                    bytes = bucket;
                    break;
                }
                exponent++;
            }
            int capacity = bytes / 4;
            this.mKeys = Arrays.copyOf(this.mKeys, capacity);
            this.mValues = Arrays.copyOf(this.mValues, capacity);
        }
        int count = this.mSize;
        // Shifts the entries from slot onward right by one to open the insertion slot.
        if (count - slot != 0) {
            int[] keys = this.mKeys;
            int next = slot + 1;
            ArrayHelpers.copyIntRange(next, slot, count, keys, keys);
            Object[] values = this.mValues;
            ArrayHelpers.copyObjectRange(next, slot, this.mSize, values, values);
        }
        this.mKeys[slot] = key;
        this.mValues[slot] = value;
        this.mSize++;
    }

    public final int size() {
        if (this.mGarbage) {
            SupportUtils.gc(this);
        }
        return this.mSize;
    }

    public final Object valueAt(int index) {
        if (this.mGarbage) {
            SupportUtils.gc(this);
        }
        Object[] values = this.mValues;
        // The bound check is against the array length, not mSize, so an index between mSize and
        // the capacity returns an unused slot instead of throwing.
        if (index < values.length) {
            return values[index];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        // The buffer is sized at roughly 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.mSize * 28);
        sb.append('{');
        int count = this.mSize;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            // A map that contains itself prints "(this Map)" instead of recursing into its own
            // toString.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
