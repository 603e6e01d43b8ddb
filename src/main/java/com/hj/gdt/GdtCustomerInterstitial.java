/*
 * Wraps a GDT unified interstitial ad in the WMCustomInterstitialAdapter contract. loadAd accepts
 * only an Activity context, then ReLoadUtil restarts the SDK with the app id that GdtCustomerProxy
 * stored, and only after a successful start is the ad created and loaded. The SDK then calls back
 * into this class: onADReceive sets isReady, and the other callbacks forward show, click, close,
 * completion and error events to the base class's call* methods. showAd only works after
 * onADReceive, and each show attempt uses up that readiness.
 */
package com.hj.gdt;

import android.app.Activity;
import android.content.Context;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomInterstitialAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class GdtCustomerInterstitial extends WMCustomInterstitialAdapter implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    private String TAG = getClass().getSimpleName();
    private UnifiedInterstitialAD iad;
    /**
     * Set only by onADReceive and cleared by showAd and destroyAd; together with iad.isValid() it
     * gates both isReady() and showAd.
     */
    private boolean isReady = false;

    @Override
    public void destroyAd() {
        if (iad != null) {
            iad.destroy();
            iad = null;
        }
        isReady = false;
    }

    @Override
    public boolean isReady() {
        // All three must hold, so an ad that loaded but has since expired reports false even while
        // the flag is still true.
        return isReady && iad != null && iad.isValid();
    }

    @Override
    public void loadAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        try {
            String appId = GdtCustomerProxy.Storage.getInstance().getAppId();
            String slotId = (String) localExtras.get("placementId");
            // createAndLoad builds the ad with an Activity, so any other Context fails here with
            // code 1001 instead of failing a cast.
            if (context instanceof Activity) {
                load((Activity) context, slotId);
            } else {
                callLoadFail(new WMAdapterError(1001, "Context必须是Activity类型"));
            }
        } catch (Exception e) {
            // Reached, for example, when localExtras is null or placementId is not a String, since
            // the cast throws ClassCastException.
            callLoadFail(new WMAdapterError(1001, e.getMessage()));
        }
    }

    private void load(Activity activity, String placementId) {
        // The SDK is (re)started before every load; the ad is created once the start succeeds
        ReLoadUtil.reLoadChannelGdt(activity.getApplicationContext(), GdtCustomerProxy.Storage.getInstance().getAppId(), () -> createAndLoad(activity, placementId));
    }

    private void createAndLoad(Activity activity, String placementId) {
        iad = new UnifiedInterstitialAD(activity, placementId, this);
        // The media listener is attached before loadAD, so video callbacks such as onVideoComplete
        // and onVideoError reach this class from the first load.
        iad.setMediaListener(this);
        iad.loadAD();
    }

    @Override
    public void notifyBiddingResult(WMBidResult result) {

    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> smartlockChannelCode, Map<String, Object> localExtras) {
        try {
            // Readiness is checked before validity, so a never-loaded ad reports not-ready and a
            // loaded but stale one reports expired; both use code 1002.
            if (iad != null && isReady) {
                if (iad.isValid()) {
                    iad.show(activity);
                } else {
                    callVideoAdPlayError(new WMAdapterError(1002, "广告已过期"));
                }
            } else {
                callVideoAdPlayError(new WMAdapterError(1002, "广告未就绪"));
            }
            // Cleared on every path, even after a successful show call, so a second showAd without
            // a new load reports not-ready.
            isReady = false;
        } catch (Throwable throwable) {
            callVideoAdPlayError(new WMAdapterError(1002, throwable.getMessage()));
        }
    }

    @Override
    public void onADReceive() {
        isReady = true;
        // The eCPM is sent as a bid price string only when getBiddingType() returns 1, and always
        // before callLoadSuccess; in every other case only the load success is reported.
        if (iad != null && getBiddingType() == 1) {
            callLoadBiddingSuccess(new BidPrice(String.valueOf(iad.getECPM())));
        }
        callLoadSuccess();
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        // The SDK's own code and message pass through unchanged, unlike the fixed 1001 and 1002
        // codes used elsewhere.
        callLoadFail(new WMAdapterError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {
        // The show is reported on exposure, not on onADOpened, which does nothing.
        callVideoAdShow();
    }

    @Override
    public void onADClicked() {
        callVideoAdClick();
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
        callVideoAdClosed();
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {
        callVideoAdPlayComplete();
    }

    @Override
    public void onVideoError(com.qq.e.comm.util.AdError adError) {
        callVideoAdPlayError(new WMAdapterError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {
        // A render failure is reported as a play error with the same code 1002 that showAd uses.
        callVideoAdPlayError(new WMAdapterError(1002, "广告渲染失败！"));
    }
}
