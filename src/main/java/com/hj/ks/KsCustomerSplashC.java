/*
 * Adapts a KsAdSDK splash screen ad to the WMCustomSplashAdapter contract, using the
 * KsCustomerProxyC app id for every SDK check. loadAd rejects a null context and reads the
 * placement id, then load calls ReLoadUtil so the SDK is started under that app id before the
 * splash request is made. On success the ad's view is built at once, and showAd only attaches that
 * view to the caller's container. SDK events for show start, click, skip, end and show errors
 * arrive at this adapter and are forwarded to the base class. The isReady flag, the ad and its
 * view are shared by load, show and destroyAd, so each show needs a prior load.
 */
package com.hj.ks;


import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomSplashAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.Map;

public class KsCustomerSplashC extends WMCustomSplashAdapter implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    private String TAG = this.getClass().getSimpleName();

    /**
     * The ad and its view are set together by a successful load and cleared together by destroyAd.
     */
    private KsSplashScreenAd splashAd;
    private boolean isReady = false;
    private View view;

    @Override
    public void notifyBiddingResult(WMBidResult result) {

    }

    @Override
    public void destroyAd() {
        isReady = false;
        // The view is removed from the container showAd added it to, so dropping the references
        // does not leave it attached there.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        splashAd = null;
    }

    @Override
    public boolean isReady() {
        // The flag from load, a kept ad and the SDK's isAdEnable check must all hold at once.
        return this.isReady && splashAd != null && splashAd.isAdEnable();
    }

    /**
     * Starts with retryTimes 1 from loadAd; on error 10020 it calls itself once with 0, so at most
     * two requests are made and a repeated 10020 is reported.
     */
    private void load(Context activity, String adUnitId, int retryTimes) {
        ReLoadUtil.reLoadChannelKs(activity, KsCustomerProxyC.Storage.getInstance().getAppId(), new LoadAdListener() {
            @Override
            public void onLoadAd() {
                long posId = 1;
                try {
                    // A null or non-numeric id throws NumberFormatException, which ends the load
                    // with 1002 and the raw id before any request.
                    posId = Long.parseLong(adUnitId);
                } catch (NumberFormatException e) {
                    callLoadFail(new WMAdapterError(1002,
                            new StringBuilder("广告位ID格式错误: ").append(adUnitId).toString()));
                    return;
                }
                KsScene scene = new KsScene.Builder(posId).build();
                // 构建的日志信息未被使用
                new StringBuilder("KsCustomerSplashC appid2: ").append(KsAdSDK.getAppId());
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        KsAdSDK.getAppId();
                        if (code == 10020) {
                            if (retryTimes > 0) {
                                // 错误码10020时重试一次
                                load(activity, adUnitId, 0);
                                return;
                            }
                        }
                        // Any other code, or a 10020 once the retry is used up, is reported
                        // unchanged.
                        callLoadFail(new WMAdapterError(code, msg));
                    }

                    @Override
                    public void onRequestResult(int adNumber) {
                    }

                    @Override
                    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {

                        new StringBuilder("onSplashRenderSuccess: ").append(KsAdSDK.getAppId());
                        splashAd = splashScreenAd;
                        // The view is created now, with this adapter as its interaction listener
                        // and the loadAd Context, so showAd can attach it without further SDK
                        // calls.
                        view = splashAd.getView(activity, KsCustomerSplashC.this);
                        isReady = true;
                        // A getBiddingType() of 1 makes the eCPM be reported as the bid price
                        // before the plain load success.
                        if (splashAd != null && getBiddingType() == 1) {
                            String ecpmStr = String.valueOf(splashAd.getECPM());
                            callLoadBiddingSuccess(new BidPrice(ecpmStr));
                        }
                        callLoadSuccess();
                    }
                });
            }

            @Override
            public void onLoadAdFail(int code, String msg) {
                callLoadFail(new WMAdapterError(code, msg));
            }
        });

    }


    @Override
    public void loadAd(Context activity, Map<String, Object> bidInfo, Map<String, Object> customSettings) {

        try {
            isReady = false;
            KsCustomerProxyC.Storage.getInstance().getAppId();

            // A null context fails with 1001 before the placement id or the SDK is used.
            if (activity == null) {
                this.callLoadFail(new WMAdapterError(1001, "activity is null"));
                return;
            }
            // A null customSettings or a non-String placementId throws, and the catch turns it
            // into 1001.
            String ksKey = (String) customSettings.get("placementId");
            load(activity, ksKey, 1);

        } catch (Exception e) {
            this.callLoadFail(new WMAdapterError(1001, e.getMessage()));
        }
    }

    @Override
    public void showAd(ViewGroup container, Map<String, Object> bidInfo) {

        try {

            // The same checks as isReady(); if any of them fails, show error 1002 is reported
            // instead of showing.
            if (!isReady
                    || splashAd == null
                    || !splashAd.isAdEnable()) {
                this.callSplashAdShowError(new WMAdapterError(1002, "mSplashAD is null"));
            } else {
                // The container is cleared first, so the splash view is its only child and fills
                // it.
                container.removeAllViews();
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(view);
            }
            // Reset even when nothing was attached, so every show needs a fresh load.
            isReady = false;
        } catch (Exception e) {
            this.callSplashAdShowError(new WMAdapterError(1002, e.getMessage()));
        }
    }

    @Override
    public void onAdShowError(int code, String msg) {
        callSplashAdShowError(new WMAdapterError(code, msg));
    }


    @Override
    public void onAdClicked() {
        callSplashAdClick();
    }

    @Override
    public void onAdShowStart() {
        callSplashAdShow();
    }

    @Override
    public void onAdShowEnd() {
        callSplashAdClosed();
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogCancel() {

    }

    /**
     * A skip ends the splash the same way as onAdShowEnd, reported as closed.
     */
    @Override
    public void onSkippedAd() {
        callSplashAdClosed();
    }
}
