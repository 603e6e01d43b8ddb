/*
 * Connects a mediation framework's interstitial slot to a WindNewInterstitialAd SDK object. loadAd
 * checks the placement id, builds a request, registers this adapter as the SDK listener and starts
 * a load in the way the bidding type selects. The SDK then calls the onInterstitialAd* methods,
 * which log and forward each event to the framework's callLoadSuccess, callLoadFail,
 * callLoadBiddingSuccess and callVideoAd* hooks. Every other method works on the single
 * interstitialAd field, so showAd, isReady, bidding notices and extra options only act on what the
 * last loadAd created, until destroyAd clears it. Failures, including thrown exceptions, are
 * reported through these callbacks and are not thrown to the caller.
 */
package com.quatatix.sigmob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivasg.newInterstitial.WindNewInterstitialAd;
import com.quatatix.vivasg.newInterstitial.WindNewInterstitialAdListener;
import com.quatatix.vivasg.newInterstitial.WindNewInterstitialAdRequest;
import com.quatatix.vivask.base.n;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.custom.WMCustomInterstitialAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.HashMap;
import java.util.Map;

import unnamed.ErrorCodeFormatter;

public class InterstitialAdAdapter extends WMCustomInterstitialAdapter implements WindNewInterstitialAdListener {
    public static final String TAG = "sigmob.InterstitialAdAdapter";
    /**
     * Set by each loadAd that gets past validation and cleared by destroyAd. Methods copy it into
     * a local before the null check, so the check and the later use see the same object.
     */
    public WindNewInterstitialAd interstitialAd;

    public InterstitialAdAdapter() {
    }

    @Override
    public boolean isReady() {
        // Reports false before any load and after destroyAd, so callers never need to check the
        // field themselves.
        boolean isReady = false;
        com.quatatix.vivask.c ad = interstitialAd;
        if (ad != null) {
            isReady = ad.isReady();
        }

        return isReady;
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> options, Map<String, Object> extMaps) {
        try {
            WindNewInterstitialAd ad = interstitialAd;
            // Readiness is checked here, so calling show too early reports ERROR_ADN_NOT_READY
            // through callVideoAdPlayError and never calls into the SDK.
            if (null != ad && ad.isReady()) {
                ad.show(options);
            } else {
                TBError error = TBError.ERROR_ADN_NOT_READY;
                callVideoAdPlayError(new WMAdapterError(error.getErrorCode(), error.getMessage()));
            }
        } catch (Throwable throwable) {
            TBError error = TBError.ERROR_ADN_SHOW.copy();
            // The text starts with ErrorCodeFormatter's prefix for 163, then the base message and
            // a note that the channel's show crashed. The exception text is kept apart, as the
            // internal message.
            error.setMessage(ErrorCodeFormatter.withInternalCode(error, 163)
                           .append(error.getMessage()).append("; 渠道展示崩溃异常")
                           .toString());
            error.setInternalMsg(throwable.getMessage());
            // Unlike the not-ready branch, this error also carries the internal code, as a string
            // in the middle argument.
            callVideoAdPlayError(new WMAdapterError(error.getErrorCode(), String.valueOf(error.getInternalCode()), error.getMessage()));
        }
    }

    @Override
    public Map<String, String> getBiddingToken(Context context, Map<String, Object> paramsMap, Map<String, Object> extMaps) {
        // The token data comes entirely from AdapterProxy.getSdkInfo; the other adapters use the
        // same call.
        return AdapterProxy.getSdkInfo(context, paramsMap, extMaps);
    }

