/*
 * Bridges the network's InterstitialAd into the mediation framework's custom interstitial adapter.
 * loadAd clears isReady and builds a fresh ad through load. The network then calls back onAdLoaded
 * or onAdFailed, which set isReady and report success (plus a bid price when bidding is on) or
 * failure. showAd shows only when isReady is set and the ad itself reports loaded, and it clears
 * isReady afterwards, so each load allows at most one show. Click, close and shown callbacks pass
 * straight through as video-ad events.
 */
package com.hj.bz;

import android.app.Activity;
import android.content.Context;

import com.beizi.fusion.InterstitialAd;
import com.beizi.fusion.InterstitialAdListener;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomBaseAdapter;
import com.quatatix.vivatb.custom.WMCustomInterstitialAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.HashMap;
import java.util.Map;

public class BzCustomerInterstitial extends WMCustomInterstitialAdapter implements InterstitialAdListener {

    private String TAG = getClass().getSimpleName();
    private InterstitialAd mInterstitialAd;
    private boolean isReady = false;


    /**
     * Any previous ad is destroyed first, so only one InterstitialAd is held at a time. The new ad
     * gets this adapter as its listener, a 5000 ms timeout and a final argument of 1.
     */
    private void load(Context context, String placementId) {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }
        mInterstitialAd = new InterstitialAd(context, placementId, this, 5000L, 1);
        mInterstitialAd.loadAd();
    }


    @Override
    public void destroyAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
            isReady = false;
        }
    }

    @Override
    public boolean isReady() {
        return isReady;
    }

    @Override
    public void loadAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        try {
            //加载时候设置 未准备好
            isReady = false;
            BzCustomerProxy.Storage storage = BzCustomerProxy.Storage.getInstance();
            storage.getAppId();
            // "placementId" is read from the second map. A value that is not a String throws
            // ClassCastException, which the catch below reports as load failure 1001.
            load(context, (String) map1.get("placementId"));

        } catch (Exception e) {
            callLoadFail(new WMAdapterError(1001, e.getMessage()));
        }
    }

    @Override
    public void notifyBiddingResult(WMBidResult wmBidResult) {

    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> hashMap, Map<String, Object> map) {
        if (isReady && mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.showAd(activity);
        } else {
            callVideoAdPlayError(new WMAdapterError(1002, "广告未就绪"));
        }
        // isReady is cleared whether or not the ad was shown, so a second showAd without a new
        // load reports error 1002.
        isReady = false;
    }

    @Override
    public void onAdClick() {
        callVideoAdClick();
    }

    @Override
    public void onAdClosed() {
        callVideoAdClosed();
    }

    @Override
    public void onAdFailed(int i) {
        // The network's error code is passed through unchanged as the adapter error code.
        callLoadFail(new WMAdapterError(i, "onAdFailed"));
    }

    @Override
    public void onAdLoaded() {
        // isReady is set before the framework is notified, so isReady() already returns true when
        // the framework hears of success.
        isReady = true;
        if (mInterstitialAd != null) {
            // When getBiddingType() is 1, the ad's eCPM is sent as a string BidPrice before the
            // plain load success.
            if (getBiddingType() == 1) {
                callLoadBiddingSuccess(new BidPrice(String.valueOf(mInterstitialAd.getECPM())));
            }
        }
        callLoadSuccess();
    }

    @Override
    public void onAdShown() {
        callVideoAdShow();
    }
}
