/*
 * Loads the lyric style settings from SharedPreferences into a LyricStyleData. Numeric values go
 * through coerceIn with fixed bounds, and each key falls back to a fixed default when missing. KEYS
 * lists every key that load reads.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

import java.util.Set;

public abstract class LyricStylePrefs {
    public static final Set KEYS = SetsKt.setOf(new String[]{"lyric_highlight_color_argb", "lyric_style_font_size_sp", "lyric_style_line_spacing_dp", "lyric_style_active_alpha", "lyric_style_inactive_alpha", "lyric_style_scale_current", "lyric_style_glow", "lyric_style_karaoke", "lyric_style_smooth_scroll", "lyric_style_center_text", "lyric_style_show_translation", "lyric_style_show_romanization"});

    public static LyricStyleData load(SharedPreferences sharedPreferences) {
        float f = sharedPreferences.getFloat("lyric_style_font_size_sp", 0.0f);
        // A missing or non-positive font size gives 34. Any other value goes through coerceIn with
        // bounds 18 and 36.
        if (f <= 0.0f) {
            f = 34.0f;
        } else {
            f = RangesKt.coerceIn(f, 18.0f, 36.0f);
        }
        // Line spacing defaults to 28 with bounds 8 and 32, active alpha to 0.94 with 0.5 and 1,
        // and inactive alpha to 0.18 with 0.08 and 0.5. Of the seven switches, only center_text
        // defaults to false.
        return new LyricStyleData(f, RangesKt.coerceIn(sharedPreferences.getFloat("lyric_style_line_spacing_dp", 28.0f), 8.0f, 32.0f), RangesKt.coerceIn(sharedPreferences.getFloat("lyric_style_active_alpha", 0.94f), 0.5f, 1.0f), RangesKt.coerceIn(sharedPreferences.getFloat("lyric_style_inactive_alpha", 0.18f), 0.08f, 0.5f), sharedPreferences.getBoolean("lyric_style_scale_current", true), sharedPreferences.getBoolean("lyric_style_glow", true), sharedPreferences.getBoolean("lyric_style_karaoke", true), sharedPreferences.getBoolean("lyric_style_smooth_scroll", true), sharedPreferences.getBoolean("lyric_style_center_text", false), sharedPreferences.getBoolean("lyric_style_show_translation", true), sharedPreferences.getBoolean("lyric_style_show_romanization", true));
    }
}