    @Override
    public void loadAd(Context activity, Map<String, Object> paramsMap, Map<String, Object> extMaps) {
        try {
            // A non-String value here throws ClassCastException, and a null extMaps throws
            // NullPointerException. Both land in the catch below and are reported as a load
            // failure.
            String placementId = (String) extMaps.get("placementId");
            int adType = getInterstitialAdType();
            // The message is passed as a lambda, so the string is only built when the logger calls
            // it.
            LogFactory.getLogger().i(TAG, () -> loadMessage(adType, placementId));
            // A null or empty id fails with internal code 141 and returns before any SDK object
            // exists, so interstitialAd keeps its earlier value.
            if (TextUtils.isEmpty(placementId)) {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setInternalCode(141);
                error.setMessage(error.getMessage() + ": 传入的渠道代码位等参数为空");
                callLoadFail(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
                return;
            }
            WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(placementId, getUserId(), paramsMap);
            Map<String, Object> extOptions = AdapterProxy.createExtOptions(TAG, this);
            request.setExtOptions(extOptions);
            WindNewInterstitialAd interstitialAd = new WindNewInterstitialAd(request);
            // Stored before the listener is set and the load starts, because
            // onInterstitialAdPreLoadSuccess reads this field to get the ecpm.
            this.interstitialAd = interstitialAd;
            interstitialAd.setWindNewInterstitialAdListener(this);
            // Type 0 loads with the string from getHbResponseStr. Type 1 sets a floor, only when
            // it is positive, and the CNY currency before a plain load. Any other type does a
            // plain load. For example, a bid floor of 0 skips setBidFloor, but the currency is
            // still set.
            int type = getBiddingType();
            if (0 == type) {
                interstitialAd.loadAd(getHbResponseStr());
            } else if (1 == type) {
                int ecpm = getBidFloor();
                if (ecpm > 0) {
                    interstitialAd.setBidFloor(ecpm);
                }
                interstitialAd.setCurrency("CNY");
                interstitialAd.loadAd();
            } else {
                interstitialAd.loadAd();
            }
        } catch (Throwable throwable) {
            // Any throwable raised during setup or load becomes a load failure whose message has
            // the 142 prefix and the exception text.
            TBError error = TBError.ERROR_ADN_LOAD.copy();
            error.setMessage(ErrorCodeFormatter.withInternalCode(error, 142)
                                    .append(error.getMessage()).append(": 调用三方 load 方法异常崩溃: ").append(throwable.getMessage())
                                    .toString());
            callLoadFail(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
        }
    }

    @Override
    public void destroyAd() {
        // After the SDK object is destroyed the field is set to null, so a later isReady returns
        // false and showAd reports not ready.
        super.destroyAd();
        WindNewInterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            ad.destroy();
            this.interstitialAd = null;
        }
    }

    @Override
    public Map<String, Object> getMediaExtraOption() {
        n ad = this.interstitialAd;
        if (null != ad) {
            // Returns null when nothing is loaded; the reward and native adapters fall back to the
            // superclass here.
            return AdapterProxy.getMediaExtraOption(ad.getSaasOptions());
        } else {
            return null;
        }
    }

    @Override
    public Object getChannelObject() {
        return interstitialAd;
    }

    //竞价结果通知
    @Override
    public void notifyBiddingResult(WMBidResult result) {
        LogFactory.getLogger().i(TAG, () -> biddingResultMessage(result));
        // Bidding results that arrive before a load or after destroyAd are only logged. Otherwise
        // the converted map goes to the win or the loss notice, chosen by result.isWin.
        n ad = interstitialAd;
        if (ad != null) {
            Map<String, Object> map = AdapterProxy.castBiddingInfo(result);
            LogFactory.getLogger().d(TAG, () -> biddingMapMessage(map));
            if (result.isWin) {
                ad.sendWinNotificationWithInfo(map);
            } else {
                ad.sendLossNotificationWithInfo(map);
            }
        }
    }

    //加载成功回调
    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        LogFactory.getLogger().i(TAG, () -> loadSuccessMessage2());
        // Only signals success; the bid price is reported separately, from
        // onInterstitialAdPreLoadSuccess.
        callLoadSuccess();
    }

