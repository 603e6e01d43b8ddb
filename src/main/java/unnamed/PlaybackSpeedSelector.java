/*
 * Content of one row in a lazy list of playback speed chips. The row index picks a speed from a
 * fixed six-value table. The chip is marked selected when that speed equals the current one, and a
 * remembered click action reports the chip's speed to the handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PlaybackSpeedSelector implements Function4 {
    public final float speed;
    public final Function1 onSpeedSelected;

    public PlaybackSpeedSelector(float f, Function1 actionHandler) {
        this.speed = f;
        this.onSpeedSelected = actionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope contentOptionInfo = (LazyItemScope) obj;
        int index = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int actionIndex = (Integer) obj4;

        // When the caller left the index bits unset, they are filled in: 32 if the index changed
        // and 16 if not. The body can be skipped only when the masked flags equal 0x90, which
        // needs bits 0x10 and 0x80 set and bit 1 clear.
        if ((actionIndex & 0x30) == 0) {
            actionIndex |= composer.changed(index) ? 32 : 16;
        }

        boolean isDirty = composer.shouldExecute((actionIndex & 0x91) != 0x90, actionIndex & 1);

        if (isDirty) {
            Float[] speedValues = new Float[6];

            speedValues[0] = 0.5f;
            speedValues[1] = 0.75f;
            speedValues[2] = 1.0f;
            speedValues[3] = 1.25f;
            speedValues[4] = 1.5f;
            speedValues[5] = 2.0f;

            // index must lie in 0..5, or get throws. Selection uses exact float equality, so a
            // speed of 1.25f selects index 3 and no other.
            float speedVal = ((Number) ArraysKt.asList(speedValues).get(index)).floatValue();
            boolean isSelected = speedVal == this.speed;

            Function1 act = this.onSpeedSelected;
            boolean changed = composer.changed(act) | composer.changed(speedVal);

            Object actionAction = composer.rememberedValue();

            // The click lambda is rebuilt only when the handler or the speed changed, or when
            // nothing is remembered yet. Otherwise the earlier instance is reused.
            if (changed || actionAction == Composer.Companion.getEmpty()) {
                // Selecting the chip hands its speed to the handler.
                actionAction = (Function0) () -> {
                    act.invoke(speedVal);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(actionAction);
            }

            MusicPlayerComponents.SpeedChip(speedVal, isSelected, (Function0) actionAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
