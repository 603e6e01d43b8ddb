/*
 * Layout modifier that sizes its child from a fixed aspectRatio. measure tries up to eight
 * candidate sizes in a fixed order: the four helpers checked against the incoming constraints,
 * then the same four unchecked. It takes the first non-zero candidate as fixed constraints, or
 * else measures the child with the constraints unchanged. A candidate packs the width into the
 * high 32 bits and the height into the low 32 bits, and 0 means none was found.
 */
package unnamed;

public final class AspectRatioModifier2 extends ModifierNode implements LayoutModifier {
    public float aspectRatio;

    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Integer.MAX_VALUE means no bound, so the child's own intrinsic is used. Otherwise, for
        // example, width 300 at ratio 1.5 gives 200.
        if (i != Integer.MAX_VALUE) {
            return Math.round(i / this.aspectRatio);
        }
        return intrinsicMeasurable.minIntrinsicHeight(i);
    }

    /**
     * Builds a candidate from maxWidth: the high half is round(maxWidth × aspectRatio) and the low
     * half is maxWidth. Returns 0 for an unbounded maximum, for a non-positive result, or, when z
     * is set, for a size that DelayUtils.fitsConstraints rejects.
     */
    public final long fitWidthConstraint(long j, boolean z) {
        int maxWidth = ConstraintsExtractor.maxWidth(j);
        if (maxWidth != Integer.MAX_VALUE) {
            int round = Math.round(maxWidth * this.aspectRatio);
            if (round > 0 && (!z || DelayUtils.fitsConstraints(j, round, maxWidth))) {
                return ((long) round << 32) | (maxWidth & 0xFFFFFFFFL);
            }
        }
        return 0L;
    }

    public final long fitHeightConstraint(long j, boolean z) {
        int maxHeight = ConstraintsExtractor.maxHeight(j);
        if (maxHeight != Integer.MAX_VALUE) {
            // Example: maxHeight 100 at ratio 2 gives round 50, packed as (100 << 32) | 50.
            int round = Math.round(maxHeight / this.aspectRatio);
            if (round > 0 && (!z || DelayUtils.fitsConstraints(j, maxHeight, round))) {
                return ((long) maxHeight << 32) | (round & 0xFFFFFFFFL);
            }
        }
        return 0L;
    }

    /**
     * Like fitWidthConstraint but starts from minWidth and skips the unbounded check, so it can
     * return a candidate when only a minimum is set.
     */
    public final long scaleWidthConstraint(long j, boolean z) {
        int minWidth = ConstraintsExtractor.minWidth(j);
        int round = Math.round(minWidth * this.aspectRatio);
        if (round <= 0 || ((z && !DelayUtils.fitsConstraints(j, round, minWidth)))) {
            return 0L;
        }
        return ((long) round << 32) | (minWidth & 0xFFFFFFFFL);
    }

    public final long scaleHeightConstraint(long j, boolean z) {
        int minHeight = ConstraintsExtractor.minHeight(j);
        int round = Math.round(minHeight / this.aspectRatio);
        if (round <= 0 || ((z && !DelayUtils.fitsConstraints(j, minHeight, round)))) {
            return 0L;
        }
        return ((long) minHeight << 32) | (round & 0xFFFFFFFFL);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i / this.aspectRatio);
        }
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i * this.aspectRatio);
        }
        return intrinsicMeasurable.minIntrinsicWidth(i);
    }

    @Override
    public final MeasureResult measure(Density density, IntrinsicMeasurable intrinsicMeasurable, long j) {
        // The order sets the priority: a checked candidate from any helper wins over every
        // unchecked one.
        long fitHeightConstraint = fitHeightConstraint(j, true);
        if (TimeValue.isEqual(fitHeightConstraint, 0L)) {
            fitHeightConstraint = fitWidthConstraint(j, true);
            if (TimeValue.isEqual(fitHeightConstraint, 0L)) {
                fitHeightConstraint = scaleHeightConstraint(j, true);
                if (TimeValue.isEqual(fitHeightConstraint, 0L)) {
                    fitHeightConstraint = scaleWidthConstraint(j, true);
                    if (TimeValue.isEqual(fitHeightConstraint, 0L)) {
                        fitHeightConstraint = fitHeightConstraint(j, false);
                        if (TimeValue.isEqual(fitHeightConstraint, 0L)) {
                            fitHeightConstraint = fitWidthConstraint(j, false);
                            if (TimeValue.isEqual(fitHeightConstraint, 0L)) {
                                fitHeightConstraint = scaleHeightConstraint(j, false);
                                if (TimeValue.isEqual(fitHeightConstraint, 0L)) {
                                    fitHeightConstraint = scaleWidthConstraint(j, false);
                                    if (TimeValue.isEqual(fitHeightConstraint, 0L)) {
                                        fitHeightConstraint = 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!TimeValue.isEqual(fitHeightConstraint, 0L)) {
            int i = (int) (fitHeightConstraint >> 32);
            int i2 = (int) (fitHeightConstraint & 0xFFFFFFFFL);
            if (((i >= 0 ? 1 : 0) & (i2 < 0 ? 0 : 1)) == 0) {
                Preconditions.checkArgument("width(" + i + ") and height(" + i2 + ") must be >= 0");
            }
            // Both halves become the exact minimum and maximum, so the child must take the chosen
            // size.
            j = Constraints.fixed(i, i, i2, i2);
        }
        final LayoutNode measure = intrinsicMeasurable.measure(j);
        final int width = measure.offsetX;
        final int height = measure.offsetY;
        // The layout is as large as the child's measured size, read from offsetX and offsetY, and
        // the placement block places that child.
        return density.layout(width, height, Placement.DEFAULT_ALIGNMENT, new PlacementBlock(measure, (byte) 4));
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i * this.aspectRatio);
        }
        return intrinsicMeasurable.maxIntrinsicWidth(i);
    }
}
