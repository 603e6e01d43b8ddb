/*
 * Lambda with two jobs chosen by kind. Kind 0 draws three pulsing, fading dots on a be1 draw scope
 * while progress lies between config.a and amplitude. Kind 1 adds three items to an oy2 list: a
 * pj6 header, a qj6 body, and a zb6 section added through U with argument 2.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaveDrawLambda implements Function1 {
    public final boolean animated;
    public final Object progressState;
    public final Object waveConfig;
    public final float amplitude;
    public final long durationMillis;
    public final byte kind;

    public WaveDrawLambda(boolean animated, zk5 progressState, float amplitude, v73 waveConfig, long durationMillis) {
        this.kind = (byte) 0;
        this.animated = animated;
        this.progressState = progressState;
        this.amplitude = amplitude;
        this.waveConfig = waveConfig;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object progressState = this.progressState;
        Object waveConfig = this.waveConfig;
        switch (kind) {
            case 0: {
                zk5 progress = (zk5) progressState;
                v73 config = (v73) waveConfig;
                be1 scope = (be1) obj;
                if (this.animated) {
                    float current = ((Number) progress.getValue()).floatValue();
                    float end = this.amplitude;
                    float remaining = end - current;
                    // Nothing is drawn when animated is false, when progress has reached
                    // amplitude, or when progress is below config.a.
                    if (!(remaining <= 0.0F)) {
                        float start = config.a;
                        if (!(current < start)) {
                            // span is floored at 0.001 so the divisions below never divide by
                            // zero.
                            float span = end - start;
                            if (span < 0.001F) {
                                span = 0.001F;
                            }
                            float elapsed = current - start;
                            float radius = scope.H0(5.0F);
                            // pulse swings between 0.95 and 1.05, with a period of 1.5 in elapsed
                            // progress.
                            float pulse = (float) Math.sin(elapsed / 1.5F * 2.0F * 3.1415927F) * 0.05F + 1.0F;
                            // Three dots fading in one after another
                            for (int i = 0; i < 3; i++) {
                                float index = i;
                                // Dot i fades in once elapsed passes span*i/3 and reaches full
                                // weight a third of span later, clamped to 0.25..1. Example: span
                                // 0.3 and elapsed 0.15 give dot 0 weight 1, dot 1 weight 0.5 and
                                // dot 2 weight 0.25.
                                float fade = ic1.C((elapsed - span * index / 3.0F) / (span / 3.0F), 0.25F, 1.0F);
                                // The factor passed to xl0.c also drops once remaining falls below
                                // 0.375 and reaches 0 at amplitude, multiplied by the dot's fade.
                                long color = Colors.withAlpha(ic1.C(remaining / 0.375F, 0.0F, 1.0F) * fade, this.durationMillis);
                                // Only the third dot grows with its fade, up to 18% larger.
                                float dotRadius = radius * pulse * (i == 2 ? fade * 0.18F + 1.0F : 1.0F);
                                // Dots sit 18 density units apart, starting one radius from the
                                // left. y is half the value held in the low 32 bits of scope.c().
                                float x = scope.H0(18.0F) * index + radius;
                                float y = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) / 2.0F;
                                long xBits = Float.floatToRawIntBits(x);
                                // The offset packs x into the high 32 bits and y into the low 32
                                // bits.
                                be1.M0(scope, color, dotRadius, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, null, 120);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                k23 first = (k23) progressState;
                k23 second = (k23) waveConfig;
                oy2 list = (oy2) obj;
                boolean animated = this.animated;
                float amplitude = this.amplitude;
                long durationMillis = this.durationMillis;
                pj6 header = new pj6(first, animated, amplitude, durationMillis);
                oy2.S(list, null, ComposableLambdaKt.composableLambdaInstance(175109175, true, header), 3);
                qj6 body = new qj6(amplitude, durationMillis);
                oy2.S(list, null, ComposableLambdaKt.composableLambdaInstance(123088942, true, body), 3);
                zb6 section = new zb6(second, animated, amplitude, durationMillis, (byte) 1);
                oy2.U(list, 2, null, ComposableLambdaKt.composableLambdaInstance(613906368, true, section), 6);
                return unit;
            }
        }
    }

    public WaveDrawLambda(k23 progressState, boolean animated, float amplitude, long durationMillis, k23 waveConfig) {
        this.kind = (byte) 1;
        this.progressState = progressState;
        this.animated = animated;
        this.amplitude = amplitude;
        this.durationMillis = durationMillis;
        this.waveConfig = waveConfig;
    }
}
