/*
 * Shifts an offset by a provided amount before passing it to another OffsetComputer, skipping the
 * position shift for right-to-left layouts unless direction is ignored.
 */
package unnamed;

public final class RtlAwareOffset implements OffsetComputer {
    public final Function0 offsetProvider;
    public final LayoutDirection layoutDirection;
    public final boolean ignoreLayoutDirection;
    public final OffsetComputer delegate;

    public RtlAwareOffset(Function0 offsetProvider, LayoutDirection layoutDirection, boolean ignoreLayoutDirection, OffsetComputer delegate) {
        this.offsetProvider = offsetProvider;
        this.layoutDirection = layoutDirection;
        this.ignoreLayoutDirection = ignoreLayoutDirection;
        this.delegate = delegate;
    }

    @Override
    public final float computeOffset(float position, float size, float containerSize) {
        // The provided value is truncated to an int, so 12.7 gives a shift of 12.
        float shift = ((Number) this.offsetProvider.invoke()).intValue();
        boolean rtl = this.layoutDirection == LayoutDirection.Rtl;
        // The shift is applied unless the layout is right-to-left and direction matters
        if (this.ignoreLayoutDirection || !rtl) {
            position -= shift;
        }
        // The container shrinks by the shift in every case; for position 100, container 300 and
        // shift 10, the delegate gets 90 and 290 left-to-right, or 100 and 290 right-to-left.
        return this.delegate.computeOffset(position, size, containerSize - shift);
    }
}
