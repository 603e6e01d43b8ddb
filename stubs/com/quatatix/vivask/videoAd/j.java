// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// The SDK's video ad view; the stand-in never shows one, so its event handlers do nothing.
package com.quatatix.vivask.videoAd;

import android.view.MotionEvent;

public class j {
    public static void b0(j target) {
    }

    public static void d0(j target, Object data) {
    }

    public static void j0(j target, MotionEvent downEvent, MotionEvent upEvent) {
    }
}
