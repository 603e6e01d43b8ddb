/*
 * Nested-scroll handler for a pager. During a drag it lets the pager state's decay function take
 * part of the horizontal delta, and it cancels a fling that still has horizontal velocity. Offsets
 * and velocities are packed longs, with x in the high 32 bits and y in the low 32. performFling
 * wraps the given velocity with VelocityValue.pack. In the other cases nothing is consumed, and 0
 * is returned.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlingScrollBehavior implements NestedScrollHandler {
    public final LayoutDirection layoutDirection;
    public final PagerScrollState state;

    public FlingScrollBehavior(PagerScrollState scrollState, LayoutDirection layoutDirection) {
        this.state = scrollState;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object performFling(long j, long j2, Continuation continuation) {
        return new VelocityValue(VelocityValue.pack(j2, 0.0f, 0.0f, 1));
    }

    @Override
    public final long consumeScroll(int i, long j) {
        float f;
        float f2;
        if (i == 1) {
            CoroutineSupport2 coroutineSupport2 = this.state;
            // Only source 1 consumes anything, and only with a pager velocity above 1e-6 in
            // magnitude and a nonzero x delta.
            if (Math.abs(coroutineSupport2.getVelocity()) > 1.0E-6d && Math.abs(Float.intBitsToFloat((int) (j >> 32))) > 0.0f) {
                Bounds bounds = coroutineSupport2.getBounds();
                float velocity = coroutineSupport2.getVelocity() * coroutineSupport2.getOffset();
                // Example: velocity 2, offset 0.5 and bounds 10 and 30 give ends 1 and 1 + 40 * -1
                // = -39, so x is clamped to [-39, 1].
                float signum = (bounds.lower + bounds.upper) * (-Math.signum(coroutineSupport2.getVelocity()));
                f2 = velocity + signum;
                // Order the clamp range by the direction of motion.
                if (coroutineSupport2.getVelocity() <= 0.0f) {
                    f = f2;
                } else {
                    f = velocity;
                    velocity = f2;
                }
                // Clamps the x delta so that no more than the window derived from offset and
                // bounds is consumed.
                float coerceInFloat = ComposeUtils2.coerceInFloat(Float.intBitsToFloat((int) (j >> 32)), velocity, f);
                DecayFunction decay = coroutineSupport2.decay;
                // Right-to-left feeds decay directly; left-to-right negates both input and output,
                // so decay sees the mirrored sign.
                if (this.layoutDirection == LayoutDirection.Rtl) {
                    f2 = decay.evaluate(coerceInFloat);
                } else {
                    f2 = -decay.evaluate(-coerceInFloat);
                }
                // Packs the consumed x into the high and the unchanged y into the low 32 bits.
                return ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L);
            }
        }
        return 0L;
    }

    @Override
    public final long onPostFling(int i, long j, long j2) {
        // Source 2 with a nonzero remaining x velocity aborts by throwing CancellationException;
        // otherwise nothing is consumed.
        if (i == 2 && Float.intBitsToFloat((int) (j2 >> 32)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }
}
