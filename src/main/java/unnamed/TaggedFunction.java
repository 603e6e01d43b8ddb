/*
 * Implements one single-argument function whose behaviour is picked by the tag byte, with the
 * payload and the long value meaning different things per tag. Tag 0 turns an ItemCache into a
 * packed size. Tag 1 paints two fills scaled by an alpha source. Tag 2 draws seven animated bars.
 * Any other tag writes two attributes into a FieldBuilder. The constructor caller must pair each
 * tag with the matching payload type, because every branch casts the payload and the argument
 * without checking.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaggedFunction implements Function1 {
    public final byte tag;
    public final Object payload;
    public final long value;

    public TaggedFunction(Object payload, long value, byte tag) {
        this.tag = tag;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object invoke(Object param) {
        byte t = tag;
        long v = value;
        Unit unit = Unit.INSTANCE;
        Object p = payload;
        if (t == 0) {
            // Size of the entry: the measured size for the current target, else the stored one (0 if none)
            ItemCache cache = (ItemCache) p;
            // When the measured size equals the sentinel tested by tl2.b, v keeps the
            // constructor's value, so that value acts as the fallback for the current target.
            if (ComposableLambdas.areEqual(param, cache.transition.target())) {
                if (!tl2.b(cache.measuredSize, -9223372034707292160L)) {
                    v = cache.measuredSize;
                }
            } else {
                StateHolder2 st = (StateHolder2) cache.transition.sizes.get(param);
                // A key missing from the sizes map yields 0 rather than the constructor's value.
                v = st != null ? ((tl2) st.getValue()).a : 0;
            }
            return new tl2(v);
        }
        if (t == 1) {
            AlphaProvider alphaSource = (AlphaProvider) p;
            be1 scope = (be1) param;
            scope.getClass();
            float alpha = alphaSource.alpha();
            // The first fill uses value as the colour at 1 - alpha and the second adds a faint
            // overlay at alpha * 0.03, so an alpha of 1 gives 0 and 0.03.
            be1.O0(scope, v, 0L, 0L, 1.0f - alpha, null, 0, 118);
            be1.O0(scope, Colors.withAlpha(alpha * 0.03f, -72057594037927936L), 0L, 0L, 0.0f, null, 0, 126);
            return unit;
        }
        if (t == 2) {
            // Seven vertical bars whose heights follow a phase-shifted sine wave
            Function0 progressSource = (Function0) p;
            be1 scope2 = (be1) param;
            scope2.getClass();
            for (int i = 0; i < 7; i++) {
                float progress = ((Number) progressSource.invoke()).floatValue();
                // Each bar is offset by 0.72 radians, and waveFactor stays between 0.22 and 1.0;
                // at progress 0, bar 0 has sin 0 and so a factor of 0.22.
                float phase = (float) Math.sin(progress * 2.0f * Math.PI + (i * 0.72f));
                float waveFactor = ((float) Math.abs(phase)) * 0.78f + 0.22f;
                float fi = i;
                // The size is packed with width in the high 32 bits and height in the low 32 bits;
                // x is the centre of the i-th of seven equal columns, so a width of 700 puts bar 0
                // at 50.
                float x = (fi + 0.5f) * (Float.intBitsToFloat((int) (scope2.c() >> 32))) / 7.0f;
                // Because amp is at most 0.45 of the height, each bar spans centerY ± amp and
                // never exceeds 90% of the height.
                float amp = waveFactor * (Float.intBitsToFloat((int) (scope2.c() & 4294967295L))) * 0.45f;
                float centerY = Float.intBitsToFloat((int) (scope2.a1() & 4294967295L));
                // Both endpoints share x and are packed the same way as the size, top in s1 and
                // bottom in s2.
                long s1 = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(centerY - amp) & 4294967295L);
                long s2 = (((long) Float.floatToRawIntBits(x)) << 32)
                        | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope2.a1() & 4294967295L)) + amp) & 4294967295L);
                // The stroke width is one twentieth of the drawing width.
                float diameter = Float.intBitsToFloat((int) (scope2.c() >> 32)) / 20.0f;
                be1.V0(scope2, v, s1, s2, diameter, 1, 480);
            }
            return unit;
        }
        // Every tag other than 0, 1 and 2 ends up here, so an unexpected tag is treated as the
        // attribute-writing case.
        FieldBuilder attrs = (FieldBuilder) param;
        String playlistId = (String) p;
        attrs.getClass();
        ub3.S(attrs, "entryId", playlistId);
        ub3.R(attrs, "playlistRevision", v);
        return unit;
    }
}
