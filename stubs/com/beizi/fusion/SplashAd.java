// Stand-in for the BeiZi ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AdListener listener;

    public SplashAd(Context context, View skipView, String placementId, AdListener listener, long timeout) {
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        mainHandler.post(() -> listener.onAdFailedToLoad(3));
    }

    public int getECPM() {
        return -1;
    }

    public void show(ViewGroup container) {
    }

    public void reportNotShow() {
    }

    public void cancel(Context context) {
    }
}
