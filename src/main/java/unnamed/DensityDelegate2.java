/*
 * Wraps another Density and passes font scale, density and layout direction through unchanged, so
 * on every call it reports exactly what the delegate reports.
 */
package unnamed;

public final class DensityDelegate2 implements Density {
    public final Density delegate;

    public DensityDelegate2(Density density) {
        this.delegate = density;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }
}
