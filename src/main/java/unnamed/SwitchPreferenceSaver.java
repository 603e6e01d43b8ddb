/*
 * Boolean callback that writes a toggle into a state holder and persists it. Variant 0 uses the
 * key "liquid_glass_hardware_effects"; every other variant uses "cache_enabled". Both paths return
 * unit.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class SwitchPreferenceSaver implements Function1 {
    public final byte variant;
    public final SharedPreferences preferences;
    public final MutableState state;

    public SwitchPreferenceSaver(SharedPreferences sharedPreferences, MutableState mutableState, byte classId) {
        this.variant = classId;
        this.preferences = sharedPreferences;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        SharedPreferences sharedPreferences = this.preferences;
        switch (this.variant) {
            case 0:
                boolean hardwareEffects = ((Boolean) p).booleanValue();
                // The state is set before the preferences write, and apply() writes
                // asynchronously, so the stored value can briefly lag the in-memory one. A
                // non-Boolean argument throws at the cast before either update happens.
                mutableState.setValue(Boolean.valueOf(hardwareEffects));
                sharedPreferences.edit().putBoolean("liquid_glass_hardware_effects", hardwareEffects).apply();
                return unit;
            default:
                boolean cacheEnabled = ((Boolean) p).booleanValue();
                mutableState.setValue(Boolean.valueOf(cacheEnabled));
                sharedPreferences.edit().putBoolean("cache_enabled", cacheEnabled).apply();
                return unit;
        }
    }
}
