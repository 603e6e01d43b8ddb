/*
 * Makes the window draw edge to edge and colors the system bars from two SystemBarStyle scrims. It
 * picks the status bar scrim by the dark flag, then sets the light-status-bar icon appearance
 * through an insets controller chosen for the running API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarStyler extends WindowStyleApplier {
    @Override
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean dark, boolean navigationDark) {
        FieldUtils.setDecorFitsSystemWindows(window, false);
        // Light mode uses lightScrim and dark mode uses darkScrim. The navigation bar always uses
        // its style's darkScrim.
        window.setStatusBarColor(!dark ? statusBarStyle.lightScrim : statusBarStyle.darkScrim);
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        // Chooses the controller by SDK: 35 and up, 30 and up, 26 and up, or the base one. Light
        // status bar icons are requested exactly when not dark.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new InsetsControllerApi35(window) : sdk >= 30 ? new InsetsControllerApi30(window) : sdk >= 26 ? new InsetsControllerApi26(window) : new InsetsControllerBase(window)).setLightStatusBars(!dark);
    }
}
