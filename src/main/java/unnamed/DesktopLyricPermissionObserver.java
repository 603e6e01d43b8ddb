/*
 * On every ON_RESUME it reads Settings.canDrawOverlays and publishes the result to the overlay
 * permission state; other lifecycle events do nothing. When an enable is pending, the permission
 * is granted and the lyric is still off, it sets the lyric state and stores desktop_lyric_enabled
 * as true. It then starts DesktopLyricService with the show action and only after that clears the
 * pending flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorratix.music.desktoplyric.DesktopLyricService;
import androidx.compose.runtime.MutableState;

public final class DesktopLyricPermissionObserver implements LifecycleEventObserver {
    public final Context context;
    public final SharedPreferences preferences;
    public final MutableState overlayPermissionState;
    public final MutableState pendingEnableState;
    public final MutableState lyricEnabledState;

    public DesktopLyricPermissionObserver(Context context, SharedPreferences sharedPreferences, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.context = context;
        this.preferences = sharedPreferences;
        this.overlayPermissionState = mutableState;
        this.pendingEnableState = mutableState2;
        this.lyricEnabledState = mutableState3;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            Context context = this.context;
            // Read on each resume rather than once, because the overlay permission is changed in
            // system settings outside the app and can differ after any return.
            boolean canDrawOverlays = Settings.canDrawOverlays(context);
            this.overlayPermissionState.setValue(Boolean.valueOf(canDrawOverlays));
            // Turn on the desktop lyric once the overlay permission that was requested has been granted.
            if (((Boolean) this.pendingEnableState.getValue()).booleanValue() && canDrawOverlays && !((Boolean) this.lyricEnabledState.getValue()).booleanValue()) {
                this.lyricEnabledState.setValue(Boolean.TRUE);
                this.preferences.edit().putBoolean("desktop_lyric_enabled", true).apply();
                Intent intent = new Intent(context, DesktopLyricService.class);
                intent.setAction("com.dorratix.music.action.SHOW_DESKTOP_LYRIC");
                context.startService(intent);
                // If the permission is still denied, or the lyric was already on, this line is not
                // reached; the pending flag stays true and the check repeats on the next resume.
                this.pendingEnableState.setValue(Boolean.FALSE);
            }
        }
    }
}
