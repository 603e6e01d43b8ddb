/*
 * Provides one of two four-argument content callbacks, chosen by kind. Each one emits a full-width
 * ae1.a container around an r4.Y content lambda built from size and seed. Kind 0 reads argument as
 * an a33 and takes the item index from p2. Any other kind reads argument as a k23, whose a33 and
 * j23 supply the container values. In both kinds, flag selects the a33 values, and p1 is never
 * read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.graphics.Shape;

public final class SectionContentLambda implements Function4 {
    public final byte kind;
    public final Object argument;
    public final boolean flag;
    public final float size;
    public final long seed;

    public SectionContentLambda(Object argument, boolean flag, float size, long seed, byte kind) {
        this.kind = kind;
        this.argument = argument;
        this.flag = flag;
        this.size = size;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        bj3 tokens = Modifier.Companion;
        boolean flag = this.flag;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                a33 defaults = (a33) argument;
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int flags = (Integer) p4;
                // When both bits of 48 are clear, the index is checked through composer.d and 32
                // or 16 is added. For example, flags of 0 with d returning true become 32, and 32
                // & 145 = 0 is not 144, so S is given true.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    // This container uses v05.b(16.0f) and zeros for the three j23-style effect
                    // arguments, unlike the other kind.
                    ae1.a(tf5.d(tokens, 1.0f), Shapes.rounded(16.0f), null, defaults.a(flag), defaults.b(flag), defaults.c(flag), 0L, 0.0f, 0.0f, 0.0f, 0.0f, null, null, 0L, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(632858497, true, new k53(this.size, seed, index, (byte) 1), composer, 54), composer, 6, 0, 48, 2097092);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                k23 tokens2 = (k23) argument;
                Composer composer = (Composer) p3;
                int flags = (Integer) p4;
                // No index bits are added here because p2 is not read; flags are only masked with
                // 129 and compared with 128.
                if (composer.shouldExecute((flags & 129) != 128, flags & 1)) {
                    Modifier layoutId = tf5.d(tokens, 1.0f);
                    Shape shape = Shapes.rounded(18.0f);
                    a33 defaults = tokens2.a;
                    float morphDuration = defaults.a(flag);
                    float lensEffect = defaults.b(flag);
                    float effectFactor = defaults.c(flag);
                    j23 effects = tokens2.b;
                    ae1.a(layoutId, shape, null, morphDuration, lensEffect, effectFactor, 0L, 0.0f, effects.a, effects.b, effects.c, null, null, 0L, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(1151216341, true, new PreviewContentLambda(this.size, seed, (byte) 2), composer, 54), composer, 6, 0, 48, 2095300);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
