/*
 * Animates the size a child reports, using two kinds of measure pass told apart by scope.C0(). The
 * lookahead pass records its constraints and the measured size. The main pass measures with those
 * recorded constraints and reports a size that an animation moves toward the recorded one. Sizes
 * are longs with width in the high 32 bits and height in the low 32 bits.
 */
package unnamed;

public final class ScrollOffsetMeasurePolicy extends xv2 {
    public xj5 state;
    public boolean hasLookaheadSize;
    public final MutableBooleanState animatableOffset;
    public long lookaheadSize;
    public long anchorOffset;

    public ScrollOffsetMeasurePolicy(xj5 state) {
        this.state = state;
        // packed sentinel meaning "no size recorded yet"
        this.anchorOffset = -9223372034707292160L;
        this.lookaheadSize = it0.b(0, 0, 0, 0, 15);
        this.animatableOffset = ie1.B(null);
    }

    @Override
    public final zc3 n(cd3 scope, uc3 measurable, long constraints) {
        boolean lookingAhead = scope.C0();
        int restartFlag = 1;
        xb4 placeable;
        if (lookingAhead) {
            this.lookaheadSize = constraints;
            this.hasLookaheadSize = true;
            placeable = measurable.S(constraints);
        } else {
            placeable = measurable.S(this.hasLookaheadSize ? this.lookaheadSize : constraints);
        }

        int width = placeable.a;
        // Example: width 100 and height 50 pack to (100 << 32) | 50; the mask keeps a negative
        // height from spilling into the width bits.
        long measuredSize = placeable.b & 0xffffffffL | (long) width << 32;
        long originalSize;
        if (scope.C0()) {
            this.anchorOffset = measuredSize;
            originalSize = measuredSize;
        } else {
            long targetSize;
            // The target is anchorOffset when un.E accepts it, and the freshly measured size
            // otherwise.
            if (un.E(this.anchorOffset)) {
                targetSize = this.anchorOffset;
            } else {
                targetSize = measuredSize;
            }

            MutableBooleanState animatableOffset = this.animatableOffset;
            qf5 animData = (qf5) animatableOffset.getValue();
            if (animData != null) {
                RetryPolicy animatable = animData.a;
                TimeValue current = (TimeValue) animatable.d();
                originalSize = measuredSize;
                // A new ag0 job is launched when the target differs from the animation's f value,
                // or when it differs from the current value while animatable.e() is false; before
                // launching, animData.b takes the current value.
                int restart = TimeValue.b(targetSize, current.a) || animatable.e() ? 0 : restartFlag;
                if (!TimeValue.b(targetSize, ((TimeValue) animatable.f.getValue()).a) || restart != 0) {
                    animData.b = ((TimeValue) animatable.d()).a;
                    MainScreenHelper.X(this.r1(), null, null, new ag0(animData, targetSize, this, null), 3);
                }
            } else {
                originalSize = measuredSize;
                animData = new qf5(new RetryPolicy(new TimeValue(targetSize), CollectionUtils.pairJ, new TimeValue(4294967297L), 8), targetSize);
            }

            animatableOffset.setValue(animData);
            // The reported size is the current animated value passed through it0.d with the
            // incoming constraints, not the child's measured size; the measured size goes to pf5
            // as originalSize.
            measuredSize = it0.d(constraints, ((TimeValue) animData.a.d()).a);
        }

        int layoutWidth = (int) (measuredSize >> 32);
        int layoutHeight = (int) (measuredSize & 0xffffffffL);
        pf5 placement = new pf5(this, originalSize, layoutWidth, layoutHeight, scope, placeable);
        return scope.i0(layoutWidth, layoutHeight, ri1.a, placement);
    }

    /**
     * Restores the sentinel and drops the recorded lookahead constraints, so later main passes
     * measure with their own constraints until a lookahead pass runs again.
     */
    @Override
    public final void v1() {
        this.anchorOffset = -9223372034707292160L;
        this.hasLookaheadSize = false;
    }

    /**
     * With the holder cleared, the next main pass creates a fresh animation starting at its target
     * instead of continuing from an old value.
     */
    @Override
    public final void x1() {
        this.animatableOffset.setValue(null);
    }
}
