/*
 * Wraps a GDT rewarded video ad in the WMCustomRewardAdapter contract. loadAd passes any Context
 * to ReLoadUtil, which restarts the SDK with the stored app id and then creates and loads the ad.
 * onADLoad marks it ready and may report an eCPM bid. The remaining callbacks forward exposure,
 * reward, click, completion, close and error events to the base class. Readiness also depends on
 * the SDK's hasShown and isValid state, and each show attempt clears it.
 */
package com.hj.gdt;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomRewardAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class GdtCustomerReward extends WMCustomRewardAdapter implements RewardVideoADListener {

    private String TAG = getClass().getSimpleName();
    private RewardVideoAD rewardVideoAD;
    /**
     * Set by onADLoad and cleared at the start of each load, by showAd, and by destroyAd when an
     * ad exists.
     */
    private boolean isReady = false;
    /**
     * Set by onADLoad and cleared at the start of each load; tells a play error from a load error.
     */
    private boolean isLoaded = false;

    @Override
    public void destroyAd() {
        if (rewardVideoAD != null) {
            rewardVideoAD = null;
            isReady = false;
        }
    }

    @Override
    public boolean isReady() {
        // Unlike the interstitial, this also checks hasShown, so an ad already displayed stays
        // not-ready even if it is still valid.
        return isReady && rewardVideoAD != null && !rewardVideoAD.hasShown() && rewardVideoAD.isValid();
    }

    @Override
    public void loadAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        try {
            String appId = GdtCustomerProxy.Storage.getInstance().getAppId();
            // A null localExtras or a non-String placementId throws here and is reported as load
            // failure 1001.
            String slotId = (String) localExtras.get("placementId");
            load(context, slotId);
        } catch (Exception e) {
            callLoadFail(new WMAdapterError(1001, e.getMessage()));
        }
    }

    /**
     * RewardVideoAD takes a plain Context, so unlike the interstitial no Activity check is made
     * before loading.
     */
    private void load(Context activity, String placementId) {
        // Reset before the asynchronous restart, so isReady() stays false until the new ad's
        // onADLoad arrives.
        isReady = false;
        isLoaded = false;
        // The SDK is (re)started before every load; the ad is created once the start succeeds
        ReLoadUtil.reLoadChannelGdt(activity, GdtCustomerProxy.Storage.getInstance().getAppId(), () -> createAndLoad(activity, placementId));
    }

    private void createAndLoad(Context activity, String placementId) {
        rewardVideoAD = new RewardVideoAD(activity, placementId, this);
        rewardVideoAD.loadAD();
    }

    @Override
    public void notifyBiddingResult(WMBidResult result) {

    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> smartlockChannelCode, Map<String, Object> localExtras) {
        try {
            if (rewardVideoAD != null && isReady) {
                // hasShown is checked before isValid, so a shown ad gets the already-shown error
                // even when it has not expired.
                if (rewardVideoAD.hasShown()) {
                    callVideoAdPlayError(new WMAdapterError(1002, "广告已展示过"));
                } else if (rewardVideoAD.isValid()) {
                    rewardVideoAD.showAD(activity);
                } else {
                    callVideoAdPlayError(new WMAdapterError(1002, "广告已过期"));
                }
            } else {
                callVideoAdPlayError(new WMAdapterError(1002, "广告未就绪"));
            }
            // Cleared on every path, so another show needs a fresh load and onADLoad.
            isReady = false;
        } catch (Throwable throwable) {
            callVideoAdPlayError(new WMAdapterError(1002, throwable.getMessage()));
        }
    }

    @Override
    public void onADLoad() {
        isReady = true;
        isLoaded = true;
        // The bid price is sent only when getBiddingType() returns 1, and always ahead of
        // callLoadSuccess.
        if (rewardVideoAD != null && getBiddingType() == 1) {
            callLoadBiddingSuccess(new BidPrice(String.valueOf(rewardVideoAD.getECPM())));
        }
        callLoadSuccess();
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {
        callVideoAdShow();
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // The reward is always granted as true, and the SDK's map is not read.
        callVideoAdReward(true);
    }

    @Override
    public void onADClick() {
        callVideoAdClick();
    }

    @Override
    public void onVideoComplete() {
        callVideoAdPlayComplete();
    }

    @Override
    public void onADClose() {
        callVideoAdClosed();
    }

    @Override
    public void onError(AdError adError) {
        Log.e(TAG, "onError: " + adError.getErrorMsg());
        // SDK errors are forwarded with the SDK's code and message, as a play error once the ad
        // has loaded and as a load failure otherwise.
        if (isLoaded) {
            callVideoAdPlayError(new WMAdapterError(adError.getErrorCode(), adError.getErrorMsg()));
        } else {
            callLoadFail(new WMAdapterError(adError.getErrorCode(), adError.getErrorMsg()));
        }
    }
}
