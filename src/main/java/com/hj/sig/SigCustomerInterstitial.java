/*
 * Adapts the SDK's new-style interstitial ad to the mediation adapter contract, turning mediation
 * load and show calls into SDK calls and SDK listener events into the adapter's call*
 * notifications. loadAd reads the placement id and passes doLoad as a callback to
 * ReLoadUtil.reLoadChannelSig together with the app id held in SigCustomerProxy.Storage. doLoad
 * builds a WindNewInterstitialAd and registers this class as its listener. The load-success event
 * reports the bid price (in bidding mode) and then load success, and showAd shows the ad only
 * while the SDK says it is ready.
 */
package com.hj.sig;


import android.app.Activity;
import android.content.Context;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivasg.newInterstitial.WindNewInterstitialAd;
import com.quatatix.vivasg.newInterstitial.WindNewInterstitialAdListener;
import com.quatatix.vivasg.newInterstitial.WindNewInterstitialAdRequest;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomInterstitialAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.HashMap;
import java.util.Map;

/**
 * One adapter instance owns at most one SDK ad object at a time, held in windNewInterstitialAd.
 */
public class SigCustomerInterstitial extends WMCustomInterstitialAdapter implements WindNewInterstitialAdListener {
    private String TAG = getClass().getSimpleName();

    private WindNewInterstitialAd windNewInterstitialAd;
    private boolean isReady = false;


    public SigCustomerInterstitial() {
    }

    @Override
    public void destroyAd() {
        if(windNewInterstitialAd != null){
            windNewInterstitialAd.destroy();
            windNewInterstitialAd = null;
        }
        // The flag is cleared even when no ad was loaded, so a later readiness check starts from
        // false.
        isReady = false;
    }


    @Override
    public boolean isReady() {
        // Readiness is taken from the SDK object alone, so a destroyed or never-loaded ad always
        // reports false.
        return  windNewInterstitialAd != null && windNewInterstitialAd.isReady();
    }

    @Override
    public void loadAd(Context activity, Map<String, Object> local, Map<String, Object> server) {
        // A missing server map or a non-String placementId throws here and is reported as load
        // failure 1001 instead of escaping to the caller.
        try {
            isReady = false;
            SigCustomerProxy.Storage.getInstance().getAppId();
            String placementId = (String) server.get("placementId");
            load(activity, placementId);
        } catch (Exception e) {
            callLoadFail(new WMAdapterError(1001, e.getMessage()));
        }
    }

    private void load(Context activity, String placementId) {
        // doLoad is handed over as a callback rather than called directly, so the request is built
        // only when ReLoadUtil invokes it.
        ReLoadUtil.reLoadChannelSig(activity, SigCustomerProxy.Storage.getInstance().getAppId(), () -> doLoad(placementId));
    }

    private void doLoad(String placementId) {

        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(placementId, "", new HashMap<String, String>());
        windNewInterstitialAd = new WindNewInterstitialAd(request);
        // The listener is attached before loadAd so that no load event is lost.
        windNewInterstitialAd.setWindNewInterstitialAdListener(this);
        windNewInterstitialAd.loadAd();
    }


    @Override
    public void notifyBiddingResult(WMBidResult wmBidResult) {

    }

    @Override
    public void onInterstitialAdLoadSuccess(String s) {
        isReady = true;
        if (windNewInterstitialAd != null && getBiddingType() == 1) {
            // A null or empty eCPM becomes "0": if getEcpm returns "", BidPrice("0") is reported.
            String ecpm = windNewInterstitialAd.getEcpm() != null && !"".equals(windNewInterstitialAd.getEcpm()) ? windNewInterstitialAd.getEcpm() : "0";
            // The bid price is sent before callLoadSuccess, so the mediation layer has the price
            // by the time it hears of the fill.
            callLoadBiddingSuccess(new BidPrice(ecpm));
        }
        callLoadSuccess();
    }

    @Override
    public void onInterstitialAdPreLoadSuccess(String s) {
    }

    @Override
    public void onInterstitialAdPreLoadFail(String s) {
        // A failed preload counts as a load failure with code 0.
        callLoadFail(new WMAdapterError(0,"新插屏广告数据返回失败"));
    }

    @Override
    public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
        new StringBuilder("onInterstitialAdLoadError:")
                .append(windAdError.getErrorCode())
                .append(":")
                .append(windAdError.getMessage());
        callLoadFail(new WMAdapterError(windAdError.getErrorCode(),windAdError.getMessage()));
    }

    @Override
    public void onInterstitialAdShow(String s) {
        callVideoAdShow();
    }

    @Override
    public void onInterstitialAdClicked(String s) {
        callVideoAdClick();
    }

    @Override
    public void onInterstitialAdClosed(String s) {
        callVideoAdClosed();
    }

    @Override
    public void onInterstitialAdShowError(WindAdError windAdError, String s) {
        new StringBuilder("onInterstitialAdShowError:")
                .append(windAdError.getErrorCode())
                .append(":")
                .append(windAdError.getMessage());
        callVideoAdPlayError(new WMAdapterError(windAdError.getErrorCode(),windAdError.getMessage()));
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> hashMap, Map<String, Object> map) {
        try {
            if(windNewInterstitialAd != null && windNewInterstitialAd.isReady()){
                windNewInterstitialAd.show(hashMap);
            }else{
                // Calling show before the SDK is ready yields play error 1002 rather than an
                // exception.
                callVideoAdPlayError(new WMAdapterError(1002,"广告未就绪"));
            }
            // The flag is cleared after either branch, so each successful load backs at most one
            // show.
            isReady = false;
        } catch (Throwable e) {
            // Throwable is caught so that even an Error from the SDK surfaces as play error 1002.
            callVideoAdPlayError(new WMAdapterError(1002,e.getMessage()));
        }
    }


}
