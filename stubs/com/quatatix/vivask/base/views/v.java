// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.base.views;

import android.view.MotionEvent;

public class v {
    public interface a_2 {
        void onWebViewClick(MotionEvent downEvent, MotionEvent upEvent);
    }
}
