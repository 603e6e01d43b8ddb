/*
 * Compose lambda that draws a full-width lazy row padded by 8 units with items spaced 10 apart,
 * its item content built from value and trackBrush. The content callback is remembered across
 * recompositions and rebuilt only when either input changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DotsIndicatorContent implements Function2 {
    public final float value;
    public final Function1 trackBrush;

    public DotsIndicatorContent(float arg1, Function1 arg2) {
        this.value = arg1;
        this.trackBrush = arg2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int v0_1 = (Integer) obj2;
        if (composer.shouldExecute((v0_1 & 3) != 2, v0_1 & 1)) {
            Modifier v7 = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8.0F, 8.0F);
            SpacedArrangement arrangementStart = new SpacedArrangement(10.0F, true, new CoroutineErrors((byte) 6));
            float value = this.value;
            // changed and changedInstance are joined with a non-short-circuit | so both run and
            // each records its input for the next comparison.
            boolean v2 = composer.changed(value);
            Function1 trackBrush = this.trackBrush;
            boolean v7_1 = v2 | composer.changedInstance(trackBrush);
            Object v5 = composer.rememberedValue();
            // The Empty sentinel marks the first composition, when no callback has been stored
            // yet.
            if (v7_1 || v5 == Composer.Companion.getEmpty()) {
                v5 = new Callback2Action(value, trackBrush, (byte) 1);
                composer.updateRememberedValue(v5);
            }

            ScaleFactorUtils.lazyRow(v7, null, null, arrangementStart, null, null, false, null, (Function1) v5, composer, 24582);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
