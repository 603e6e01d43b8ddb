/*
 * Copies the desktop_lyric_enabled preference into an observable state holder whenever that key
 * changes and ignores every other key.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableState;

public final class DesktopLyricPrefListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {

    public final SharedPreferences prefs;
    public final MutableState enabledState;

    public DesktopLyricPrefListener(final SharedPreferences prefs, final MutableState enabledState) {
        this.prefs = prefs;
        this.enabledState = enabledState;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sp, final String key) {
        // The hash comparison only screens keys before equals; both must match, and a null key is
        // ignored.
        if (key == null || key.hashCode() != -1662252930 || !key.equals("desktop_lyric_enabled")) {
            return;
        }
        // Reads from the stored prefs rather than the sp argument; a missing value yields false.
        final boolean enabled = this.prefs.getBoolean("desktop_lyric_enabled", false);
        final Boolean value = enabled;
        this.enabledState.setValue(value);
    }
}
