/*
 * Drag handler for a slider captcha. Each drag event moves the float offset by the event's
 * horizontal amount, clamped to the track span, and then passes the states and challenge to
 * SliderPhysics.applyDrag. Nothing happens while loading, after passing, when blocked, or when
 * offsetState holds zero or less. The Kotlin Unit is returned in every case.
 */
package unnamed;

import com.dorratix.music.data.api.SliderCaptchaChallengeDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.ranges.RangesKt;

public final class SliderCaptchaDragLambda implements Function2 {
    public final float trackStart;
    public final float trackEnd;
    public final SliderCaptchaChallengeDto challenge;
    public final MutableState loadingState;
    public final MutableState passedState;
    public final MutableState blockedState;
    public final MutableState offsetState;
    public final MutableFloatState offsetAnimatable;
    public final MutableState dragState;

    public SliderCaptchaDragLambda(float trackStart, float trackEnd, MutableState loadingState, MutableState passedState,
                                   MutableState blockedState, MutableState offsetState, MutableState dragState, MutableFloatState offsetAnimatable,
                                   SliderCaptchaChallengeDto sliderCaptchaChallengeDto) {
        this.trackStart = trackStart;
        this.trackEnd = trackEnd;
        this.challenge = sliderCaptchaChallengeDto;
        this.loadingState = loadingState;
        this.passedState = passedState;
        this.blockedState = blockedState;
        this.offsetState = offsetState;
        this.offsetAnimatable = offsetAnimatable;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change = (PointerInputChange) obj;
        Offset dragAmount = (Offset) obj2;
        boolean booleanValue = (Boolean) this.loadingState.getValue();
        Unit unit = Unit.INSTANCE;
        // The drag is ignored while any of the loading, passed or blocked flags is true.
        if (!booleanValue && !(Boolean) this.passedState.getValue() && !(Boolean) this.blockedState.getValue()) {
            MutableState a0 = this.offsetState;
            // offsetState must hold a positive long before a drag is applied.
            if (((Number) a0.getValue()).longValue() > 0L) {
                float f = this.trackStart;
                float f2 = this.trackEnd;
                // The span is trackStart minus trackEnd, floored at 1 so the clamp range 0..max is
                // never empty, since coerceIn throws when the maximum is below the minimum. For
                // example, 300 and 40 give 260, and 10 and 40 give 1.
                float f3 = f - f2;
                float maxOffset = f3 < 1.0f ? 1.0f : f3;
                MutableFloatState b0 = this.offsetAnimatable;
                float current = b0.getFloatValue();
                // horizontal drag amount is packed in the high 32 bits
                b0.setFloatValue(RangesKt.coerceIn(Float.intBitsToFloat((int) (dragAmount.getPackedValue() >> 32)) + current, 0.0f, maxOffset));
                // The change is consumed only when the offset was applied, so ignored drags stay
                // available to other handlers.
                change.consume();
                // The unclamped track bounds are passed on, not maxOffset.
                SliderPhysics.applyDrag(a0, b0, this.dragState, this.challenge, f, f2);
            }
        }
        return unit;
    }
}
