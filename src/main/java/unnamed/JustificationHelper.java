/*
 * Passes the mode straight to StaticLayout.Builder.setJustificationMode, available from Android
 * API 26.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class JustificationHelper {
    public static void setJustificationMode(StaticLayout.Builder staticLayoutBuilder, int justificationMode) {
        staticLayoutBuilder.setJustificationMode(justificationMode);
    }
}
