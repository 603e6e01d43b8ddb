// Stand-in for the mediation SDK's core plugin, which is downloaded at run time and can't be had:
// it initialises, and answers every ad load with no fill, on the main Looper like the real core.
// Nothing is shown and nothing goes over the network.
package com.quatatix.vivatb.host.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.banner.WMBannerRefreshListener;
import com.quatatix.vivatb.banner.WMBannerTransferListener;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.core.api.IQuickAppCheck;
import com.quatatix.vivatb.core.api.IWMSDKConfig;
import com.quatatix.vivatb.core.api.IWMSDKInitListener;
import com.quatatix.vivatb.core.api.IWindMillSDK;
import com.quatatix.vivatb.core.api.ad.banner.IWMBannerAd;
import com.quatatix.vivatb.core.api.ad.base.IAdSlot;
import com.quatatix.vivatb.core.api.ad.base.IWMBaseAd;
import com.quatatix.vivatb.core.api.ad.feed.IWMNativeAd;
import com.quatatix.vivatb.core.api.ad.interstitial.IWMInterstitialAd;
import com.quatatix.vivatb.core.api.ad.reward.IWMRewardAd;
import com.quatatix.vivatb.core.api.ad.splash.IWMSplashAd;
import com.quatatix.vivatb.host.ICore;
import com.quatatix.vivatb.interstitial.WMInterstitialAdListener;
import com.quatatix.vivatb.models.AdInfo;
import com.quatatix.vivatb.natives.WMNativeAdData;
import com.quatatix.vivatb.natives.WMNativeAdLoadListener;
import com.quatatix.vivatb.natives.WMNativeLossHighestListener;
import com.quatatix.vivatb.natives.WMNativeSendNoticeListener;
import com.quatatix.vivatb.release.BasePlugin;
import com.quatatix.vivatb.reward.WMRewardAdListener;
import com.quatatix.vivatb.splash.WMSplashAdListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class StandInCore extends BasePlugin implements ICore {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Sdk sdk = new Sdk();

    public StandInCore() {
        super("core", "5.6.1", "", "", StandInCore.class.getClassLoader());
    }

    @Override
    public void initialize() {
    }

    @Override
    public IWindMillSDK getWMSdk() {
        return sdk;
    }

    @Override
    public IQuickAppCheck getQuickAppCheck() {
        return null;
    }

    @Override
    public IWMRewardAd getWMReward() {
        return new RewardAd();
    }

    @Override
    public IWMSplashAd getWMSplash() {
        return new SplashAd();
    }

    @Override
    public IWMInterstitialAd getWMInterstitial() {
        return new InterstitialAd();
    }

    @Override
    public IWMNativeAd getWMNative() {
        return new NativeAd();
    }

    @Override
    public IWMBannerAd getWMBanner() {
        return new BannerAd();
    }

    public final class Sdk implements IWindMillSDK {
        public IWMSDKConfig config;

        @Override
        public void init(Context context, IWMSDKConfig config, IWMSDKInitListener listener) {
            this.config = config;
            mainHandler.post(listener::onInitSuccess);
        }

        @Override
        public void updateConfig(IWMSDKConfig config) {
            this.config = config;
        }

        @Override
        public String getVersionName() {
            return getVersion();
        }

        @Override
        public void openPrivacyView(Context context) {
        }

        @Override
        public void reportSceneExposure(String key, String scene) {
        }
    }

    /** What every ad kind shares: a slot, nothing ready, and the no-fill answer posted to main. */
    public abstract static class NoFillAd implements IWMBaseAd {
        public IAdSlot adSlot;
        public String loadFailMessages;

        @Override
        public void setActivity(Activity activity) {
        }

        @Override
        public void setAdSlot(IAdSlot adSlot) {
            this.adSlot = adSlot;
        }

        @Override
        public void loadAd() {
            final String placementId = adSlot != null ? adSlot.getPlacementId() : null;
            final WindMillError error = TBError.ERROR_NO_FILL;
            mainHandler.post(() -> {
                loadFailMessages = error.getMessage();
                noFill(error, placementId);
            });
        }

        public abstract void noFill(WindMillError error, String placementId);

        public String placementId() {
            return adSlot != null ? adSlot.getPlacementId() : null;
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public String getLoadFailMessages() {
            return loadFailMessages;
        }

        @Override
        public List<AdInfo> checkValidAdCaches() {
            return Collections.emptyList();
        }

        @Override
        public void destroy() {
        }
    }

    public static final class RewardAd extends NoFillAd implements IWMRewardAd {
        public WMRewardAdListener listener;

        @Override
        public void setRewardAdListener(WMRewardAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void noFill(WindMillError error, String placementId) {
            if (listener != null) listener.onVideoAdLoadError(error, placementId);
        }

        @Override
        public void showAd(Activity activity, HashMap<String, String> options) {
            if (listener != null) listener.onVideoAdPlayError(TBError.ERROR_ADN_NOT_READY, placementId());
        }
    }

    public static final class InterstitialAd extends NoFillAd implements IWMInterstitialAd {
        public WMInterstitialAdListener listener;

        @Override
        public void setInterstitialAdListener(WMInterstitialAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void noFill(WindMillError error, String placementId) {
            if (listener != null) listener.onInterstitialAdLoadError(error, placementId);
        }

        @Override
        public void showAd(Activity activity, HashMap<String, String> options) {
            if (listener != null) listener.onInterstitialAdPlayError(TBError.ERROR_ADN_NOT_READY, placementId());
        }
    }

    public static final class SplashAd extends NoFillAd implements IWMSplashAd {
        public WMSplashAdListener listener;

        @Override
        public void setSplashAdListener(WMSplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void noFill(WindMillError error, String placementId) {
            if (listener != null) listener.onSplashAdFailToLoad(error, placementId);
        }

        @Override
        public void loadAdAndShow(ViewGroup container) {
            loadAd();
        }

        @Override
        public void loadWaterfall() {
            loadAd();
        }

        @Override
        public void showAd(ViewGroup container) {
            if (listener != null) listener.onSplashAdFailToPresent(TBError.ERROR_ADN_NOT_READY, placementId());
        }
    }

    public static final class BannerAd extends NoFillAd implements IWMBannerAd {
        public WMBannerTransferListener listener;

        @Override
        public void setBannerAdListener(WMBannerTransferListener listener) {
            this.listener = listener;
        }

        @Override
        public void setBannerRefreshListener(WMBannerRefreshListener listener) {
        }

        @Override
        public void noFill(WindMillError error, String placementId) {
            if (listener != null) listener.onAdLoadError(error, placementId);
        }

        @Override
        public boolean needInVisible(View view) {
            return false;
        }

        @Override
        public boolean unableAnimation(View view) {
            return false;
        }

        @Override
        public void visibleChange(boolean visible, View bannerView) {
        }

        @Override
        public AdInfo getAdInfo() {
            return null;
        }
    }

    public static final class NativeAd extends NoFillAd implements IWMNativeAd {
        public WMNativeAdLoadListener listener;

        @Override
        public void setNativeAdLoadListener(WMNativeAdLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public void setNativeLossHighestListener(WMNativeLossHighestListener listener) {
        }

        @Override
        public void setNativeSendNoticeListener(WMNativeSendNoticeListener listener) {
        }

        @Override
        public void noFill(WindMillError error, String placementId) {
            if (listener != null) listener.onError(error, placementId);
        }

        @Override
        public List<WMNativeAdData> getNativeADDataList() {
            return Collections.emptyList();
        }

        @Override
        public List<WMNativeAdData> getLossHighestNativeAdDataList() {
            return Collections.emptyList();
        }
    }
}
