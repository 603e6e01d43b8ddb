/*
 * Adapts a VerticalBias to the VerticalAligner interface; two instances are equal when their
 * biases are equal.
 */
package unnamed;

public final class VerticalAlignment implements VerticalAligner {
    public final VerticalBias alignment;

    public VerticalAlignment(VerticalBias verticalBias) {
        this.alignment = verticalBias;
    }

    @Override
    public final int align(Rect2 rect, long j, int i) {
        // Only the low 32 bits of j reach the bias, as its second argument; rect is not used.
        return this.alignment.computeOffset(i, (int) (j & 0xFFFFFFFFL));
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VerticalAlignment) && this.alignment.equals(((VerticalAlignment) obj).alignment);
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ')';
    }
}
