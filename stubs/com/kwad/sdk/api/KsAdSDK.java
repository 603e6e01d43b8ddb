// Stand-in for the Kuaishou ad SDK: initialises and answers every load with no fill (40003, on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the real SDK, which fetches ads over the network, every load here posts error 40003 to
 * the main Looper, and init only stores the config.
 */
public final class KsAdSDK {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static SdkConfig config;

    public static final KsLoadManager loadManager = new KsLoadManager() {
        @Override
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            mainHandler.post(() -> listener.onError(40003, "no fill"));
        }

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            mainHandler.post(() -> listener.onError(40003, "no fill"));
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            mainHandler.post(() -> listener.onError(40003, "no fill"));
        }
    };

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return true;
    }

    public static void start() {
        final SdkConfig started = config;
        if (started != null && started.startCallback != null) {
            mainHandler.post(started.startCallback::onSuccess);
        }
    }

    public static String getAppId() {
        return config != null ? config.appId : null;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
