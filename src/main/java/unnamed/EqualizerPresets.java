/*
 * Static equalizer preset tables built once at class load. One is a list of eight preset names;
 * the other is a map from each name to a list of ten band levels. The name list and the map keys
 * use the same eight strings, so every name in PRESET_NAMES finds its levels in PRESET_LEVELS.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class EqualizerPresets {
    public static final List PRESET_NAMES;
    public static final Map PRESET_LEVELS;
    static {
        String [] presetNames = {"flat", "pop", "rock", "jazz", "classical", "vocal", "bass", "treble"};
        PRESET_NAMES = CollectionsKt.listOf(presetNames);

        // The flat preset is built as ten zeros in a loop, matching the ten-value length of the
        // other presets.
        ArrayList flatList = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            flatList.add(0.0f);
        }
        Pair[] levels = new Pair[8];
        levels[0] = new Pair("flat", flatList);

        // Each preset holds exactly ten values, one per band, starting at index 0. For example,
        // bass raises the first five bands and leaves the last five at 0.
        levels[1] = new Pair("pop", CollectionsKt.listOf(new Float[]{-1.0f, 1.0f, 3.0f, 4.0f, 2.0f, 0.0f, -1.0f, -1.0f, 1.0f, 2.0f}));

        levels[2] = new Pair("rock", CollectionsKt.listOf(new Float[]{5.0f, 4.0f, 2.0f, -1.0f, -2.0f, 0.0f, 2.0f, 4.0f, 5.0f, 5.0f}));

        levels[3] = new Pair("jazz", CollectionsKt.listOf(new Float[]{3.0f, 2.0f, 1.0f, 2.0f, -1.0f, -1.0f, 0.0f, 1.0f, 2.0f, 3.0f}));

        levels[4] = new Pair("classical", CollectionsKt.listOf(new Float[]{4.0f, 3.0f, 2.0f, 0.0f, -1.0f, -1.0f, 0.0f, 2.0f, 3.0f, 4.0f}));

        levels[5] = new Pair("vocal", CollectionsKt.listOf(new Float[]{-3.0f, -2.0f, 0.0f, 3.0f, 5.0f, 5.0f, 3.0f, 1.0f, -1.0f, -2.0f}));

        levels[6] = new Pair("bass", CollectionsKt.listOf(new Float[]{7.0f, 6.0f, 5.0f, 3.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f}));

        levels[7] = new Pair("treble", CollectionsKt.listOf(new Float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 3.0f, 5.0f, 6.0f, 7.0f}));

        PRESET_LEVELS = MapsKt.mapOf(levels);
    }
}
