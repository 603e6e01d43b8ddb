/*
 * Process-wide entry point that wraps the WindMillAd singleton. The setters only collect flags,
 * configs and listeners, and startWithAppId then pushes them to WindMillAd, registers a network
 * init listener and sends the configuration request. setSupportMultiProcess, setWMAdConfig,
 * setWindMillAdInitListener and setInitNetworkConfig must therefore be called before
 * startWithAppId, which reads their fields only once. Per-network app ids are saved in the private
 * "Ads_Init_hj" preferences file, either by the setInitFor* methods or, for network id 19, by the
 * init listener after a delay. Preloading is started and stopped through the AdPreloader
 * singleton.
 */
package com.velmetra.openads;


import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.velmetra.openads.core.HJAdManger;
import com.velmetra.openads.domain.HJPrevDto;
import com.velmetra.openads.listener.OnAdsSdkListener;
import com.kwad.sdk.api.SdkConfig;
import com.quatatix.vivatb.WMAdConfig;
import com.quatatix.vivatb.WMNetworkConfig;
import com.quatatix.vivatb.WMNetworkInitListener;
import com.quatatix.vivatb.WindMillAd;
import com.quatatix.vivatb.interstitial.WMInterstitialAd;
import com.quatatix.vivatb.reward.WMRewardAd;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import unnamed.AdPreloader;
import unnamed.Codec;
import unnamed.Log;
import unnamed.PreloadHandler;
import unnamed.PreloadTimerTask;

public class HJAdsSdk {

    private boolean debug;
    /**
     * Read only inside startWithAppId, which hands it to WindMillAd right after the start call.
     */
    private boolean multiProcess;
    private WMAdConfig wmAdConfig;
    private WindMillAd.WindMillAdInitListener listener;
    /**
     * volatile, so the double-checked locking in sharedAds publishes the new instance to other
     * threads.
     */
    private static volatile HJAdsSdk mInstance = null;
    /**
     * Bound once in sharedAds; every forwarding setter dereferences it without a null check.
     */
    private WindMillAd ads;
    /** 网络 sdk 初始化配置 */
    private WMNetworkConfig wmNetworkConfig;
    /** 网络 sdk 初始化成功回调 */
    private OnAdsSdkListener onAdsSdkListener;

    private HJAdsSdk() {}

    /**
     * 释放单例，并通过反射清空 WindMillAd 的单例
     */
    public static void destroy() {
        // mInstance is cleared first, so it stays cleared even if the reflective step fails, and
        // that failure is only printed. The next sharedAds call then builds a new instance and
        // asks WindMillAd.sharedAds again.
        try {
            mInstance = null;
            Field instance = WindMillAd.class.getDeclaredField("a");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static HJAdsSdk sharedAds() {
        // Double-checked locking: the outer check skips the lock once an instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (HJAdsSdk.class) {
                if (mInstance == null) {
                    mInstance = new HJAdsSdk();
                    mInstance.ads = WindMillAd.sharedAds();
                }
            }
        }
        return mInstance;
    }

    public void setAdult(boolean isAdult) {
        ads.setAdult(isAdult);
    }

    /**
     * 设置是否开启Debug模式
     *
     * @param debugEnable true 开启debug
     */
    public void setDebugEnable(boolean debugEnable) {
        this.debug = debugEnable;
        // Copied to HJAdManger, so code that reads that manager's flag sees the same debug state.
        HJAdManger.getInstance().debug = debugEnable;
        ads.setDebugEnable(debugEnable);
    }

