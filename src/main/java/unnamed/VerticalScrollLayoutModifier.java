/*
 * Lays out content for vertical scrolling. The child is measured with no height limit, the
 * reported height is clipped to the incoming maximum, and placement goes to a
 * LayoutAwareNodeCoordinator holding this modifier, the placeable and the clipped height. equals,
 * hashCode and toString cover the same four fields, so modifiers built from the same position,
 * offset, text and provider compare equal.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements LayoutModifier {
    public final ScrollerPosition scrollerPosition;
    /**
     * Only stored, hashed and compared here; measure does not read it.
     */
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Action textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int i, TransformedText transformedText, Action action) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = action;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with multiplier 31, with HashUtils.combine merging
        // cursorOffset into the running value.
        int i = this.scrollerPosition.hashCode() * 31;
        int combined = HashUtils.combine(this.cursorOffset, i, 31);
        int i1 = (this.transformedText.hashCode() + combined) * 31;
        return this.textLayoutResultProvider.hashCode() + i1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier) other;
        // scrollerPosition is compared by reference and the other three by equality, so two
        // modifiers holding equal but distinct scroller positions are unequal.
        return this.scrollerPosition == modifier.scrollerPosition && this.cursorOffset == modifier.cursorOffset && this.transformedText.equals(modifier.transformedText) && Intrinsics.areEqual(this.textLayoutResultProvider, modifier.textLayoutResultProvider);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long size) {
        // measure without a height limit, then clip the height to the incoming maximum
        Placeable placeable = measurable.measure(Constraints.of(size, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Example: a child 900 high with a maximum height of 300 gives a layout 300 high, leaving
        // 600 to scroll; a child 200 high keeps 200.
        int min = Math.min(placeable.height, Constraints.getMaxHeight(size));
        int width = placeable.width;
        // The coordinator gets both the full placeable and the clipped height, so the overflow,
        // placeable height minus min, is available at placement.
        LayoutAwareNodeCoordinator layoutAwareNodeCoordinator = new LayoutAwareNodeCoordinator(this, placeable, min);
        // Width passes through from the child unchanged; only the height is clipped.
        return measureScope.layout(width, min, Alignment2.TOP_START, layoutAwareNodeCoordinator);
    }
}
