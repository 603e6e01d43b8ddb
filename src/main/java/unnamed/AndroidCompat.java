/*
 * Static one-line wrappers over platform calls: starting a foreground service and setting the
 * preferred color space on BitmapFactory options; checkRemoteAction only casts, so a non-null
 * argument that is not a RemoteAction throws ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class AndroidCompat {
    public static void noOp() {
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void checkRemoteAction(Object o) {
        RemoteAction remoteAction = (RemoteAction) o;
    }

    public static void doNothing() {
    }
}
