/*
 * Vertical alignment given by a bias factor, compared and hashed by its exact float value.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int computeOffset(int size, int space) {
        // Scales half the free space by 1 + bias and rounds; with size 20 and space 100, bias -1
        // gives 0, bias 0 gives 40, and bias 1 gives 80.
        return Math.round(((space - size) / 2.0f) * (1 + this.bias));
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ')';
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalBias)) {
            return false;
        }
        VerticalBias pr1 = (VerticalBias) other;
        // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with Float.hashCode.
        if (Float.compare(this.bias, pr1.bias) != 0) {
            return false;
        }
        return true;
    }
}
