// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
// The SDK's obfuscated base of every ad object: readiness and price.
package com.quatatix.vivask;

import android.os.Handler;
import android.os.Looper;

public abstract class c {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int bidFloor;
    public String currency;

    public boolean isReady() {
        return false;
    }

    public String getEcpm() {
        return "0";
    }

    public void setBidFloor(int bidFloor) {
        this.bidFloor = bidFloor;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void destroy() {
    }
}
