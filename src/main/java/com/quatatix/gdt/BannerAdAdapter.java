/*
 * Adapts a UnifiedBannerView banner to the WMCustomBannerAdapter contract, with this class acting
 * as the SDK's listener. loadAd checks the context, works out the banner size, creates the view
 * and starts loading. The SDK callbacks then turn into callLoadSuccess, callLoadFail, click, show
 * and close calls. notifyBiddingResult reports the auction outcome back to the view, and destroyAd
 * tears it down. All of these share gdtBannerView, which is null before a load and again after
 * destroyAd.
 */
package com.quatatix.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.util.NumberUtils;
import com.quatatix.vivatb.common.util.UIUtils;
import com.quatatix.vivatb.custom.WMCustomBannerAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import unnamed.ErrorCodeFormatter;

public class BannerAdAdapter extends WMCustomBannerAdapter implements UnifiedBannerADListener {

    private static final String TAG = "gdt.BannerAdAdapter";
    /**
     * Static text builders for log lines, passed as suppliers to the logger and also exposed
     * through the public wrappers below.
     */
    private static String biddingMapText(Map map) {
        return "notifyBiddingResult map:" + map;
    }
    private static String leftApplicationText() {
        return "onADLeftApplication";
    }
    private UnifiedBannerView gdtBannerView;
    private static String biddingResultText(WMBidResult result) {
        return "notifyBiddingResult: " + result.isWin + ":" + result.winEcpm;
    }
    private String placementId;
    private static String noAdText(AdError paramAdError) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onNoAD: ");
        stringBuilder.append((paramAdError == null) ? "null" : (Object) paramAdError);
        return stringBuilder.toString();
    }
    private static String receiveText() {
        return "onADReceive";
    }
    private boolean showDownloadDialog;
    private static String clickedText() {
        return "onADClicked";
    }
    private static String closedText() {
        return "onADClosed";
    }
    private static String biddingFailText() {
        return "失败 没有广告或者超时：";
    }
    private static String exposureText() {
        return "onADExposure";
    }

    private String loadAdText(int width, int height) {
        return "loadAd: " + placementId + ":" + width + ":" + height;
    }

    /**
     * Clears the download listener and detaches the view from its parent before destroying it.
     * Nulling the field afterwards makes isReady false and getBannerView null.
     */
    @Override
    public void destroyAd() {
        super.destroyAd();

        if (gdtBannerView != null) {
            gdtBannerView.setDownloadConfirmListener(null);
            ViewParent viewParent = gdtBannerView.getParent();
            if (viewParent != null) {
                ViewGroup vg = (ViewGroup) viewParent;
                vg.removeView(gdtBannerView);
            }

            gdtBannerView.destroy();
            gdtBannerView = null;
        }
    }

    /**
     * Public static wrappers over the private text builders; describeLoadAd reads the given
     * adapter's current placementId.
     */
    public static String describeLoadAd(BannerAdAdapter paramBannerAdAdapter, int paramInt1, int paramInt2) {
        return paramBannerAdAdapter.loadAdText(paramInt1, paramInt2);
    }

    public static String biddingFailLogMessage() {
        return biddingFailText();
    }

    public static String biddingMapLogMessage(HashMap paramHashMap) {
        return biddingMapText(paramHashMap);
    }

    public static String biddingResultLogMessage(WMBidResult paramWMBidResult) {
        return biddingResultText(paramWMBidResult);
    }

    public static String clickedLogMessage() {
        return clickedText();
    }

    public static String closedLogMessage() {
        return closedText();
    }

    public static String exposureLogMessage() {
        return exposureText();
    }

    public static String leftApplicationLogMessage() {
        return leftApplicationText();
    }

    public static String noAdLogMessage(AdError paramAdError) {
        return noAdText(paramAdError);
    }

    public static String receiveLogMessage() {
        return receiveText();
    }

    @Override
    public View getBannerView() {
        return gdtBannerView;
    }

    @Override
    public Map<String, String> getBiddingToken(Context context, Map<String, Object> extA, Map<String, Object> extB) {
        return AdapterProxy.getBiddingToken(context, extA, extB);
    }

    @Override
    public Object getChannelObject() {
        return gdtBannerView;
    }

    /**
     * Reports only request_id, converted to a string, and only when the view's extra info holds
     * one. A loaded view without that key yields an empty map, and the superclass result is used
     * only when no view exists.
     */
    @Override
    public Map<String, Object> getMediaExtraOption() {
        if (gdtBannerView != null) {
            Map<String, Object> map = new HashMap<>();
            if (gdtBannerView.getExtraInfo() != null && gdtBannerView.getExtraInfo().get("request_id") != null) {
                Object req = gdtBannerView.getExtraInfo().get("request_id");
                String reqid = "";
                if (req != null) {
                    reqid = String.valueOf(req);
                }
                map.put("request_id", reqid);
            }
            return map;
        }
        return super.getMediaExtraOption();
    }

    @Override
    public boolean isReady() {
        return gdtBannerView != null && gdtBannerView.isValid();
    }

    @Override
    public void loadAd(Context context, Map<String, Object> map, Map<String, Object> remote) {
        try {
        // UnifiedBannerView is built with an Activity, so any other context fails at once with
        // internal code 140 and creates no view.
        if (!(context instanceof Activity)) {
                TBError tBError = TBError.ERROR_ADN_LOAD.copy();
                tBError.setInternalCode(140);
                tBError.setMessage(tBError.getMessage() + ": " + "传入的 context 必须为 activity");
                // call fail
                callLoadFail(new WMAdapterError(tBError.getErrorCode(), tBError.getExtraErrorCode(), tBError.getMessage()));
                return;
        }
        int bWidth = 0;
        int bHeight = 0;
            try {
                if (map != null) {
                    Object widthObj = map.get("ad_key_width");
                    // The casts assume Integer values; any other type throws, the outer catch
                    // swallows it and any size already found is kept. A zero value counts as
                    // absent.
                    if (widthObj != null && (Integer) widthObj != 0) {
                        bWidth = (Integer) widthObj;
                    }

                    Object heightObj = map.get("ad_key_height");
                    if (heightObj != null && (Integer) heightObj != 0) {
                        bHeight = (Integer) heightObj;
                    }
                }

                //如果取不到 width 或 height 直接通过 adSize 取
                if (bWidth == 0 || bHeight == 0) {
                    // Expects "WxH": for "640x100", splitIndex is 3, which gives width 640 and
                    // height 100. A null adSize or one without "x" throws inside this try, so the
                    // sizes keep their earlier values. This path replaces both sizes even when
                    // only one was missing.
                    String adSize = (String) remote.get("adSize");
                    try {
                        int splitIndex = adSize.indexOf("x");
                        bWidth = NumberUtils.parseInt(adSize.substring(0, splitIndex));
                        bHeight = NumberUtils.parseInt(adSize.substring(splitIndex + 1));
                    } catch (Exception e) {
                        if (LogFactory.getLogger().isDebug()) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                if (LogFactory.getLogger().isDebug()) {
                    e.printStackTrace();
                }
            }
        // If remote is null this throws, and the Throwable catch below reports it with internal
        // code 142.
        placementId = (String) remote.get("placementId");

            final int logWidth = bWidth;
            final int logHeight = bHeight;
            // The values are copied into finals so the lambda can capture them.
            LogFactory.getLogger().i(TAG, () -> loadAdText(logWidth, logHeight));
        // Checked after the size is resolved but before any view is created, so an empty placement
        // fails with internal code 141 and no SDK object is built.
        if (TextUtils.isEmpty(placementId)) {
            TBError tBError = TBError.ERROR_ADN_LOAD.copy();
            tBError.setInternalCode(141);
            tBError.setMessage(tBError.getMessage() + ": " + "传入的渠道代码位等参数为空");
                // call fail
                callLoadFail(new WMAdapterError(tBError.getErrorCode(), tBError.getExtraErrorCode(), tBError.getMessage()));
            return;
        }

            showDownloadDialog = false;
            if ("1".equals(remote.get("showDownloadDialog"))) {//弹出下载框
                showDownloadDialog = true;
            }

            // For bidding type 0 the response string from getHbResponseStr goes to the
            // constructor; any other type uses the plain constructor and, for type 1, reports the
            // price in onADReceive.
            if (getBiddingType() == 0) {
                gdtBannerView = new UnifiedBannerView((Activity) context, placementId, this, null, getHbResponseStr());
        } else {
                gdtBannerView = new UnifiedBannerView((Activity) context, placementId, this);
            }

        // Extra load parameters are optional; when getLoadAdParams returns null the view keeps its
        // defaults.
        LoadAdParams loadAdParams = GdtUtil.getLoadAdParams(getClass(), remote);
            if (loadAdParams != null) {
                gdtBannerView.setLoadAdParams(loadAdParams);
            }

            // Sizes are in dp and are converted to pixels here. A size that was never resolved
            // stays 0, so the layout is given zero pixels on that side.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    UIUtils.dp2px(context, bWidth),
                    UIUtils.dp2px(context, bHeight));
            gdtBannerView.setLayoutParams(layoutParams);

            // Refresh and layout are set before loadAD, since the load call starts the request
            // whose result arrives in onADReceive or onNoAD.
            gdtBannerView.setRefresh(0);
            gdtBannerView.loadAD();
        } catch (Throwable th) {
            // Any throwable from the SDK calls above, including runtime errors, becomes a load
            // failure with internal code 142 and the throwable's message, so nothing propagates to
            // the caller.
            TBError adnLoadError = TBError.ERROR_ADN_LOAD.copy();
            adnLoadError.setMessage(ErrorCodeFormatter.withInternalCode(adnLoadError, 142).append(adnLoadError.getMessage()).append(": " + "调用三方 load 方法异常崩溃: ").append(th.getMessage()).toString());
            this.callLoadFail(new WMAdapterError(adnLoadError.getErrorCode(), adnLoadError.getExtraErrorCode(), adnLoadError.getMessage()));
            return;
        }
    }

    @Override
    public void notifyBiddingResult(WMBidResult paramWMBidResult) {
        LogFactory.getLogger().i(TAG, () -> biddingResultText(paramWMBidResult));
        try {
            // Win or loss is sent to the view only when it exists and is valid. Otherwise the
            // result goes to AdapterProxy with a null view, for example after destroyAd or a
            // failed load.
            if (this.gdtBannerView != null && this.isReady()) {
                HashMap<String, Object> map = AdapterProxy.notifyMap(paramWMBidResult, this);
                LogFactory.getLogger().d(TAG, () -> biddingMapText(map));
                if (paramWMBidResult.isWin) {
                    this.gdtBannerView.sendWinNotification(map);
                } else {
                    this.gdtBannerView.sendLossNotification(map);
                }
            } else {
                LogFactory.getLogger().d(TAG, () -> biddingFailText());
                AdapterProxy.notifyNativeBiddingResult(paramWMBidResult, null, this);
            }
        } catch (Exception e) {
            if (LogFactory.getLogger().isDebug()) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onADClicked() {
        LogFactory.getLogger().i(TAG, () -> clickedText());
        callBannerAdClick();
    }

    @Override
    public void onADClosed() {
        LogFactory.getLogger().i(TAG, () -> closedText());
        callBannerAdClosed();
    }

    @Override
    public void onADExposure() {
        LogFactory.getLogger().i(TAG, () -> exposureText());
        callBannerAdShow();
    }

    /**
     * Only logged; no callback reaches the base adapter.
     */
    @Override
    public void onADLeftApplication() {
        LogFactory.getLogger().i(TAG, () -> leftApplicationText());
    }

    @Override
    public void onADReceive() {
        LogFactory.getLogger().i(TAG, () -> receiveText());

        // The download confirmation listener is attached only after an ad arrives and only when
        // the remote config asked for the dialog. destroyAd clears it again.
        if (gdtBannerView != null && showDownloadDialog) {// Just update the setting when receive ad success
            gdtBannerView.setDownloadConfirmListener(AdapterProxy.DOWNLOAD_CONFIRM_LISTENER);
        }

        // For bidding type 1 the view's ECPM is reported as a string price before load success; an
        // ECPM of 150 becomes BidPrice("150").
        if (gdtBannerView != null && getBiddingType() == 1) {
            int price = gdtBannerView.getECPM();
            callLoadBiddingSuccess(new BidPrice(String.valueOf(price)));
        }
        callLoadSuccess();
    }

    @Override
    public void onNoAD(AdError adError) {
        LogFactory.getLogger().i(TAG, () -> noAdText(adError));
        // The SDK error code is kept, and the detail code is derived from the error message by
        // AdapterProxy.getDetailCode.
        callLoadFail(new WMAdapterError(adError.getErrorCode(), AdapterProxy.getDetailCode(adError.getErrorMsg()), adError.getErrorMsg()));
    }

}
