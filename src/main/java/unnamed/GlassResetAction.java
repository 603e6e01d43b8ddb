/*
 * The liquid glass settings' reset, moved out of ActionTask (its kind 0): removes the five stored
 * glass choices, sets the four sliders to 1.0 (clamped into their range) and the hardware-effects
 * switch back on.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class GlassResetAction implements Function0 {
    public final Object first;
    public final Object second;
    public final MutableState state;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public GlassResetAction(SharedPreferences prefs, ClosedFloatingPointRange floatRange, MutableFloatState bass, MutableFloatState mid, MutableFloatState treble, MutableFloatState master, MutableState useHardwareState) {
        this.first = prefs;
        this.second = floatRange;
        this.third = bass;
        this.fourth = mid;
        this.fifth = treble;
        this.sixth = master;
        this.state = useHardwareState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
                SharedPreferences prefs = (SharedPreferences) first;
                ClosedFloatingPointRange floatRange = (ClosedFloatingPointRange) second;
                MutableFloatState bass = (MutableFloatState) third;
                MutableFloatState mid = (MutableFloatState) fourth;
                MutableFloatState treble = (MutableFloatState) fifth;
                MutableFloatState master = (MutableFloatState) this.sixth;
                // All five removals go through one editor and a single apply, so the keys are
                // dropped together and the write does not block the caller.
                prefs.edit()
                        .remove("liquid_glass_tint")
                        .remove("liquid_glass_blur")
                        .remove("liquid_glass_lens_h")
                        .remove("liquid_glass_lens_amt")
                        .remove("liquid_glass_hardware_effects")
                        .apply();
                // 1.0 clamped into floatRange goes unchanged to all four values below.
                float clamped = RangesKt.coerceIn(1.0f, ((Float) floatRange.getStart()).floatValue(), ((Float) floatRange.getEndInclusive()).floatValue());
                bass.setFloatValue(clamped);
                mid.setFloatValue(clamped);
                treble.setFloatValue(clamped);
                master.setFloatValue(clamped);
                // This flag is set only after the preferences and the four values have been
                // handled.
                this.state.setValue(Boolean.TRUE);
                return unit;
                }
}
