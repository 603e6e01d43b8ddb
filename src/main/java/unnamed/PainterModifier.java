/*
 * Layout and draw modifier that sizes and paints a Painter. Measurement turns the painter's
 * intrinsic size into tighter child constraints through the content scale. Drawing scales the
 * intrinsic size to the draw area, aligns it, and paints it beneath the child content. Sizes and
 * offsets travel as longs that pack two 32-bit halves, high half first. The intrinsic measurement
 * methods reuse the same constraint calculation as measure.
 */
package unnamed;

public final class PainterModifier extends LayoutNode implements DrawModifier, DrawModifierNode {
    public Alignment alignment;
    public ContentScaling contentScale;
    public float alpha;
    public ColorFilterPainter colorFilter;
    public Painter2 painter;
    /**
     * When false, hasPainterSize returns false, so the intrinsic methods defer to the child and
     * measurement skips scaling by the painter's own size.
     */
    public boolean sizeToIntrinsics;

    @Override
    public final boolean matchesParentSize() {
        return false;
    }

    // 9205357640488583168L packs two NaN floats (no size); the bit test rejects NaN and infinity
    public static boolean hasFiniteWidth(long j) {
        if (SizeUtils.isSame(j, 9205357640488583168L)) {
            return false;
        }
        // Reads the low 32-bit half; masking drops the sign bit, so negative finite values also
        // count as finite.
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & 0x7fffffff) < 2139095040;
    }

    public static boolean hasFiniteHeight(long j) {
        if (SizeUtils.isSame(j, 9205357640488583168L)) {
            return false;
        }
        // Applies the same test to the high 32-bit half.
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & 0x7fffffff) < 2139095040;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long j) {
        // The child is measured with the painter-adjusted constraints, and the layout takes
        // exactly the child's resulting size.
        Placeable2 placeable = intrinsicMeasurable.measure(calculateScaledConstraints(j));
        final int width = placeable.width;
        final int height = placeable.height;
        return measureScope.layout(width, height, Alignment2.EMPTY, new PlaceAction(placeable, (byte) 10));
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        long j;
        DrawState drawState = contentDrawScope.drawState;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Each half of the intrinsic size is used if it is finite, otherwise the matching half of
        // the draw area is used; for example, an intrinsic NaN by 24 in a 100 by 50 area becomes
        // 100 by 24.
        long Size = (long) Float.floatToRawIntBits(hasFiniteHeight(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (drawState.getSize() >> 32))) << 32
                | Float.floatToRawIntBits(hasFiniteWidth(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (drawState.getSize() & 4294967295L))) & 4294967295L;
        // A zero half in the draw area makes the scaled size 0, so no scale factor is computed
        // against an empty area.
        if (Float.intBitsToFloat((int) (drawState.getSize() >> 32)) == 0.0f || Float.intBitsToFloat((int) (drawState.getSize() & 4294967295L)) == 0.0f) {
            j = 0;
        } else {
            j = ScaleFactorUtils.times(Size, this.contentScale.computeScaleFactor(Size, drawState.getSize()));
        }
        // Alignment works on integer sizes, so both the scaled painter size and the draw area are
        // rounded half by half before the offset is computed.
        long offset = this.alignment.align(
                (long) Math.round(Float.intBitsToFloat((int) (j >> 32))) << 32 | Math.round(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L,
                (long) Math.round(Float.intBitsToFloat((int) (drawState.getSize() >> 32))) << 32 | Math.round(Float.intBitsToFloat((int) (drawState.getSize() & 4294967295L))) & 4294967295L,
                contentDrawScope.getLayoutDirection());
        float offsetX = (int) (offset >> 32);
        float offsetY = (int) (offset & 4294967295L);
        ((DrawTransform) drawState.drawContext.transform).translate(offsetX, offsetY);
        // The translate above is undone in the finally block, so a painter that throws does not
        // leave later drawing shifted.
        try {
            this.painter.draw(contentDrawScope, j, this.alpha, this.colorFilter);
        } finally {
            ((DrawTransform) drawState.drawContext.transform).translate(-offsetX, -offsetY);
        }
        // Child content is drawn after the painter, so it appears on top.
        contentDrawScope.drawContent();
    }

    public final boolean hasPainterSize() {
        // True only when sizing to intrinsics is on and the painter reports a size other than the
        // packed unspecified value.
        if (this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L) {
            return true;
        }
        return false;
    }

    public final long calculateScaledConstraints(long j) {
        int i;
        boolean z = true;
        if (Constraints.hasBoundedWidth(j) && Constraints.hasBoundedHeight(j)) {
            i = 1;
        } else {
            i = 0;
        }
        if (!Constraints.hasFixedWidth(j) || !Constraints.hasFixedHeight(j)) {
            z = false;
        }
        // The painter-based path runs unless both dimensions are fixed, or the painter has no size
        // while both dimensions are bounded; otherwise the incoming maxima are reused.
        if ((hasPainterSize() || i == 0) && !z) {
            long intrinsicSize = this.painter.getIntrinsicSize();
            // Each finite intrinsic half is rounded and clamped into the constraints, and a
            // non-finite half falls back to the constraint minimum; a 100 by 50 painter under
            // bounded, non-fixed constraints up to 200 gives 100 and 50.
            int constrainHeight = ConstraintsFactory.constrainHeight(hasFiniteHeight(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : Constraints.getMinHeight(j), j);
            int constrainWidth = ConstraintsFactory.constrainWidth(hasFiniteWidth(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : Constraints.getMinWidth(j), j);
            long Size = (long) Float.floatToRawIntBits(constrainHeight) << 32 | Float.floatToRawIntBits(constrainWidth) & 4294967295L;
            // With a painter size, the painter's own size is scaled by contentScale toward the
            // clamped size; any painter half that is not finite falls back to the clamped value.
            if (hasPainterSize()) {
                long Size2 = (long) Float.floatToRawIntBits(!hasFiniteHeight(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (Size >> 32)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32))) << 32
                        | Float.floatToRawIntBits(!hasFiniteWidth(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (Size & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 4294967295L))) & 4294967295L;
                // A zero half in the clamped size gives a scaled size of 0, which then rounds to 0
                // before the final clamp.
                if (Float.intBitsToFloat((int) (Size >> 32)) == 0.0f || Float.intBitsToFloat((int) (Size & 4294967295L)) == 0.0f) {
                    Size = 0;
                } else {
                    Size = ScaleFactorUtils.times(Size2, this.contentScale.computeScaleFactor(Size2, Size));
                }
            }
            // The rounded scaled halves are clamped again because content scaling can push them
            // past the incoming bounds.
            return Constraints.copy(j, ConstraintsFactory.constrainHeight(Math.round(Float.intBitsToFloat((int) (Size >> 32))), j), 0, ConstraintsFactory.constrainWidth(Math.round(Float.intBitsToFloat((int) (Size & 4294967295L))), j), 0, 10);
        }
        return Constraints.copy(j, Constraints.getMaxWidth(j), 0, Constraints.getMaxHeight(j), 0, 10);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // With a painter size, the result is the larger of the painter-derived minimum for the
        // given extent and the child's own intrinsic; without one, the child decides alone. The
        // other three intrinsic methods follow the same pattern.
        if (hasPainterSize()) {
            long calculateScaledConstraints = calculateScaledConstraints(ConstraintsFactory.create(0, i, 0, 0, 13));
            return Math.max(Constraints.getMinWidth(calculateScaledConstraints), intrinsicMeasurable.minIntrinsicWidth(i));
        }
        return intrinsicMeasurable.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (hasPainterSize()) {
            long calculateScaledConstraints = calculateScaledConstraints(ConstraintsFactory.create(0, i, 0, 0, 13));
            return Math.max(Constraints.getMinWidth(calculateScaledConstraints), intrinsicMeasurable.maxIntrinsicWidth(i));
        }
        return intrinsicMeasurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (hasPainterSize()) {
            long calculateScaledConstraints = calculateScaledConstraints(ConstraintsFactory.create(0, 0, 0, i, 7));
            return Math.max(Constraints.getMinHeight(calculateScaledConstraints), intrinsicMeasurable.minIntrinsicHeight(i));
        }
        return intrinsicMeasurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (hasPainterSize()) {
            long calculateScaledConstraints = calculateScaledConstraints(ConstraintsFactory.create(0, 0, 0, i, 7));
            return Math.max(Constraints.getMinHeight(calculateScaledConstraints), intrinsicMeasurable.maxIntrinsicHeight(i));
        }
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