    /**
     * 保存 Gdt 的 appId
     * @param appId appId
     */
    public void setInitForGdt(Application application, String appId){
        // A null application makes the call a no-op: nothing is logged or saved.
        if(application == null){
            return;
        }
        new StringBuilder("___").append(Process.myPid()).append("___HJAdsSdk_Init_setInitForGdt=").append(appId);
        // apply writes to disk in the background, but reads in the same process already see the
        // new value.
        SharedPreferences preferences = application.getSharedPreferences("Ads_Init_hj", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("InitForGdt", appId);
        editor.apply();
    }

    /**
     * 保存 Gromore 的 appId
     * @param appId appId
     */
    public void setInitForGromore(Application application, String appId){
        // Same steps as setInitForGdt, under its own key.
        if(application == null){
            return;
        }
        new StringBuilder("___").append(Process.myPid()).append("___HJAdsSdk_Init_setInitForGromore=").append(appId);
        SharedPreferences preferences = application.getSharedPreferences("Ads_Init_hj", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("InitForGromore", appId);
        editor.apply();
    }

    /**
     * 保存 Kuaishou 的 appId
     * @param appId appId
     */
    public void setInitForKuaishou(Application application, String appId){
        // Same steps as setInitForGdt. The init listener in startWithAppId writes this same key
        // later, so its value replaces one saved here.
        if(application == null){
            return;
        }
        new StringBuilder("___").append(Process.myPid()).append("___HJAdsSdk_Init_setInitForKuaishou=").append(appId);
        SharedPreferences preferences = application.getSharedPreferences("Ads_Init_hj", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("InitForKuaishou", appId);
        editor.apply();
    }

    /**
     * 保存 Pangle 的 appId
     * @param appId appId
     */
    public void setInitForPangle(Application application, String appId){
        // Same steps as setInitForGdt, under its own key.
        if(application == null){
            return;
        }
        new StringBuilder("___").append(Process.myPid()).append("___HJAdsSdk_Init_setInitForPangle=").append(appId);
        SharedPreferences preferences = application.getSharedPreferences("Ads_Init_hj", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("InitForPangle", appId);
        editor.apply();
    }

    /**
     * 设置网络 sdk 初始化配置
     */
    public void setInitNetworkConfig(WMNetworkConfig wmNetworkConfig, OnAdsSdkListener onAdsSdkListener) {
        // Only stored here. startWithAppId forwards the config when it lists at least one network,
        // and the listener receives the init-success callbacks.
        this.wmNetworkConfig = wmNetworkConfig;
        this.onAdsSdkListener = onAdsSdkListener;
    }

    /**
     * 设置用户是否同意个性化推荐
     *
     * @param isOn true 表示需要个性化推荐，false 表示关闭个性化推荐
     */
    public void setPersonalizedAdvertisingOn(boolean isOn) {
        ads.setPersonalizedAdvertisingOn(isOn);
    }

    /**
     * 需要在 startWithAppId 前调用
     *
     * @param isSupportMultiProcess true为开启多进程
     */
    public void setSupportMultiProcess(boolean isSupportMultiProcess) {
        this.multiProcess = isSupportMultiProcess;
    }

    public void setWMAdConfig(WMAdConfig config) {
        this.wmAdConfig = config;
    }

    public void setWindMillAdInitListener(WindMillAd.WindMillAdInitListener listener) {
        this.listener = listener;
    }

    /**
     * SDK 预加载广告
     * @param activity 当前Activity
     * @param prevDto 预加载广告参数
     */
    public void startAdPreviously(Activity activity, HJPrevDto prevDto) {
        try {
            // Exceptions from the preloader are logged, not rethrown, so a failed preload never
            // reaches the caller.
            AdPreloader.getInstance().preload(activity, prevDto);
        } catch (Exception e) {
            Log.error("SDK previously error: " + e.getMessage());
        }
    }

    public void startWithAppId(Application context, String appId) {
        // A null context or an empty app id returns before anything reaches WindMillAd or the
        // configuration request.
        if (context == null || TextUtils.isEmpty(appId)) {
            boolean debug = HJAdManger.getInstance().debug;
            return;
        }

        new StringBuilder("___").append(Process.myPid()).append("___HJAdsSdk_Init_startWithAppId=").append(appId);

        /* 网络 sdk 初始化配置 */
        if(wmNetworkConfig != null) {
            List<WMNetworkConfig.WMAdnInit> adnInitConfigList = wmNetworkConfig.getAdnInitConfigList();
            // A null or empty list means the config is never passed to WindMillAd, even though it
            // was set.
            if (adnInitConfigList != null && !adnInitConfigList.isEmpty()) {
                for (WMNetworkConfig.WMAdnInit adnInit : adnInitConfigList) {
                    // Builds one log line per network, holding its network id and app id.
                    StringBuilder builder = new StringBuilder("___");
                    builder.append("___HJAdsSdk_Init_startWithAppId_wmNetworkConfig=");
                    builder.append(adnInit.getAdnId()).append(":").append(adnInit.getAppId());
                }
                ads.setInitNetworkConfig(wmNetworkConfig);
            }
        }

        /* 初始化 sdk */
        ads.startWithAppId(context, Codec.encode(appId), wmAdConfig, listener);
        // Applied after the start call, using the flag saved by setSupportMultiProcess.
        ads.setSupportMultiProcess(multiProcess);

        /* 聚合 sdk 初始化回调 */
        ads.setNetworkInitListener(new WMNetworkInitListener() {
            @Override
            public void onNetworkInitBefore(int i, Object o) {
                new StringBuilder("___").append(Process.myPid()).append("___HJAdsSdk_Init_onNetworkInitBefore=").append(i);
                // Only network id 19 does more than log; for it the object is cast to
                // SdkConfig.Builder, so any other type there would throw.
                if(i == 19) {
                    SdkConfig.Builder config = (SdkConfig.Builder) o;
                    // 6000 ms later, on the main thread, the builder's app id is read and saved
                    // under the same key as setInitForKuaishou, which replaces any value that
                    // setter saved.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String ksAppId = config.build().appId;
                            new StringBuilder("___").append(Process.myPid()).append("___HJAdsSdk_Init_onNetworkInitBefore_appId19=").append(ksAppId);
                            if(context == null){
                                return;
                            }
                            SharedPreferences preferences = context.getSharedPreferences("Ads_Init_hj", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("InitForKuaishou", ksAppId);
                            editor.apply();
                        }
                    }, 6000L);
                }
            }

            /**
             * sdk 初始化成功回调
             *
             * @param i adn ID
             */
            @Override
            public void onNetworkInitSuccess(int i) {
                new StringBuilder("___").append(Process.myPid()).append("___HJAdsSdk_Init_onNetworkInitSuccess=").append(i);
                // Ids 22, 30 and 19 each trigger their own listener method. Any other id, or no
                // listener set through setInitNetworkConfig, only logs.
                if (onAdsSdkListener != null && i == 22) {
                    onAdsSdkListener.onNetworkInitBefore22();
                }
                if (onAdsSdkListener != null && i == 30) {
                    onAdsSdkListener.onNetworkInitBefore30();
                }
                if (onAdsSdkListener != null && i == 19) {
                    onAdsSdkListener.onNetworkInitBefore19();
                }
            }

            @Override
            public void onNetworkInitFailed(int i, int i1, String s) {

            }

        });

        /* 配置数据请求 */
        HashMap<String, String> map = new HashMap<>();
        // The request map carries just the encoded app id. HJStorage sends it as the config
        // query, and an error there is logged, so startWithAppId still returns normally.
        map.put("appId", Codec.encode(appId));
        try {
            HJStorage.getInstance().queryConfig(map);
        } catch (Exception e) {
            Log.error("SDK config error: " + e.getMessage());
        }
    }

    /**
     * 停止 SDK 预加载
     */
    public void stopAdPreviously() {
        // Tears preloading down in order: cancel the timer so no new preload starts, drop queued
        // handler work, then destroy and null each cached ad. Because the ad fields are cleared, a
        // later HJAdsSdkInterstitial finds no preloaded ad and builds its own.
        AdPreloader p = AdPreloader.getInstance();
        /* 预加载相关 */
        if (p.timerTask != null) {
            ((PreloadTimerTask) p.timerTask).cancel();
            p.timerTask = null;
        }
        ((PreloadHandler) p.handler).removeCallbacksAndMessages(null);
        if (p.rewardAd != null) {
            ((WMRewardAd) p.rewardAd).destroy();
            p.rewardAd = null;
        }
        if (p.interstitialAd != null) {
            ((WMInterstitialAd) p.interstitialAd).destroy();
            p.interstitialAd = null;
        }
        if (p.fullScreenAd != null) {
            ((WMInterstitialAd) p.fullScreenAd).destroy();
            p.fullScreenAd = null;
        }
        // The last references, including the Activity reference, are dropped so the preloader no
        // longer holds them.
        p.reward = null;
        p.activityRef = null;
    }
}
