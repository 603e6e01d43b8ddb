/*
 * Adapts a SplashAD splash ad to the WMCustomSplashAdapter contract. loadAd builds the SplashAD
 * with this object as its SplashADListener and calls fetchAdOnly, and the SDK's callbacks report
 * back through the base class's call* methods. onADLoaded sets callReady and expireTimestamp, and
 * loadAd and destroyAd clear them; together they drive isReady, which showAd checks before drawing
 * into the given ViewGroup. onNoAD reads callReady to decide between a show error and a load
 * failure. For bidding, type 0 hands the header-bidding response to the constructor, type 1
 * reports the SDK's eCPM after load, and showAd passes a scheme eCpm to the ad for both.
 */
package com.quatatix.gdt;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.logger.LogFactory.ILazyValue;
import com.quatatix.vivatb.common.util.NumberUtils;
import com.quatatix.vivatb.custom.WMCustomSplashAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import unnamed.ErrorCodeFormatter;

public class SplashAdAdapter extends WMCustomSplashAdapter implements SplashADListener {

    private static final String TAG = "gdt.AdapterProxy";

    /**
     * Read from the adUnit key placementId in loadAd and used for both the SDK request and the
     * load and show log lines.
     */
    private String placementId;
    /**
     * Replaced by every loadAd and nulled by destroyAd; null means there is no ad to show, to
     * report or to bid with.
     */
    private SplashAD gdtSplashAd;
    /**
     * True only after onADLoaded; loadAd and destroyAd set it false. Besides gating isReady, it
     * tells onNoAD whether the error came after a successful load.
     */
    private boolean callReady;
    /**
     * Expiry time stored by onADLoaded and compared with SystemClock.elapsedRealtime() in isReady;
     * loadAd sets it to 0, and 0 always makes isReady false.
     */
    private long expireTimestamp;
    /**
     * Set to true when adUnit has showDownloadDialog equal to the String "1"; onADLoaded then
     * attaches the shared download-confirm listener.
     */
    private boolean showDownloadDialog;

    /**
     * Read through an ILazyValue in loadAd, so the string is built only when the logger calls
     * get().
     */
    private String loadAdMessage() {
        return "loadAd: " + placementId;
    }

    /**
     * Joins the win flag and the win eCPM: isWin true and winEcpm "120" give "notifyBiddingResult:
     * true:120". bidResult must not be null.
     */
    private static String biddingResultMessage(WMBidResult bidResult) {
        return "notifyBiddingResult: " + bidResult.isWin
                + ":" + bidResult.winEcpm;
    }

    private static String clickedMessage() {
        return "onADClicked";
    }

    private static String dismissMessage() {
        return "onADDismissed";
    }

    private static String exposureMessage() {
        return "onADExposure";
    }

    private static String loadedMessage() {
        return "onADLoaded";
    }

    private static String presentMessage() {
        return "onADPresent";
    }

    private static String tickMessage() {
        return "onADTick";
    }

    private String showAdMessage() {
        return "showAd: " + placementId;
    }

    /**
     * A null error prints the literal null rather than throwing; otherwise the AdError's own
     * string form is appended.
     */
    private static String noAdMessage(AdError adError) {
        return "onNoAD: " + (adError == null ? "null" : adError);
    }

    /**
     * The public static get*Log methods expose the private message builders unchanged, so other
     * classes can produce the same log text.
     */
    public static String getExposureLog() {
        return exposureMessage();
    }

    public static String getClickLog() {
        return clickedMessage();
    }

    public static String getNoAdLog(AdError adError) {
        return noAdMessage(adError);
    }

    public static String getTickLog() {
        return tickMessage();
    }

    public static String getBiddingResultLog(WMBidResult bidResult) {
        return biddingResultMessage(bidResult);
    }

    public static String getLoadedLog() {
        return loadedMessage();
    }

    public static String getPresentLog() {
        return presentMessage();
    }

    public static String getDismissLog() {
        return dismissMessage();
    }

    /**
     * Runs the base cleanup first, then detaches the download-confirm listener before dropping the
     * ad and clears callReady, so isReady and getChannelObject report nothing after destruction.
     */
    @Override
    public void destroyAd() {
        super.destroyAd();
        if (gdtSplashAd != null) {
            gdtSplashAd.setDownloadConfirmListener(null);
            gdtSplashAd = null;
        }
        callReady = false;
    }

