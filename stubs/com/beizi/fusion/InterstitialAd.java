// Stand-in for the BeiZi ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId, InterstitialAdListener listener, long timeout, int modelType) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> listener.onAdFailed(3));
    }

    public boolean isLoaded() {
        return false;
    }

    public int getECPM() {
        return -1;
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
    }
}
