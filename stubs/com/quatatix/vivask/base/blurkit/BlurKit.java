// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// No blur is drawn: the capture comes back as it is.
package com.quatatix.vivask.base.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public final class BlurKit {
    public static final BlurKit instance = new BlurKit();

    public static void init(Context context) {
    }

    public static BlurKit getInstance() {
        return instance;
    }

    public Bitmap blur(View view, int radius) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        return bitmap;
    }
}
