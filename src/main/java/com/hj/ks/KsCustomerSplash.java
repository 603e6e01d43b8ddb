/*
 * Adapts a KsAdSDK splash screen ad to the WMCustomSplashAdapter contract. loadAd checks the
 * context and reads the placement id, and load uses ReLoadUtil to make sure the SDK runs under the
 * KsCustomerProxy app id before it requests the splash ad and builds its view. showAd only places
 * that prepared view into the caller's container. The SDK then reports show start, click, skip,
 * end and show errors to this adapter, which forwards them to the base class. The isReady flag,
 * the ad and its view are shared by load, show and destroyAd, and a load must come before each
 * show.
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

public class KsCustomerSplash extends WMCustomSplashAdapter implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    private String TAG = this.getClass().getSimpleName();

    /**
     * The ad and its view come from the same successful load, and destroyAd clears them together.
     */
    private KsSplashScreenAd splashAd;
    private boolean isReady = false;
    private View view;

    @Override
    public void notifyBiddingResult(WMBidResult result) {
    }

    @Override
    public void destroyAd() {
        // The view is detached from the container showAd put it in before the references are
        // dropped.
        isReady = false;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        splashAd = null;
    }

    @Override
    public boolean isReady() {
        // Needs the flag from load, a kept ad and the SDK's isAdEnable check all at once.
        return this.isReady && splashAd != null && splashAd.isAdEnable();
    }

    /**
     * retryTimes is 1 from loadAd and 0 on the retry, so a 10020 error leads to one more full
     * load, app id check included, and a second 10020 is reported as a failure.
     */
    private void load(Context activity, String adUnitId, int retryTimes) {
        ReLoadUtil.reLoadChannelKs(activity, KsCustomerProxy.Storage.getInstance().getAppId(), new LoadAdListener() {
            @Override
            public void onLoadAd() {
                long posId = 1;
                try {
                    // A non-numeric or null id throws NumberFormatException and fails the load
                    // with 1002 and the raw id, so no request is sent.
                    posId = Long.parseLong(adUnitId);
                } catch (NumberFormatException e) {
                    callLoadFail(new WMAdapterError(1002,
                            new StringBuilder("广告位ID格式错误: ").append(adUnitId).toString()));
                    return;
                }
                KsScene scene = new KsScene.Builder(posId).build();

                // 构建的日志信息未被使用
                new StringBuilder("KsCustomerSplash appid2: ").append(KsAdSDK.getAppId());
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
                        // Codes other than 10020, or 10020 with no retries left, are passed on
                        // unchanged.
                        callLoadFail(new WMAdapterError(code, msg));
                    }

                    @Override
                    public void onRequestResult(int adNumber) {
                    }

                    @Override
                    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {

                        new StringBuilder("onSplashRenderSuccess:").append(KsAdSDK.getAppId());
                        splashAd = splashScreenAd;
                        // The view is built at load time with this adapter as its interaction
                        // listener, using the Context given to loadAd, so showAd only has to
                        // attach it.
                        view = splashAd.getView(activity, KsCustomerSplash.this);
                        isReady = true;
                        // When getBiddingType() returns 1, the eCPM is reported as the bid price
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
            KsCustomerProxy.Storage.getInstance().getAppId();
            // A null context fails with 1001 before the placement id is read or the SDK is
            // touched.
            if (activity == null) {
                this.callLoadFail(new WMAdapterError(1001, "activity is null"));
                return;
            }
            // A null customSettings or a non-String placementId throws here, and the catch reports
            // it as 1001.
            String ksKey = (String) customSettings.get("placementId");
            load(activity, ksKey, 1);

        } catch (Exception e) {
            this.callLoadFail(new WMAdapterError(1001, e.getMessage()));
        }
    }

    @Override
    public void showAd(ViewGroup container, Map<String, Object> bidInfo) {

        try {

            // Re-checks the same conditions as isReady() and reports show error 1002 instead of
            // showing when any of them fails.
            if (!isReady
                    || splashAd == null
                    || !splashAd.isAdEnable()) {
                this.callSplashAdShowError(new WMAdapterError(1002, "mSplashAD is null"));
            } else {
                // Existing children are removed first, so the splash view becomes the container's
                // only child, sized to fill it.
                container.removeAllViews();
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(view);
            }
            // Cleared whether or not the view was attached, so a second show needs a new load.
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
     * A skip is reported as closed, the same as a normal end in onAdShowEnd.
     */
    @Override
    public void onSkippedAd() {
        callSplashAdClosed();
    }
}