    /**
     * Does nothing, so no framework callback comes from a preload failure.
     */
    @Override
    public void onInterstitialAdPreLoadFail(String placementId) {
    }

    //预加载成功
    @Override
    public void onInterstitialAdPreLoadSuccess(String placementId) {
        com.quatatix.vivask.c ad = interstitialAd;
        String ecpm;
        if (null != ad) {
            ecpm = ad.getEcpm();
        } else {
            ecpm = null;
        }
        LogFactory.getLogger().i(TAG, () -> preLoadBiddingPriceMessage(ecpm));
        // The ecpm is reported as the bid price whenever it is non-empty, whatever the bidding
        // type. A null or empty ecpm (or no ad) reports nothing.
        if (null != ecpm && !ecpm.isEmpty()) {
            callLoadBiddingSuccess(new BidPrice(ecpm));
        }
    }

    //加载失败
    @Override
    public void onInterstitialAdLoadError(WindAdError error, String placementId) {
        LogFactory.getLogger().i(TAG, () -> loadErrorMessage(error));
        callLoadFail(new WMAdapterError(error.getErrorCode(), error.getMessage()));
    }

    //展示
    @Override
    public void onInterstitialAdShow(String placementId) {
        LogFactory.getLogger().i(TAG, () -> showMessage());
        callVideoAdShow();
    }

    //展示失败
    @Override
    public void onInterstitialAdShowError(WindAdError error, String placementId) {
        LogFactory.getLogger().i(TAG, () -> showErrorMessage(error));
        TBError err = TBError.ERROR_ADN_SHOW.copy();
        // With an SDK error of code 5001 and message "timeout", the text becomes the base message
        // plus "; onInterstitialAdShowError: 5001; timeout". A null error appends only the
        // callback name.
        err.setMessage(err.getMessage() + (null == error ? "; onInterstitialAdShowError" : String.format("; onInterstitialAdShowError: %d; %s", error.getErrorCode(), error.getMessage())));
        callVideoAdPlayError(new WMAdapterError(err.getErrorCode(), err.getMessage()));
    }

    //点击回调
    @Override
    public void onInterstitialAdClicked(String placementId) {
        LogFactory.getLogger().i(TAG, () -> clickedMessage());
        callVideoAdClick();
    }

    //关闭回调
    @Override
    public void onInterstitialAdClosed(String placementId) {
        LogFactory.getLogger().i(TAG, () -> closedMessage());
        callVideoAdClosed();
    }

    /**
     * The static helpers below build the log strings used by the lambdas above; the loading, error
     * and bidding ones join their arguments with fixed prefixes.
     */
    public static String biddingResultMessage(WMBidResult result) { return notifyBiddingResultMessage(result); }

    private static String notifyBiddingResultMessage(WMBidResult result) { return "notifyBiddingResult: " + result.isWin + ":" + result.winEcpm; }

    public static String loadMessage(int adType, String placementId) { return loadAdMessage(placementId, adType); }

    private static String loadAdMessage(String placementId, int adType) { return "loadAd: " + placementId + ":" + adType; }

    public static String biddingMapMessage(Map map) { return notifyBiddingMapMessage(map); }

    private static String notifyBiddingMapMessage(Map map) { return "notifyBiddingResult map: " + map; }

    public static String preLoadBiddingPriceMessage(String ecpm) { return "adapterDidLoadBiddingPriceSuccess:" + ecpm; }

    public static String loadSuccessMessage2() { return "onInterstitialAdLoadSuccess"; }

    public static String loadErrorMessage(WindAdError error) { return "onInterstitialAdLoadError: " + (null == error ? "null" : error); }

    public static String showMessage() { return "onInterstitialAdShow"; }

    public static String showErrorMessage(WindAdError error) { return "onInterstitialAdShowError: " + (null == error ? "null" : error); }

    public static String clickedMessage() { return "onInterstitialAdClicked"; }

    public static String closedMessage() { return "onInterstitialAdClosed"; }
}
