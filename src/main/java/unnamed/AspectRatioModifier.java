/*
 * Modifier element carrying a positive aspect ratio. createDefault builds a new
 * AspectRatioModifier2 node holding the ratio, and bind copies it onto an existing node when that
 * node is reused. equals and hashCode use only the ratio, so elements with the same ratio match.
 */
package unnamed;

final class AspectRatioModifier extends TransitionBinder {
    public final float ratio;

    public AspectRatioModifier(float ratio) {
        this.ratio = ratio;

        // Written as !(ratio > 0), the test also fails for NaN, zero and negative ratios.
        if (!(ratio > 0.0F)) {
            Preconditions2.fail("aspectRatio " + ratio + " must be > 0");
        }

    }

    @Override
    public final ModifierNode createDefault() {
        AspectRatioModifier2 node = new AspectRatioModifier2();
        float ratio = this.ratio;
        node.aspectRatio = ratio;

        return node;
    }

    @Override
    public final void bind(ModifierNode element) {
        AspectRatioModifier2 node = (AspectRatioModifier2) element;
        float ratio = this.ratio;
        node.aspectRatio = ratio;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;

        if (this != other) {
            AspectRatioModifier modifier;
            boolean matches;
            check:
            {
                if (other instanceof AspectRatioModifier) {
                    modifier = (AspectRatioModifier) other;
                } else {
                    modifier = null;
                }

                // Exact float comparison, so ratios that differ only in the last bit are unequal.
                if (modifier == null || this.ratio != modifier.ratio) {
                    matches = false;
                    break check;
                }

                other.getClass();
                matches = true;
            }

            if (!matches) {
                return false;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // For example, ratio 1.0f hashes to Float.hashCode(1.0f) * 31 + 1237.
        return Float.hashCode(this.ratio) * 31 + 1237;
    }
}
