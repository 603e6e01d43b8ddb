// Stand-in for the BeiZi ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId, RewardedVideoAdListener listener, long timeout, int orientation) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> listener.onRewardedVideoAdFailedToLoad(3));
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
