/*
 * Adapts an SDK unified interstitial ad to the WMCustomInterstitialAdapter host callbacks. loadAd
 * checks the placement and the Activity, builds the SDK object, applies load parameters and video
 * options, and uses updateStatus to choose a full-screen or regular load. SDK listener callbacks
 * then drive the host: onADReceive reports a bid price, onRenderSuccess marks the ad ready, and
 * exposure, click and close map to show, click and closed reports. showAd requires isReady,
 * recomputes the mode and resets the per-show state. isShown and callClosed together make sure the
 * closed report fires at most once per show, whichever of onADClosed, onDestroy or destroyAd
 * reaches it first.
 */
package com.quatatix.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.util.NumberUtils;
import com.quatatix.vivatb.custom.WMCustomInterstitialAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.ErrorCodeFormatter;

public class InterstitialAdAdapter extends WMCustomInterstitialAdapter implements UnifiedInterstitialADListener {
    private static final String TAG = "gdt.InterstitialAdAdapter";
    private final String gdtNamePrefix = "com.qq.e.ads";
    /**
     * Built once from confirmDownload, so the same listener instance is installed in
     * onRenderSuccess; destroyAd detaches it by passing null.
     */
    private final DownloadConfirmListener downloadConfirmListenerWrapper = this::confirmDownload;
    /**
     * Activities created while an auto-close show is running. They are held weakly so the list
     * never keeps a destroyed Activity alive, and the list is cleared at every show and in
     * destroyAd.
     */
    private final ArrayList<WeakReference<Activity>> activityRefArray = new ArrayList<>();
    /**
     * Recomputed by updateStatus on each load and show. It selects
     * loadFullScreenAD/showFullScreenAD over loadAD/show and decides which Activities onCreate and
     * onDestroy track.
     */
    private boolean isFullScreen;
    private boolean enableAutoClose;
    /**
     * isShown is true from showAd until a close is reported. callClosed then blocks any second
     * closed report for the same show.
     */
    private boolean isShown;
    private boolean callClosed;
    /**
     * Set only by onRenderSuccess and reset at each load; isReady and onRenderFail both read it.
     */
    private boolean callReady;
    private boolean showDownloadDialog;

    private String placementId;
    private UnifiedInterstitialAD gdtInterstitialAd;
    private String mThrmei;

    private String showLogMessage() {
        return "showAd: " + placementId;
    }

    private static String biddingResultLogMessage(WMBidResult result) {
        return "notifyBiddingResult: " + result.isWin + ":" + result.winEcpm;
    }

    private static String noAdLogMessage(AdError adError) {
        return "onNoAD: " + (adError == null ? "null" : adError);
    }

    private String loadLogMessage() {
        return "loadAd: " + placementId;
    }

    private static String createLogMessage(Activity activity) {
        return "onCreate: " + activity;
    }

    private static String renderSuccessLogMessage() {
        return "onRenderSuccess";
    }

    private static String videoCachedLogMessage() {
        return "onVideoCached";
    }

    private static String openedLogMessage() {
        return "onADOpened";
    }

    private static String exposureLogMessage() {
        return "onADExposure";
    }

    private static String clickedLogMessage() {
        return "onADClicked";
    }

    private static String leftApplicationLogMessage() {
        return "onADLeftApplication";
    }

    private static String closedLogMessage() {
        return "onADClosed";
    }

    private static String renderFailLogMessage() {
        return "onRenderFail";
    }

    private static String destroyLogMessage(Activity activity) {
        return " onDestroy: remove " + activity;
    }

    private void confirmDownload(Activity activity, int i, String packageName, DownloadConfirmCallBack confirmCallBack) {
        this.confirmDownloadWithCallback(activity, i, packageName, confirmCallBack);
    }

    /**
     * Hands the request to AdapterProxy.DOWNLOAD_CONFIRM_LISTENER with a wrapping callback. The
     * host's download report fires before the SDK's own callback is resumed.
     */
    private void confirmDownloadWithCallback(Activity activity, int i, String packageName, final DownloadConfirmCallBack callback) {
        AdapterProxy.DOWNLOAD_CONFIRM_LISTENER.onDownloadConfirm(activity, i, packageName, new DownloadConfirmCallBack() {
            // Per-wrapper flag: two onConfirm calls produce one callVideoAdDownload but still two
            // forwarded onConfirm calls.
            private boolean startDownload = false;

            @Override
            public void onConfirm() {
                if (!this.startDownload) {
                    this.startDownload = true;
                    InterstitialAdAdapter.this.callVideoAdDownload();
                }

                // The SDK callback may be null. In that case the decision is not forwarded, but
                // the download report above still happens.
                DownloadConfirmCallBack callback2 = callback;
                if (callback2 != null) {
                    callback2.onConfirm();
                }

            }

            @Override
            public void onCancel() {
                // Cancelling reports nothing to the host; it is only passed back to the SDK.
                DownloadConfirmCallBack callback2 = callback;
                if (callback2 != null) {
                    callback2.onCancel();
                }

            }
        });
    }

