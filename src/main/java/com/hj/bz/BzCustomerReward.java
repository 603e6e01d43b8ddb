/*
 * Bridges the network's RewardedVideoAd into the mediation framework's custom reward adapter.
 * loadAd clears isReady and builds a fresh ad through load. The network's loaded or failed-to-load
 * callback then sets isReady and reports success (with a bid price when bidding is on) or failure.
 * showAd shows only when isReady is set and the ad reports loaded, then clears isReady, so each
 * load allows at most one show. Playback callbacks (shown, click, complete, reward, close, play
 * error) map one-to-one onto the framework's video events.
 */
package com.hj.bz;

import android.app.Activity;
import android.content.Context;

import com.beizi.fusion.RewardedVideoAd;
import com.beizi.fusion.RewardedVideoAdListener;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomBaseAdapter;
import com.quatatix.vivatb.custom.WMCustomRewardAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.HashMap;
import java.util.Map;

public class BzCustomerReward extends WMCustomRewardAdapter implements RewardedVideoAdListener {

    private String TAG = getClass().getSimpleName();
    private RewardedVideoAd mRewardedVideoAd;
    private boolean isReady = false;


    /**
     * Any previous ad is destroyed before a new one is built. The new ad uses a 10000 ms timeout
     * and a final argument of 2.
     */
    private void load(Context context, String placementId) {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy();
            mRewardedVideoAd = null;
        }
        mRewardedVideoAd = new RewardedVideoAd(context, placementId, this, 10000L, 2);
        mRewardedVideoAd.loadAd();
    }

    @Override
    public void destroyAd() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy();
            mRewardedVideoAd = null;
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
            // A non-String "placementId" throws ClassCastException, which is caught below and
            // reported as load failure 1001.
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
        if (isReady && mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.showAd(activity);
        } else {
            callVideoAdPlayError(new WMAdapterError(1002, "广告未就绪"));
        }
        // isReady is cleared even when the ad was not shown, so a later showAd needs a fresh load.
        isReady = false;
    }

    @Override
    public void onRewarded() {
        // The reward is always reported as valid. No amount or name is passed along.
        callVideoAdReward(true);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        callVideoAdClosed();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The network's errorCode becomes the adapter error code unchanged.
        callLoadFail(new WMAdapterError(errorCode, "onRewardedVideoAdFailedToLoad"));
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // isReady is set before any callback, so the framework sees isReady() true as soon as it
        // is told of success.
        isReady = true;
        if (mRewardedVideoAd != null) {
            // When getBiddingType() is 1, the eCPM is sent as a string BidPrice ahead of
            // callLoadSuccess.
            if (getBiddingType() == 1) {
                callLoadBiddingSuccess(new BidPrice(String.valueOf(mRewardedVideoAd.getECPM())));
            }
        }
        callLoadSuccess();
    }

    @Override
    public void onRewardedVideoAdShown() {
        callVideoAdShow();
    }

    /**
     * This callback is ignored. Readiness comes only from onRewardedVideoAdLoaded.
     */
    @Override
    public void onRewardedVideoCacheSuccess() {

    }

    @Override
    public void onRewardedVideoClick() {
        callVideoAdClick();
    }

    @Override
    public void onRewardedVideoComplete() {
        callVideoAdPlayComplete();
    }

    @Override
    public void onRewardedVideoPlayError() {
        // Playback errors use the fixed code 1002, the same code showAd uses for an unready ad, so
        // the two cases share one code.
        callVideoAdPlayError(new WMAdapterError(1002, "onRewardedVideoPlayError"));
    }
}
