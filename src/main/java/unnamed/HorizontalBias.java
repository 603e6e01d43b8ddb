/*
 * Places a child along a horizontal span by a bias, mirrored for right-to-left layouts: bias -1
 * gives 0, bias 0 the centre, and bias 1 the full free space. Equality and hashing follow the bias
 * value only.
 */
package unnamed;

public final class HorizontalBias implements IntCombiner {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        float f = this.bias;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        // The bias is mirrored for right-to-left layouts.
        if (layoutDirection != layoutDirection2) {
            f *= -1;
        }
        // Half the free space times (1 + bias): size 20 in 100 with bias 0.5 gives round(40 * 1.5)
        // = 60.
        return Math.round(((i2 - i) / 2.0f) * (1 + f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps
            // equals consistent with Float.hashCode.
            return (obj instanceof HorizontalBias) && Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