    @Override
    public void loadAd(Context context, Map<String, Object> map1, Map<String, Object> map2) {
        try {
            placementId = (String) map2.get("placementId");
            // Reset so that a render from an earlier load cannot make isReady true before this
            // load renders.
            callReady = false;
            LogFactory.getLogger().i(TAG, () -> loadLogMessage());
            // A missing or empty placementId fails at once with internal code 141, and no SDK
            // object is created.
            if (TextUtils.isEmpty(placementId)) {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setInternalCode(141);
                error.setMessage(error.getMessage() + ": 传入的渠道代码位等参数为空");
                this.callLoadFail(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
            } else if (!(context instanceof Activity)) {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setInternalCode(140);
                error.setMessage(error.getMessage() + ": 传入的 context 必须为 activity");
                this.callLoadFail(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
            } else {
                // Bidding type 0 passes getHbResponseStr() to the constructor; every other type
                // uses the form without it.
                if (this.getBiddingType() == 0) {
                    this.gdtInterstitialAd = new UnifiedInterstitialAD((Activity) context, this.placementId, this, null, this.getHbResponseStr());
                } else {
                    this.gdtInterstitialAd = new UnifiedInterstitialAD((Activity) context, this.placementId, this, null);
                }

                // Only a String value is kept; any other type leaves mThrmei unchanged.
                if (map2.containsKey("thrmei")) {
                    Object value = map2.get("thrmei");
                    if (value instanceof String) {
                        this.mThrmei = (String) value;
                    }
                }

                LoadAdParams loadAdParams = GdtUtil.getLoadAdParams(this.getClass(), map2);
                if (loadAdParams != null) {
                    this.gdtInterstitialAd.setLoadAdParams(loadAdParams);
                }

                this.setVideoOption(this.gdtInterstitialAd, map2);
                // Must run before the load call so isFullScreen picks the matching method. An
                // unsupported ad type reports a load failure, and no request is sent.
                WMAdapterError error = this.updateStatus(true);
                if (error != null) {
                    this.callLoadFail(error);
                } else if (this.isFullScreen) {
                    this.gdtInterstitialAd.loadFullScreenAD();
                } else {
                    this.gdtInterstitialAd.loadAD();
                }
            }
        } catch (Throwable t) {
            // Any Throwable, including one from the SDK or from setVideoOption, becomes a load
            // failure with code 142 and the throwable's message appended.
            if (LogFactory.getLogger().isDebug()) {
                t.printStackTrace();
            }

            TBError error = TBError.ERROR_ADN_LOAD.copy();
            error.setMessage(ErrorCodeFormatter.withInternalCode(error, 142).append(error.getMessage()).append(": 调用三方 load 方法异常崩溃: ").append(t.getMessage()).toString());
            this.callLoadFail(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
        }

    }

    /**
     * Reads string flags from the extras into a VideoOption. Unrecognised values leave the
     * builder's defaults untouched.
     */
    private void setVideoOption(UnifiedInterstitialAD adObject, Map<String, Object> adExtra) {
        this.showDownloadDialog = false;
        if (adExtra != null) {
            Object dialogFlag = adExtra.get("showDownloadDialog");
            // Only the exact value "1" turns the download confirmation on.
            if (dialogFlag != null && dialogFlag.equals("1")) {
                this.showDownloadDialog = true;
            }
        }

        Object autoPlayPolicyObj = adExtra.get("autoPlayPolicy");
        Object autoPlayMutedObj = adExtra.get("autoPlayMuted");
        Object detailPageMutedObj = adExtra.get("detailPageMuted");
        VideoOption.Builder builder = new VideoOption.Builder();
        // Values are cast to CharSequence, so a non-string value throws ClassCastException, which
        // loadAd's catch reports as a load failure.
        if (!TextUtils.isEmpty((CharSequence) autoPlayPolicyObj)) {
            // Policy names map to SDK ints: WIFI gives 0, ALWAYS gives 1, NEVER gives 2. Any other
            // text leaves the policy unset.
            if (autoPlayPolicyObj.equals("WIFI")) {
                builder.setAutoPlayPolicy(0);
            } else if (autoPlayPolicyObj.equals("ALWAYS")) {
                builder.setAutoPlayPolicy(1);
            } else if (autoPlayPolicyObj.equals("NEVER")) {
                builder.setAutoPlayPolicy(2);
            }
        }

        if (!TextUtils.isEmpty((CharSequence) autoPlayMutedObj)) {
            if (autoPlayMutedObj.equals("1")) {
                builder.setAutoPlayMuted(true);
            } else if (autoPlayMutedObj.equals("0")) {
                builder.setAutoPlayMuted(false);
            }
        }

        if (!TextUtils.isEmpty((CharSequence) detailPageMutedObj)) {
            if (detailPageMutedObj.equals("1")) {
                builder.setDetailPageMuted(true);
            } else if (detailPageMutedObj.equals("0")) {
                builder.setDetailPageMuted(false);
            }
        }

        // The video option is set before the duration limits, and it is applied even when no video
        // flag was given.
        adObject.setVideoOption(builder.build());
        Object minVideoDurationObj = adExtra.get("minVideoDuration");
        Object maxVideoDurationObj = adExtra.get("maxVideoDuration");
        // The minimum is applied only when it is at least 5: "3" is ignored and "10" is set. If
        // parsing throws, 5 is set instead.
        if (!TextUtils.isEmpty((CharSequence) minVideoDurationObj)) {
            try {
                int d = NumberUtils.parseInt(minVideoDurationObj);
                if (d >= 5) {
                    adObject.setMinVideoDuration(d);
                }
            } catch (Exception e) {
                adObject.setMinVideoDuration(5);
            }
        }

        // The maximum is applied only when it is at most 60: "90" is ignored and "30" is set. If
        // parsing throws, 60 is set instead.
        if (!TextUtils.isEmpty((CharSequence) maxVideoDurationObj)) {
            try {
                int d = NumberUtils.parseInt(maxVideoDurationObj);
                if (d <= 60) {
                    adObject.setMaxVideoDuration(d);
                }
            } catch (Exception e) {
                adObject.setMaxVideoDuration(60);
            }
        }

    }

    /**
     * Tracking happens only during an auto-close show. In full-screen mode only ADActivity
     * subclasses whose class name starts with gdtNamePrefix are recorded; in regular mode every
     * created Activity is.
     */
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        if (this.enableAutoClose && this.isShown) {
            if (this.isFullScreen && activity instanceof ADActivity && activity.getClass().getName().startsWith(this.gdtNamePrefix)) {
                LogFactory.getLogger().i(TAG, () -> createLogMessage(activity));
                this.activityRefArray.add(new WeakReference<>(activity));
            } else if (!this.isFullScreen) {
                this.activityRefArray.add(new WeakReference<>(activity));
            }
        }

    }

    public void onDestroy(Activity activity) {
        try {
            if (this.enableAutoClose) {
                // Uses the same filter as onCreate and removes only the first reference that
                // matches the destroyed Activity.
                if (!this.isFullScreen || activity instanceof ADActivity && activity.getClass().getName().startsWith(this.gdtNamePrefix)) {
                    Iterator<WeakReference<Activity>> iterator = this.activityRefArray.iterator();

                    while (iterator.hasNext()) {
                        WeakReference<Activity> weakRef = iterator.next();
                        if (activity.equals(weakRef.get())) {
                            LogFactory.getLogger().i(TAG, () -> destroyLogMessage(activity));
                            iterator.remove();
                            break;
                        }
                    }
                }

                // The emptiness check runs for every destroyed Activity, not only tracked ones. So
                // a destroy after the last tracked one is gone, or before any was tracked, also
                // reports the close.
                if (this.activityRefArray.isEmpty() && this.isShown && !this.callClosed) {
                    this.isShown = false;
                    this.callClosed = true;
                    this.callVideoAdClosed();
                }
            }
        } catch (Exception e) {
            if (LogFactory.getLogger().isDebug()) {
                e.printStackTrace();
            }
        }

        // Always reached, because failures in the tracking above are caught and only printed in
        // debug mode.
        super.onDestroy(activity);
    }

    @Override
    public void destroyAd() {
        // A pending close is reported before teardown. Afterwards getChannelObject returns null
        // and isReady is false.
        if (this.enableAutoClose && this.isShown && !this.callClosed) {
            this.isShown = false;
            this.callClosed = true;
            this.callVideoAdClosed();
        }

        super.destroyAd();
        if (this.gdtInterstitialAd != null) {
            this.gdtInterstitialAd.setDownloadConfirmListener(null);
            this.gdtInterstitialAd.close();
            this.gdtInterstitialAd.destroy();
            this.gdtInterstitialAd = null;
        }

        this.activityRefArray.clear();
    }

    @Override
    public Object getChannelObject() {
        return this.gdtInterstitialAd;
    }

    @Override
    public Map<String, String> getBiddingToken(Context mContext, Map<String, Object> adConfig, Map<String, Object> adExtra) {
        return AdapterProxy.getBiddingToken(mContext, adConfig, adExtra);
    }

    @Override
    public void notifyBiddingResult(WMBidResult result) {
        LogFactory.getLogger().i(TAG, () -> biddingResultLogMessage(result));
        // Win/loss handling is delegated to AdapterProxy with the current SDK object, which is
        // null if loadAd never built one.
        AdapterProxy.notifyBiddingResult(result, this.gdtInterstitialAd, this);
    }

    @Override
    public boolean isReady() {
        // All three conditions are needed: render success, an existing object, and the SDK's own
        // validity check.
        return this.callReady && this.gdtInterstitialAd != null && this.gdtInterstitialAd.isValid();
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> stringHashMap, Map<String, Object> adExtra) {
        try {
            LogFactory.getLogger().i(TAG, () -> showLogMessage());
            // Updated only when the key is present; otherwise the previous show's setting stays in
            // effect.
            if (adExtra.containsKey("auto_close_callback")) {
                this.enableAutoClose = "1".equals(adExtra.get("auto_close_callback"));
            }

            if (this.gdtInterstitialAd == null || !this.isReady()) {
                TBError error = TBError.ERROR_ADN_NOT_READY;
                this.callVideoAdPlayError(new WMAdapterError(error.getErrorCode(), error.getMessage()));
                return;
            }

            // Refreshes isFullScreen so the show uses the same mode rule as the load. An
            // unsupported type becomes a play error.
            WMAdapterError error = this.updateStatus(false);
            if (error != null) {
                this.callVideoAdPlayError(error);
                return;
            }

            int biddingType = this.getBiddingType();
            // For bidding types 0 and 1 the eCpm extra is passed to the SDK. A parse failure is
            // printed in debug mode only, and the show continues.
            if (biddingType == 0 || biddingType == 1) {
                try {
                    Object eCpm = adExtra.get("eCpm");
                    if (eCpm != null) {
                        this.gdtInterstitialAd.setBidECPM(NumberUtils.parseInt(eCpm));
                    }
                } catch (Exception e) {
                    if (LogFactory.getLogger().isDebug()) {
                        e.printStackTrace();
                    }
                }
            }

            // Per-show state is reset before calling show, so callbacks fired during the show see
            // this show rather than the previous one.
            this.isShown = true;
            this.callClosed = false;
            this.activityRefArray.clear();
            if (this.isFullScreen) {
                this.gdtInterstitialAd.showFullScreenAD(activity);
            } else {
                this.gdtInterstitialAd.show(activity);
            }
        } catch (Throwable t) {
            // Any Throwable becomes a play error built with code 163. The throwable's message is
            // kept as the internal message.
            TBError error = TBError.ERROR_ADN_SHOW.copy();
            error.setMessage(ErrorCodeFormatter.withInternalCode(error, 163).append(error.getMessage()).append("; 渠道展示崩溃异常").toString());
            error.setInternalMsg(t.getMessage());
            this.callVideoAdPlayError(new WMAdapterError(error.getErrorCode(), String.valueOf(error.getInternalCode()), error.getMessage()));
        }

    }

    /**
     * Maps getInterstitialAdType() to the mode: -1 is unsupported, 1 is full screen, and any other
     * value is regular. isLoad only chooses between a load-style and a show-style error.
     */
    public WMAdapterError updateStatus(boolean isLoad) {
        int type = this.getInterstitialAdType();
        if (type == -1) {
            if (isLoad) {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setMessage(ErrorCodeFormatter.withInternalCode(error, 144).append(error.getMessage()).append(": 下发广告位子类型不支持").toString());
                return new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage());
            }

            TBError error = TBError.ERROR_ADN_SHOW.copy();
            error.setMessage(error.getMessage() + "; can not get gdt adType");
            return new WMAdapterError(error.getErrorCode(), error.getMessage());
        }

        if (type == 1) {
            this.isFullScreen = true;
        } else {
            this.isFullScreen = false;
        }

        return null;
    }

    /**
     * Only for bidding type 1, the SDK's ECPM is reported as a string bid price, so 350 becomes
     * "350". Other types report success only through onRenderSuccess.
     */
    public void onADReceive() {
        UnifiedInterstitialAD gdtAdAdapter = this.gdtInterstitialAd;
        if (gdtAdAdapter != null && this.getBiddingType() == 1) {
            int eCpm = gdtAdAdapter.getECPM();
            LogFactory.getLogger().i(TAG, () -> "onADReceive() eCpm: " + eCpm);
            this.callLoadBiddingSuccess(new BidPrice(String.valueOf(eCpm)));
        }

    }

    public void onRenderSuccess() {
        LogFactory.getLogger().i(TAG, () -> renderSuccessLogMessage());
        // callReady is set before callLoadSuccess so that isReady is already true when the host
        // reacts. The download listener is installed only when the extras asked for it.
        this.callReady = true;
        UnifiedInterstitialAD gdtAdAdapter = this.gdtInterstitialAd;
        if (gdtAdAdapter != null && this.showDownloadDialog) {
            gdtAdAdapter.setDownloadConfirmListener(this.downloadConfirmListenerWrapper);
        }

        this.callLoadSuccess();
    }

    public void onRenderFail() {
        LogFactory.getLogger().i(TAG, () -> renderFailLogMessage());
        TBError error;
        // callReady separates the two failure kinds: after a successful render a later failure is
        // a play error; before one it is a load failure.
        if (this.callReady) {
            error = TBError.ERROR_ADN_SHOW.copy();
            error.setMessage(error.getMessage() + "; onRenderFail");
            this.callVideoAdPlayError(new WMAdapterError(error.getErrorCode(), error.getMessage()));
        } else {
            error = TBError.ERROR_ADN_LOAD;
            this.callLoadFail(new WMAdapterError(error.getErrorCode(), error.getMessage() + ": onRenderFail"));
        }

    }

    public void onVideoCached() {
        LogFactory.getLogger().i(TAG, () -> videoCachedLogMessage());
    }

    /**
     * Exposure, not onADOpened (which only logs), is what the host receives as the show report.
     */
    public void onADExposure() {
        LogFactory.getLogger().i(TAG, () -> exposureLogMessage());
        this.callVideoAdShow();
    }

    public void onADClicked() {
        LogFactory.getLogger().i(TAG, () -> clickedLogMessage());
        this.callVideoAdClick();
    }

    public void onADClosed() {
        LogFactory.getLogger().i(TAG, () -> closedLogMessage());
        // Skips the report when onDestroy or destroyAd already closed this show, or when no show
        // is active.
        if (this.isShown && !this.callClosed) {
            this.isShown = false;
            this.callClosed = true;
            this.callVideoAdClosed();
        }

    }

    public void onADOpened() {
        LogFactory.getLogger().i(TAG, () -> openedLogMessage());
    }

    public void onADLeftApplication() {
        LogFactory.getLogger().i(TAG, () -> leftApplicationLogMessage());
    }

    @Override
    public void onNoAD(AdError adError) {
        LogFactory.getLogger().i(TAG, () -> noAdLogMessage(adError));
        // The SDK's error code and message are passed to the host unchanged.
        this.callLoadFail(new WMAdapterError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public Map<String, Object> getMediaExtraOption() {
        // Without an SDK object this falls back to the parent's options. Otherwise it returns only
        // request_id as a string, or an empty map when the extra info or the id is absent.
        LiteAbstractAD gdtInterstitialAd = this.gdtInterstitialAd;
        if (gdtInterstitialAd == null) {
            return super.getMediaExtraOption();
        } else {
            HashMap<String, Object> extras = new HashMap<>();
            if (gdtInterstitialAd.getExtraInfo() == null || gdtInterstitialAd.getExtraInfo().get("request_id") == null)
                return extras;

            Object requestId = gdtInterstitialAd.getExtraInfo().get("request_id");
            extras.put("request_id", requestId == null ? "" : String.valueOf(requestId));
            return extras;
        }
    }

}
