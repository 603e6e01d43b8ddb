/*
 * Wraps one WMInterstitialAd per instance. It reuses a preloaded ad from AdPreloader when the
 * placement id matches one it holds and the ad is ready; otherwise it creates a new ad. loadAd,
 * both show variants and destroy all act on that single ad, and loadAd and show call
 * HJAdsManager.reinitSdks first. loadAd reports success at once when the ad is already ready.
 * setInterstitialAdListener attaches fresh listeners, and after destroy every call does nothing.
 */
package com.velmetra.openads;


import android.app.Activity;
import android.os.Process;

import com.velmetra.openads.listener.HJOnAdsSdkInterstitialListener;
import com.velmetra.openads.req.HJInterstitialAdRequest;
import com.quatatix.vivatb.interstitial.WMInterstitialAd;
import com.quatatix.vivatb.interstitial.WMInterstitialAdRequest;

import java.util.HashMap;

import unnamed.AdPreloader;
import unnamed.Codec;
import unnamed.HJAdsManager;
import unnamed.InterstitialAdBridge;
import unnamed.Log;
import unnamed.StatusAdapter;
import unnamed.LogText;

/**
 * <p>插屏广告Api。</p>
 * <ol>
 * <li>初始化 {@link HJAdsSdkInterstitial}</li>
 * <li>加载广告 {@link HJAdsSdkInterstitial#loadAd}</li>
 * <li>调用 {@link HJAdsSdkInterstitial#show} 展示广告</li>
 * <li>调用 {@link HJAdsSdkInterstitial#destroy()} 销毁广告，避免内存泄露。调用后，广告序将不能再使用</li>
 * </ol>
 */
public class HJAdsSdkInterstitial {

    /**
     * May be the same object AdPreloader holds; in that case destroy here destroys that shared
     * object.
     */
    public WMInterstitialAd interstitialAd;
    /**
     * Raw id from the request, reported in the load-success callback. Only the
     * WMInterstitialAdRequest gets the encoded form.
     */
    public String placementId;
    public HJOnAdsSdkInterstitialListener listener;
    public Activity mActivity;

    /**
     * 需要传入一个Activity
     *
     * @param activity              必须是Activity
     * @param interstitialAdRequest 具体参数定义参考{@link HJInterstitialAdRequest}
     * @param listener              Interstitial回调
     */
    public HJAdsSdkInterstitial(Activity activity, HJInterstitialAdRequest interstitialAdRequest, HJOnAdsSdkInterstitialListener listener) {

        LogText.append(new StringBuilder("___"), "___HJAdsSdkInterstitial");
        mActivity = activity;
        // The request and its placement id must not be null, because equals is called on that id
        // below.
        placementId = interstitialAdRequest.getPlacementId();
        this.listener = listener;

        new StringBuilder("___").append(Process.myPid()).append("___HJManager_Interstitial_initHJAdsSdkInterstitial");
        /* 获取预加载的广告数据 */
        WMInterstitialAd ad = null;
        AdPreloader preloaderTimer = AdPreloader.getInstance();
        // The interstitial slot is checked before the full-screen slot. For example, if both
        // preloader ids equal the requested id, the interstitial ad is the one taken.
        if (interstitialAdRequest.getPlacementId().equals(preloaderTimer.interstitialId)) {
            Log.debug();
            ad = (WMInterstitialAd) preloaderTimer.interstitialAd;
        } else if (interstitialAdRequest.getPlacementId().equals(preloaderTimer.fullScreenId)) {
            Log.debug();
            ad = (WMInterstitialAd) preloaderTimer.fullScreenAd;
        }
        Log.debug();
        // A preloaded ad is used only if it is ready. Otherwise, or when no id matched, a new ad
        // is built with the encoded placement id, so a preload that is not ready is never kept.
        if (ad == null || !ad.isReady()) {
            WMInterstitialAdRequest request = new WMInterstitialAdRequest(Codec.encode(interstitialAdRequest.getPlacementId()), interstitialAdRequest.getUserId(), interstitialAdRequest.getOptions());
            ad = new WMInterstitialAd(activity, request);
        }

        // Listeners are set on both reused and new ads, replacing any the preloader attached, so
        // events go to this caller's listener.
        ad.setAdSourceStatusListener(new StatusAdapter((byte) 12));
        // The bridge gets the constructor's Activity here; setInterstitialAdListener
        // rebuilds it with whatever mActivity holds at that time.
        ad.setInterstitialAdListener(new InterstitialAdBridge(listener, activity));
        interstitialAd = ad;
    }

