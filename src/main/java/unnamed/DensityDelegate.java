/*
 * Adapts a LayoutScope to the MeasuringScope and LayoutScope contracts: every density, font-scale,
 * look-ahead and unit-conversion call is forwarded unchanged to the wrapped delegate. The only
 * value it supplies itself is the layout direction, which comes from the DensityScope captured at
 * construction. layout builds a SizedLayoutResult directly rather than asking the delegate.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate implements MeasuringScope, LayoutScope {
    /**
     * Receives every conversion and density query, so results match the wrapped scope exactly.
     */
    public final LayoutScope delegate;
    /**
     * Returned as-is by getLayoutDirection in place of the delegate's own value.
     */
    public final DensityScope layoutDirection;

    public DensityDelegate(LayoutScope layoutScope, DensityScope densityScope) {
        this.delegate = layoutScope;
        this.layoutDirection = densityScope;
    }

    @Override
    public final float spToPx(long j) {
        return this.delegate.spToPx(j);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    @Override
    public final long pxToSp(float f) {
        return this.delegate.pxToSp(f);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.delegate.dpSizeToSize(j);
    }

    @Override
    public final float dpToPx(float f) {
        return this.delegate.dpToPx(f);
    }

    @Override
    public final float intPxToDp(int i) {
        return this.delegate.intPxToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        return this.delegate.pxToDp(f);
    }

    @Override
    public final float spToDp(long j) {
        return this.delegate.spToDp(j);
    }

    @Override
    public final DensityScope getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final MeasuredLayout layout(int width, int height, Map map, ActionHandler actionHandler, ActionHandler actionHandler2) {
        // Negative sizes are clamped to zero rather than rejected, so layout(-5, 10, ...) yields a
        // 0 x 10 result.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // After clamping, each dimension must fit in 24 bits. For example, 16777215 (0xffffff)
        // passes, while 16777216 (0x1000000) has a bit above the mask set and is reported through
        // Failures.illegalArgument.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            Failures.illegalArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The second action handler is not passed on; only the first goes into the result.
        return new SizedLayoutResult(width, height, map, actionHandler);
    }

    @Override
    public final int roundDpToPx(float f) {
        return this.delegate.roundDpToPx(f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.delegate.sizeToDpSize(j);
    }
}
