// Stand-in for the BeiZi ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.beizi.fusion;

import android.content.Context;

public final class BeiZis {
    public static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