    @Override
    public Map<String, String> getBiddingToken(Context context, Map<String, Object> extA, Map<String, Object> extB) {
        return AdapterProxy.getBiddingToken(context, extA, extB);
    }

    /**
     * Returns the raw SDK ad object, which is null before the first loadAd and after destroyAd.
     */
    @Override
    public Object getChannelObject() {
        return gdtSplashAd;
    }

    @Override
    public Map<String, Object> getMediaExtraOption() {
        // With a loaded ad, the extra options come from AdapterProxy.getRequestId over the SDK's
        // extra info; otherwise the base class default is used.
        if (gdtSplashAd != null) {
            return AdapterProxy.getRequestId(gdtSplashAd.getExtraInfo());
        }
        return super.getMediaExtraOption();
    }

    /**
     * All five checks must hold. For example, expireTimestamp 5000 with elapsedRealtime 4000,
     * callReady true and a valid ad gives true, while elapsedRealtime 5000 or an expireTimestamp
     * of 0 gives false.
     */
    @Override
    public boolean isReady() {
        return expireTimestamp > 0 && SystemClock.elapsedRealtime() < expireTimestamp
                && callReady && gdtSplashAd != null && gdtSplashAd.isValid();
    }

    @Override
    public void loadAd(Context activity, Map<String, Object> sdkExtInfo, Map<String, Object> adUnit) {
        try {
            // A non-String value throws ClassCastException here, which the catch below turns into
            // a load failure.
            placementId = (String) adUnit.get("placementId");
            // Cleared first so an ad from an earlier load is not reported ready while this request
            // runs.
            callReady = false;
            LogFactory.getLogger().i(TAG, new ILazyValue() {
                @Override
                public Object get() {
                    return loadAdMessage();
                }
            });
            // A null or empty placement fails the load with internal code 141 and a
            // parameter-missing note, before any SDK object is created.
            if (TextUtils.isEmpty(placementId)) {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setInternalCode(141);
                error.setMessage(error.getMessage() + ": 传入的渠道代码位等参数为空");
                callLoadFail(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
                return;
            }

            showDownloadDialog = false;
            Object isShowDownLoadDialog = adUnit.get("showDownloadDialog");
            // Only a String "1" matches; an Integer 1 or the String "true" leaves the flag off.
            if (isShowDownLoadDialog != null && isShowDownLoadDialog.equals("1")) {
                showDownloadDialog = true;
            }

            // Bidding type 0 passes getHbResponseStr() into the constructor; every other type uses
            // the four-argument form without it.
            if(getBiddingType() == 0){
                gdtSplashAd = new SplashAD(activity, placementId,this,0,getHbResponseStr());
            }else {
                gdtSplashAd = new SplashAD(activity, placementId, this, 0);
            }

            LoadAdParams params = GdtUtil.getLoadAdParams(this.getClass(), adUnit);
            // GdtUtil may return null, in which case the SDK's default load parameters stay in
            // place.
            if(params != null){
                gdtSplashAd.setLoadAdParams(params);
            }

            // Fetches without displaying; the outcome arrives later through onADLoaded or onNoAD.
            gdtSplashAd.fetchAdOnly();

            expireTimestamp = 0;
        } catch (Throwable error){
            if (LogFactory.getLogger().isDebug()) {
                error.printStackTrace();
            }
            TBError madsError = TBError.ERROR_ADN_LOAD.copy();
            madsError.setMessage(ErrorCodeFormatter.withInternalCode(madsError, 142)
                    .append(madsError.getMessage()).append(": 调用三方 load 方法异常崩溃: ")
                    .append(error.getMessage()).toString());
            callLoadFail(new WMAdapterError(madsError.getErrorCode(),
                    madsError.getExtraErrorCode(), madsError.getMessage()));
        }
    }

    @Override
    public void notifyBiddingResult(WMBidResult bidResult) {
        LogFactory.getLogger().i(TAG, () -> biddingResultMessage(bidResult));
        // Forwards the result together with the current SDK ad, which is null when no load has
        // happened or after destroyAd.
        AdapterProxy.notifyBiddingResult(bidResult, gdtSplashAd, this);
    }

    /**
     * Clicks map to callSplashAdClick, dismissal to callSplashAdClosed, and exposure (not
     * onADPresent) to callSplashAdShow.
     */
    @Override
    public void onADClicked() {
        LogFactory.getLogger().i(TAG, () -> clickedMessage());
        callSplashAdClick();
    }

    @Override
    public void onADDismissed() {
        LogFactory.getLogger().i(TAG, () -> dismissMessage());
        callSplashAdClosed();
    }

    @Override
    public void onADExposure() {
        LogFactory.getLogger().i(TAG, () -> exposureMessage());
        callSplashAdShow();
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        LogFactory.getLogger().i(TAG, () -> loadedMessage());
        // Stores the SDK's expiry for isReady and marks the ad ready before any callback, so code
        // called from callLoadSuccess already sees callReady true.
        this.expireTimestamp = expireTimestamp;
        callReady = true;

        if (gdtSplashAd != null && showDownloadDialog) {
            gdtSplashAd.setDownloadConfirmListener(AdapterProxy.DOWNLOAD_CONFIRM_LISTENER);
        }

        // For bidding type 1, the SDK's eCPM is reported as a string price before callLoadSuccess;
        // an eCPM of 350 becomes BidPrice("350").
        if (gdtSplashAd != null && getBiddingType() == 1) {
            int bpEcpm = gdtSplashAd.getECPM();
            callLoadBiddingSuccess(new BidPrice(String.valueOf(bpEcpm)));
        }
        callLoadSuccess();
    }

    /**
     * Present and tick events are only logged; no base-class callback is made for them.
     */
    @Override
    public void onADPresent() {
        LogFactory.getLogger().i(TAG, () -> presentMessage());
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        LogFactory.getLogger().i(TAG, () -> tickMessage());
    }

    @Override
    public void onNoAD(AdError adError) {
        LogFactory.getLogger().i(TAG, () -> noAdMessage(adError));
        // After a successful load, the error is reported as a show failure: ERROR_ADN_SHOW with ";
        // onNoAD: 5; m" appended for code 5 and message m. When adError is null, only "; onNoAD"
        // is appended and the detail code is empty.
        if (callReady) {
            TBError madsError = TBError.ERROR_ADN_SHOW.copy();
            String detailMsg = "; onNoAD";
            if (adError != null) {
                detailMsg = String.format("; onNoAD: %d; %s", adError.getErrorCode(), adError.getErrorMsg());
            }
            madsError.setMessage(madsError.getMessage() + detailMsg);
            callSplashAdShowError(new WMAdapterError(madsError.getErrorCode(),
                    adError == null ? "" : AdapterProxy.getDetailCode(adError.getErrorMsg()),madsError.getMessage()));
        } else {
            // Before a load has succeeded, the SDK's own code and message are passed straight
            // through as a load failure.
            callLoadFail(new WMAdapterError(adError.getErrorCode(),
                    AdapterProxy.getDetailCode(adError.getErrorMsg()), adError.getErrorMsg()));
        }
    }

    @Override
    public void showAd(ViewGroup viewGroup, Map<String, Object> schemes) {
        try {
            LogFactory.getLogger().i(TAG, new ILazyValue() {
                @Override
                public Object get() {
                    return showAdMessage();
                }
            });
            // Shows only a ready ad; otherwise a not-ready error is reported and nothing is drawn.
            if ((gdtSplashAd == null) || !isReady()) {
                TBError madsError = TBError.ERROR_ADN_NOT_READY;
                callSplashAdShowError(new WMAdapterError(madsError.getErrorCode(), madsError.getMessage()));
                return;
            }
            // Clears the container so the splash is the only view in it.
            viewGroup.removeAllViews();
            int biddingType = getBiddingType();
            // For bidding types 0 and 1, a scheme value under eCpm is parsed and passed to
            // setBidECPM; a missing key skips this.
            if ((biddingType == 1) || biddingType == 0) {
                try {
                    Object o = schemes.get("eCpm");
                    if (o != null) {
                        int eCpm = NumberUtils.parseInt(o);
                        gdtSplashAd.setBidECPM(eCpm);
                    }
                } catch (Exception e) {
                    if (LogFactory.getLogger().isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
            gdtSplashAd.showAd(viewGroup);
        } catch (Exception unknownError){
            TBError MadsError = TBError.ERROR_ADN_SHOW.copy();
            MadsError.setMessage(ErrorCodeFormatter.withInternalCode(MadsError, 163)
                    .append(MadsError.getMessage()).append("; 渠道展示崩溃异常").toString());
            MadsError.setInternalMsg(unknownError.getMessage());
            callSplashAdShowError(new WMAdapterError(MadsError.getErrorCode(),
                    String.valueOf(MadsError.getInternalCode()), MadsError.getMessage()));
        }
    }

}
