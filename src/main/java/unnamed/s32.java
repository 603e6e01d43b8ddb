/*
 * An int range over q32 where U is the first value and V the last. A range is empty when U is
 * greater than V. All empty ranges compare equal and hash to -1, and non-empty ranges compare by
 * both bounds.
 */
package unnamed;

public final class s32 extends q32 {
    /**
     * X is 1..0, which isEmpty reports as empty.
     */
    public static final s32 X = new s32(1, 0, 1);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof s32) {
            // two empty ranges are equal regardless of bounds
            if (!isEmpty() || !((s32) obj).isEmpty()) {
                s32 other = (s32) obj;
                if (this.U != other.U || this.V != other.V) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.U * 31) + this.V;
    }

    @Override
    public final boolean isEmpty() {
        return this.U > this.V;
    }

    @Override
    public final String toString() {
        return this.U + ".." + this.V;
    }

    public s32(int first, int last, int step) {
        super(first, last, step);
    }
}