    private boolean checkInit() {
        if (interstitialAd == null) {
            Log.warn();
            return false;
        }
        return true;
    }

    /**
     * 销毁广告，避免内存泄露。调用后，广告序将不能再使用
     */
    public void destroy() {
        LogText.append(new StringBuilder("___"), "___HJAdsSdkInterstitial_destroy");
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    /**
     * @return 广告是否已就绪
     */
    public boolean isReady() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        LogText.append(new StringBuilder("___"), "___HJAdsSdkInterstitial_loadAd");
        if (checkInit()) {
            Activity mActivity = this.mActivity;
            WMInterstitialAd interstitialAd = this.interstitialAd;
            HJOnAdsSdkInterstitialListener listener = this.listener;
            String placementId = this.placementId;
            new StringBuilder("___").append(Process.myPid()).append("___HJManager_Interstitial_loadInterstitial");
            HJAdsManager.reinitSdks(mActivity);
            // A ready ad, such as a reused preloaded one, is not loaded again. Instead the
            // listener gets onInterstitialAdLoadSuccess right away with the raw placement id, so
            // the listener must not be null here.
            if (!interstitialAd.isReady()) {
                Log.debug();
                interstitialAd.loadAd();
            } else
                listener.onInterstitialAdLoadSuccess(placementId);
        }
    }

    /**
     * 设置广告回调监听
     *
     * @param listener 回调监听
     */
    public void setInterstitialAdListener(HJOnAdsSdkInterstitialListener listener) {
        LogText.append(new StringBuilder("___"), "___HJAdsSdkInterstitial_setInterstitialAdListener");
        this.listener = listener;

        WMInterstitialAd interstitialAd = this.interstitialAd;
        // After destroy only the listener field changes.
        if (interstitialAd == null)
            return;
        interstitialAd.setAdSourceStatusListener(new StatusAdapter((byte) 12));
        interstitialAd.setInterstitialAdListener(new InterstitialAdBridge(listener, mActivity));
    }

    /**
     * 展示广告
     *
     * @param options 展示参数
     */
    public void show(HashMap options) {
        LogText.append(new StringBuilder("___"), "___HJAdsSdkInterstitial_show1");
        if (checkInit()) {
            WMInterstitialAd interstitialAd = this.interstitialAd;
            Activity mActivity = this.mActivity;
            new StringBuilder("___").append(Process.myPid()).append("___HJManager_Interstitial_showInterstitial");
            HJAdsManager.reinitSdks(mActivity);
            // Shows in the Activity saved at construction or by the last call to the two-argument
            // show.
            interstitialAd.showAd(mActivity, options);
        }
    }

    /**
     * 展示广告
     *
     * @param activity 用于展示的Activity，同时替换保存的Activity
     * @param options  展示参数
     */
    public void show(Activity activity, HashMap options) {
        LogText.append(new StringBuilder("___"), "___HJAdsSdkInterstitial_show2");
        if (checkInit()) {
            // The given Activity replaces the saved one, so later one-argument shows and listener
            // resets use it too.
            this.mActivity = activity;
            WMInterstitialAd interstitialAd = this.interstitialAd;
            new StringBuilder("___").append(Process.myPid()).append("___HJManager_Interstitial_showInterstitial");
            HJAdsManager.reinitSdks(activity);
            interstitialAd.showAd(activity, options);
        }
    }
}
