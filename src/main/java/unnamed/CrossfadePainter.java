/*
 * Crossfades from fromPainter to toPainter over duration, timed from the first draw rather than
 * from construction. Each unfinished draw computes a progress fraction and derives an alpha for
 * each painter. It draws both painters scaled by scaleCalculator and centred in the draw area,
 * then bumps invalidations. Once progress reaches 1, fromPainter is dropped and only toPainter is
 * drawn. The intrinsic size is fixed in the constructor.
 */
package unnamed;

public final class CrossfadePainter extends Painter {
    public final Painter toPainter;
    public Painter fromPainter;
    public final ScaleCalculator scaleCalculator;
    public final long duration;
    public final boolean reversed;
    /**
     * Incremented on every unfinished frame, so anything reading it sees a change per frame.
     */
    public final MutableIntState invalidations;
    /**
     * Stays null until the first onDraw, so construction time does not count toward the fade.
     */
    public StartTime startTime;
    public float alpha;
    public ColorFilterHolder colorFilter;
    public boolean finished;
    public final long intrinsicSize;

    public CrossfadePainter(Painter inFrom, Painter painter, 
                            ScaleCalculator inScale, long inDuration, 
                            boolean inReversed, boolean useKnownSize) {
        this.toPainter = painter;
        this.scaleCalculator = inScale;
        this.duration = inDuration;
        this.reversed = inReversed;
        this.invalidations = new MutableIntState(0);
        this.alpha = 1.0f;
        this.fromPainter = inFrom;

        long fromSize = 0L;
        if (inFrom != null) {
            fromSize = inFrom.getIntrinsicSize();
        }

        long toSize = 0L;
        if (painter != null) {
            toSize = painter.getIntrinsicSize();
        }

        // The constant is the same sentinel drawPart names unspecified. A null painter leaves its
        // size at 0L, which differs from the sentinel and so counts as known.
        boolean hasFromSize = fromSize != 9205357640488583168L;
        boolean hasToSize = toSize != 9205357640488583168L;

        // With useKnownSize, toPainter's size wins, then fromPainter's. If neither is known, the
        // code falls through to the merge below.
        if (useKnownSize) {
            if (hasToSize) {
                this.intrinsicSize = toSize;
                return;
            } else if (hasFromSize) {
                this.intrinsicSize = fromSize;
                return;
            }
        }

        long computedSize = 9205357640488583168L;
        // When both sizes are known, each axis takes the larger value. For example, 100x40 and
        // 80x60 give 100x60. Otherwise the sentinel is kept.
        if (hasFromSize && hasToSize) {
            float fromW = Float.intBitsToFloat((int) (fromSize >> 32));
            float toW = Float.intBitsToFloat((int) (toSize >> 32));
            float w = Math.max(fromW, toW);
            
            float fromH = Float.intBitsToFloat((int) (fromSize & 4294967295L));
            float toH = Float.intBitsToFloat((int) (toSize & 4294967295L));
            float h = Math.max(fromH, toH);
            
            long intBitsW = Float.floatToRawIntBits(w);
            long intBitsH = Float.floatToRawIntBits(h);
            // The merged size is repacked with the width bits high and the height bits masked into
            // the low 32 bits.
            computedSize = (intBitsW << 32) | (intBitsH & 4294967295L);
        }
        
        this.intrinsicSize = computedSize;
    }

    @Override
    public final boolean setAlpha(float floatValue) {
        // The stored alpha multiplies the per-painter alphas in onDraw.
        this.alpha = floatValue;
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilterHolder colorFilterHolder) {
        this.colorFilter = colorFilterHolder;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        // After finishing, only toPainter is drawn, at the current alpha.
        if (this.finished) {
            drawPart(drawScope, this.toPainter, this.alpha);
            return;
        }

        StartTime st = this.startTime;
        if (st == null) {
            long now = Clock.now();
            st = new StartTime(now);
            this.startTime = st;
        }

        long nanos = StartTime.elapsedSince(st.value);
        long millis = TimeUnits.toNanos(nanos);
        long durationNanos = TimeUnits.toNanos(this.duration);
        
        // Progress is elapsed time over duration. For example, 150 elapsed of 300 gives 0.5. Only
        // the clamped copy feeds the alphas.
        float progress = (float) millis / (float) durationNanos;
        float clampedProgress = ClampingKt.clamp(progress, 0.0f, 1.0f);
        
        float currentAlpha = this.alpha;
        // For example, with alpha 1 and progress 0.25, toPainter gets 0.25. When reversed,
        // fromPainter gets 0.75; otherwise fromPainter keeps the full alpha throughout.
        float alphaTo = clampedProgress * currentAlpha;
        
        float alphaFrom = currentAlpha;
        if (this.reversed) {
            alphaFrom = currentAlpha - alphaTo;
        }

        // The unclamped progress decides completion, so any value of 1 or more finishes the fade.
        this.finished = progress >= 1.0f;

        drawPart(drawScope, this.fromPainter, alphaFrom);
        drawPart(drawScope, this.toPainter, alphaTo);

        if (this.finished) {
            // Clearing fromPainter releases it. Later calls take the finished branch at the top.
            this.fromPainter = null;
        } else {
            MutableIntState inv = this.invalidations;
            int val = inv.getValue();
            inv.setValue(val + 1);
        }
    }

    public final void drawPart(DrawScope drawScope, Painter painter, float alpha) {
        // Null painters and non-positive alphas draw nothing.
        if (painter == null || alpha <= 0.0f) {
            return;
        }

        long ds = drawScope.getSize();
        long ps = painter.getIntrinsicSize();

        long targetSize = ds;
        
        boolean hasBothSizes = true;
        
        long unspecified = 9205357640488583168L;
        
        if (ps == unspecified || SizeUtils.isUnspecified(ps)) {
            hasBothSizes = false;
        }
        if (ds == unspecified || SizeUtils.isUnspecified(ds)) {
            hasBothSizes = false;
        }

        // When both sizes are known, the intrinsic size is multiplied by scaleCalculator's factor.
        // Otherwise the target stays the draw scope's size.
        if (hasBothSizes) {
            targetSize = ComposerUtils.multiplySize(ps, this.scaleCalculator.computeScale(ps, ds));
        }

        // Without a known draw size there is nothing to centre against, so the painter draws at
        // targetSize with no offset.
        if (ds == unspecified || SizeUtils.isUnspecified(ds)) {
            painter.drawWith(drawScope, targetSize, alpha, this.colorFilter);
            return;
        }

        float tw = Float.intBitsToFloat((int) (targetSize >> 32));
        float dw = Float.intBitsToFloat((int) (ds >> 32));
        // The target is centred on each axis. For example, a draw width of 200 and a target width
        // of 100 give offsetX 50.
        float offsetX = (dw - tw) / 2.0f;

        float th = Float.intBitsToFloat((int) (targetSize & 4294967295L));
        float dh = Float.intBitsToFloat((int) (ds & 4294967295L));
        float offsetY = (dh - th) / 2.0f;

        ((CanvasWrapper) drawScope.getDrawContext().canvas).translate(offsetX, offsetY);

        // The canvas is adjusted by the offsets before drawing and by their negatives in finally,
        // so the change is undone even when drawWith throws.
        try {
            painter.drawWith(drawScope, targetSize, alpha, this.colorFilter);
        } finally {
            CanvasWrapper canvas = (CanvasWrapper) drawScope.getDrawContext().canvas;
            float neg_ox = -offsetX;
            float neg_oy = -offsetY;
            canvas.translate(neg_ox, neg_oy);
        }
    }
}
