/*
 * Computes a horizontal offset for an item inside a packed total size from the alignment's bias.
 * Equality and toString defer to the AlignmentValue, and the hash is taken from its bias.
 */
package unnamed;

public final class HorizontalAlignment implements IndexFinder {
    public final AlignmentValue alignment;

    public HorizontalAlignment(AlignmentValue alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int findIndex(Rect2 density, long totalSize, int itemSize, kv2 layoutDirection) {
        // The width is stored in the upper 32 bits of the packed totalSize.
        int roundToInt = (int) (totalSize >> 32);
        // The offset is (1 + bias) times half the free space: with width 100 and item 40, bias -1
        // gives 0, bias 0 gives 30 and bias 1 gives 60.
        return Math.round((1.0F + this.alignment.bias) * ((float) (roundToInt - itemSize) / 2.0F));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HorizontalAlignment) {
                HorizontalAlignment horizontal = (HorizontalAlignment) other;

                if (!this.alignment.equals(horizontal.alignment)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ")";
    }
}
