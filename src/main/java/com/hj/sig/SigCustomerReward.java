package com.hj.sig;


import android.app.Activity;
import android.content.Context;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivasg.rewardVideo.WindRewardAdRequest;
import com.quatatix.vivasg.rewardVideo.WindRewardInfo;
import com.quatatix.vivasg.rewardVideo.WindRewardVideoAd;
import com.quatatix.vivasg.rewardVideo.WindRewardVideoAdListener;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomRewardAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Same load and show flow as the interstitial adapter, but for rewarded video, with playback and
 * reward events added. Readiness needs both the adapter's own flag, which is set on load success
 * and cleared on show, and the SDK's isReady.
 */
public class SigCustomerReward extends WMCustomRewardAdapter implements WindRewardVideoAdListener {
    private String TAG = getClass().getSimpleName();
    private WindRewardVideoAd windRewardVideoAd;
    private boolean isReady = false;

    @Override
    public void destroyAd() {
        if(windRewardVideoAd != null){
            // Only the reference is dropped; the flag is reset only when an ad object existed.
            windRewardVideoAd = null;
            isReady = false;
        }
    }

    @Override
    public boolean isReady() {
        // Both the local flag and the SDK must agree, so an ad already shown once reports not
        // ready even if the SDK still says ready.
        return isReady && windRewardVideoAd != null && windRewardVideoAd.isReady();
    }

    @Override
    public void loadAd(Context activity, Map<String, Object> server, Map<String, Object> local) {
        try {
            isReady = false;
            SigCustomerProxy.Storage.getInstance().getAppId();
            // The placement id is read from the third argument, the map named local here.
            String placementId = (String) local.get("placementId");
            load(activity, placementId);
        } catch (Exception e) {
            callLoadFail(new WMAdapterError(1001, e.getMessage()));
        }
    }

    /**
     * 加载广告
     */
    private void load(Context activity, String placementId) {
        ReLoadUtil.reLoadChannelSig(activity, SigCustomerProxy.Storage.getInstance().getAppId(), () -> doLoad(placementId));
    }

    private void doLoad(String placementId) {
        // The request carries only the placement id; the other two arguments are null.
        WindRewardAdRequest request = new WindRewardAdRequest(placementId, null, null);
        windRewardVideoAd = new WindRewardVideoAd(request);
        windRewardVideoAd.setWindRewardVideoAdListener(this);
        // 调用api 加载广告
        windRewardVideoAd.loadAd();
    }


    @Override
    public void notifyBiddingResult(WMBidResult wmBidResult) {

    }

    @Override
    public void onRewardAdLoadSuccess(String s) {
        isReady = true;
        new StringBuilder("SigCustomerReward ecpm: ").append(windRewardVideoAd != null ? windRewardVideoAd.getEcpm() : null);
        new StringBuilder("SigCustomerReward bidding type: ").append(getBiddingType());
        if (windRewardVideoAd != null && getBiddingType() == 1) {
            // As in the interstitial adapter, a null or empty eCPM is reported as "0", and only in
            // bidding type 1.
            String ecpm = windRewardVideoAd.getEcpm() != null && !"".equals(windRewardVideoAd.getEcpm()) ? windRewardVideoAd.getEcpm() : "0";
            callLoadBiddingSuccess(new BidPrice(ecpm));
        }
        callLoadSuccess();
    }

    @Override
    public void onRewardAdPreLoadSuccess(String s) {

    }

    @Override
    public void onRewardAdPreLoadFail(String s) {
        // A failed preload is reported as load failure 1002.
        callLoadFail(new WMAdapterError(1002,"无广告填充"));
    }

    @Override
    public void onRewardAdLoadError(WindAdError windAdError, String s) {
        callLoadFail(new WMAdapterError(windAdError.getErrorCode(), windAdError.getMessage()));
    }

    @Override
    public void onRewardAdPlayStart(String s) {
        callVideoAdShow();
    }

    @Override
    public void onRewardAdClicked(String s) {
        callVideoAdClick();
    }

    @Override
    public void onRewardAdPlayError(WindAdError windAdError, String s) {
        // The SDK's own error code and message are replaced by a fixed 1002 error.
        callVideoAdPlayError(new WMAdapterError(1002,"sig onVideoError"));
    }

    @Override
    public void onRewardAdClosed(String s) {
        callVideoAdClosed();
    }

    @Override
    public void onRewardAdPlayEnd(String s) {
        callVideoAdPlayComplete();
    }

    @Override
    public void onRewardAdRewarded(WindRewardInfo windRewardItem, String s) {
        // Every reward event is forwarded as a granted reward; the WindRewardInfo contents are not
        // checked.
        callVideoAdReward(true);
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> options, Map<String, Object> extras) {
        try {
            // The local flag check makes a second show after one load fail with "not ready" error
            // 1002.
            if (isReady && windRewardVideoAd != null && windRewardVideoAd.isReady()) {
                windRewardVideoAd.show(options);
            }else {
                callVideoAdPlayError(new WMAdapterError(1002, "广告未就绪"));
            }
            // Cleared whether or not the show was attempted, so a new load is needed before the
            // next show.
            isReady = false;
        } catch (Throwable e) {
            callVideoAdPlayError(new WMAdapterError(1002, e.getMessage()));
        }
    }


}
