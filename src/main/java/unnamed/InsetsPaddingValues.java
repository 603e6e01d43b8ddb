/*
 * Presents insets as padding values, converting each side read from the insets to dp with
 * density.toDp. Equality and hashing depend on both the insets and the density.
 */
package unnamed;

public final class InsetsPaddingValues implements PaddingSpec {

    public final InsetValues insets;

    public final DensityInfo density;

    public InsetsPaddingValues(InsetValues insets, DensityInfo density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float topPadding() {
        return density.toDp(insets.top(density));
    }

    @Override
    public final float startPadding(DirectionMode layoutDirection) {
        // Start maps to left and end maps to right. The layout direction is passed to the insets
        // themselves, so any right-to-left swap happens inside them.
        return density.toDp(insets.left(density, layoutDirection));
    }

    @Override
    public final float endPadding(DirectionMode layoutDirection) {
        return density.toDp(insets.right(density, layoutDirection));
    }

    @Override
    public final float bottomPadding() {
        return density.toDp(insets.bottom(density));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues typed = (InsetsPaddingValues) other;
        return ComposableLambdas.equal(insets, typed.insets) && ComposableLambdas.equal(density, typed.density);
    }

    @Override
    public final int hashCode() {
        // Computes insets.hashCode() * 31 + density.hashCode(), which stays consistent with equals
        // because equals compares both fields.
        return density.hashCode() + ((insets.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + insets + ", density=" + density + ")";
    }
}
