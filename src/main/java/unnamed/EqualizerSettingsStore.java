/*
 * Loads equalizer settings from the "equalizer_settings" preferences into a MutableStateFlow at
 * construction, and save writes the current state back. Bands are stored as a comma-separated
 * string that must parse to exactly one value per entry of EqualizerFrequencies.BANDS, or
 * the "flat" preset levels are used. enabled defaults to false, preamp to 0 and preset to "flat".
 * The same state is exposed as stateFlow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EqualizerSettingsStore {
    public final SharedPreferences preferences;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public EqualizerSettingsStore(Context context) {
        Context appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences("equalizer_settings", Context.MODE_PRIVATE);
        this.preferences = prefs;
        // 无法解析或频段数量不符时回退到 flat 预设
        String bandsStorage = prefs.getString("bands", null);
        List bands;
        if (bandsStorage != null) {
            Iterable split = StringsKt.split(bandsStorage, new char[]{','}, false, 0);
            List parsedBands = new ArrayList<Float>();

            for (String element : (Iterable<String>) split) {
                Float value;
                try {
                    // Tokens that fail toFloatOrNull or parseFloat are dropped rather than stopping
                    // the load.
                    if (StringsKt.toFloatOrNull(element) != null) {
                        value = Float.parseFloat(element);
                    } else {
                        value = null;
                    }
                } catch (NumberFormatException e) {
                    value = null;
                }
                if (value != null) {
                    parsedBands.add(value);
                }
            }
            // Dropped tokens shrink the list, so if one of N tokens is unreadable, the N-1 values
            // no longer match and the flat preset is used.
            if (parsedBands.size() != EqualizerFrequencies.BANDS.size()) {
                parsedBands = null;
            }
            if (parsedBands == null) {
                bands = (List) MapsKt.getValue(EqualizerPresets.PRESET_LEVELS, "flat");
            } else {
                List clamped = new ArrayList(CollectionsKt.collectionSizeOrDefault(parsedBands, 10));
                List source = parsedBands;
                int i = 0;
                int count = source.size();
                while (i < count) {
                    Object bv = source.get(i);
                    i++;
                    // Each gain is clamped to -12..12; for example, 15.5 becomes 12 and -3.5 is
                    // kept.
                    float clampedValue = RangesKt.coerceIn(((Number) bv).floatValue(), -12.0F, 12.0F);
                    clamped.add(clampedValue);
                }
                bands = clamped;
            }
        } else {
            bands = (List) MapsKt.getValue(EqualizerPresets.PRESET_LEVELS, "flat");
        }
        String preset;
        // preamp uses the same -12..12 clamp, and a null stored preset falls back to "flat".
        this.state = StateFlowKt.MutableStateFlow(new EqualizerState(
                prefs.getBoolean("enabled", false),
                RangesKt.coerceIn(prefs.getFloat("preamp", 0.0F), -12.0F, 12.0F),
                bands,
                (preset = prefs.getString("preset", "flat")) != null ? preset : "flat"
        ));
        this.stateFlow = FlowKt.asStateFlow(state);
    }

    public void save() {
        EqualizerState snapshot = (EqualizerState) state.getValue();
        // Bands are joined with commas, the format the constructor parses. apply() updates the
        // in-memory preferences at once and writes to disk in the background.
        preferences.edit()
                .putBoolean("enabled", snapshot.enabled)
                .putFloat("preamp", snapshot.preamp)
                .putString("bands", CollectionsKt.joinToString(snapshot.bands, ",", "", "", -1, "...", null))
                .putString("preset", snapshot.preset)
                .apply();
    }
}
