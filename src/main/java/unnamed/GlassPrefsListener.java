/*
 * Mirrors preference changes into Compose state. A change to the hardware-effects key updates a
 * Boolean state on its own. A change to any of four other liquid-glass keys reloads the whole
 * settings object from the preferences. Keys outside these five, and a null key, are ignored.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

public final class GlassPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState settings;
    public final SharedPreferences prefs;
    public final MutableState hardwareEffects;

    public GlassPrefsListener(MutableState mutableState, SharedPreferences sharedPreferences, MutableState hardwareEffects) {
        this.settings = mutableState;
        this.prefs = sharedPreferences;
        this.hardwareEffects = hardwareEffects;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (str == null) {
            return;
        }
        // Switching on hashCode picks a case quickly. The equals check in each case then rules out
        // other strings that share that hash.
        switch (str.hashCode()) {
            case -875996755:
                if (!str.equals("liquid_glass_lens_h")) {
                    return;
                }
                break;
            case -19294771:
                if (!str.equals("liquid_glass_lens_amt")) {
                    return;
                }
                break;
            case 850031217:
                if (!str.equals("liquid_glass_hardware_effects")) {
                    return;
                }
                // Reads from the stored prefs, not from the callback argument, and defaults to
                // true when the key is absent.
                this.hardwareEffects.setValue(Boolean.valueOf(this.prefs.getBoolean("liquid_glass_hardware_effects", true)));
                return;
            case 1183153709:
                if (!str.equals("liquid_glass_blur")) {
                    return;
                }
                break;
            case 1183686849:
                if (!str.equals("liquid_glass_tint")) {
                    return;
                }
                break;
            default:
                return;
        }
        // The lens, blur and tint keys all end here, so a change to any one of them reloads every
        // glass setting together.
        GlassSettings settingsEntry = GlassPreferences.load(this.prefs);
        this.settings.setValue(settingsEntry);
    }
}
