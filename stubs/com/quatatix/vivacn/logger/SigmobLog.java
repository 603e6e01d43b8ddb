// Stand-in for the Sigmob common library: not in the first commit; only what the code here uses.
package com.quatatix.vivacn.logger;

import android.util.Log;

public final class SigmobLog {
    public static final String TAG = "sigmob";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
