/*
 * Immutable pair of OutConfig values with value-based equality, hashing and text form.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfig primary;
    public final OutConfig secondary;

    public DualOutConfig(OutConfig primary, OutConfig secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object other) {
        if(other != this) {
            if(other instanceof DualOutConfig) {
                DualOutConfig config = (DualOutConfig) other;
                // Both halves must match in the same roles; a pair with primary and secondary
                // swapped is not equal.
                if(this.primary.equals(config.primary) && this.secondary.equals(config.secondary)) {
                }
                else {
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
        // Mixes primary through the multiplier before the XOR with secondary, so the result
        // depends on which config is which.
        return this.secondary.hashCode() ^ (this.primary.hashCode() ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primary + ", secondaryOutConfig=" + this.secondary + "}";
    }
}
