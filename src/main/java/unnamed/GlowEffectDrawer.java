/*
 * Acts as a one-argument callback whose branch is fixed by the kind byte and which reads or
 * updates state on a shared AnimationRunner. Kind 0 reads the runner's progress value. When
 * progress is above zero, it passes a translucent white color to c11.m0 and, if a shader holder
 * exists, fills the size, radius and position uniforms of its RuntimeShader before passing it to
 * c11.R0. Kind 1 stores the argument's c field as the runner's pressPosition and hands a mode-0
 * AnimationScheduler to vp2.S. Every other kind hands off a mode-1 scheduler without touching
 * pressPosition.
 */
package unnamed;

import android.graphics.RuntimeShader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlowEffectDrawer implements Function1 {
    /**
     * 0 selects the progress branch, 1 the press branch, and any other value the mode-1 branch.
     */
    public final byte kind;
    public final AnimationRunner owner;

    public GlowEffectDrawer(AnimationRunner animationRunner, byte b) {
        this.kind = b;
        this.owner = animationRunner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                bd2 contentDrawScope = (bd2) obj;
                contentDrawScope.getClass();
                c11 drawScope = contentDrawScope.U;
                AnimationRunner anim = this.owner;
                me animatable = anim.progress;
                float floatValue = ((Number) animatable.d()).floatValue();
                // At zero or negative progress nothing is passed on, but the b() call after this
                // block still runs.
                if (floatValue > 0.0f) {
                    nc shader = anim.shader;
                    if (shader != null) {
                        long j = Colors.WHITE;
                        c11.m0(contentDrawScope, Colors.withAlpha(0.08f * floatValue, j), 0L, 0L, 0.0f, 12, 62);
                        // Packed long holding two floats: the high 32 bits are read as x and the
                        // low 32 bits as y further down, the same layout used for drawScope.a().
                        long longValue = ((ab3) anim.positionResolver.h(new ij4(drawScope.a()), anim.positionAnimation.d())).a;
                        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.a() >> 32));
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.a() & 4294967295L));
                        shader.a.setFloatUniform("size", intBitsToFloat, intBitsToFloat2);
                        long b = Colors.withAlpha(0.15f * floatValue, j);
                        q2.l(shader.a, so2.W(b));
                        float c2 = ij4.c(drawScope.a()) * 1.5f;
                        shader.a.setFloatUniform("radius", c2);
                        // x is clamped into [0, first float of drawScope.a()] and y into [0,
                        // second float]; for bounds 400 by 300, a position of (-10, 350) becomes
                        // (0, 300).
                        float u1 = Float.intBitsToFloat((int) (longValue >> 32));
                        float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope.a() >> 32));
                        if (u1 < 0.0f) {
                            u1 = 0.0f;
                        }
                        if (u1 > intBitsToFloat3) {
                            u1 = intBitsToFloat3;
                        }
                        float intBitsToFloat4 = Float.intBitsToFloat((int) (longValue & 4294967295L));
                        float intBitsToFloat5 = Float.intBitsToFloat((int) (drawScope.a() & 4294967295L));
                        if (intBitsToFloat4 < 0.0f) {
                            intBitsToFloat4 = 0.0f;
                        }
                        if (!(intBitsToFloat4 > intBitsToFloat5)) {
                            intBitsToFloat5 = intBitsToFloat4;
                        }
                        shader.a.setFloatUniform("position", u1, intBitsToFloat5);
                        RuntimeShader shader2 = shader.a;
                        c11.R0(contentDrawScope, new wv(shader2), 0L, 0L, 0.0f, null, 62);
                    } else {
                        // Without a shader the alpha is 0.25 times progress, so progress 0.4 gives
                        // alpha 0.1.
                        c11.m0(contentDrawScope, Colors.withAlpha(floatValue * 0.25f, Colors.WHITE), 0L, 0L, 0.0f, 12, 62);
                    }
                }
                contentDrawScope.b();
                return unit;
            case 1:
                ss3 event = (ss3) obj;
                event.getClass();
                AnimationRunner owner = this.owner;
                // Stored before the scheduler is created, so the value is already set when the
                // scheduler is handed to vp2.S.
                owner.pressPosition = event.c;
                vp2.S(owner.scope, null, null, new AnimationScheduler(owner, null, (byte) 0), 3);
                return unit;
            default:
                ((ss3) obj).getClass();
                AnimationRunner owner2 = this.owner;
                vp2.S(owner2.scope, null, null, new AnimationScheduler(owner2, null, (byte) 1), 3);
                return unit;
        }
    }
}
