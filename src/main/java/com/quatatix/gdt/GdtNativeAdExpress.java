/*
 * Loads template-rendered native ads through the ad SDK's express API and passes the results to
 * the adapter listener. loadAd resets the state inherited from GdtNativeAd (the item list and
 * showDownloadDialog), builds a NativeExpressAD sized from local extras, applies video options
 * from server extras, and starts the request with this object as the SDK listener. The SDK then
 * calls onADLoaded or onNoAD. onADLoaded wraps every returned view in a GdtNativeExpressAdData and
 * reports the first nonzero eCPM. Later exposure, click, close and render callbacks go to every
 * wrapped item, so they only act on anything after a successful load.
 */
package com.quatatix.gdt;

import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.util.NumberUtils;
import com.quatatix.vivatb.custom.WMCustomNativeAdapter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ErrorCodeFormatter;
import unnamed.NativeAdProvider;

/**
 * Serves as its own SDK listener, so each instance handles one express request at a time, and
 * every loadAd replaces the SDK object.
 */
public class GdtNativeAdExpress extends GdtNativeAd implements NativeExpressAD.NativeExpressADListener {
    private static final String TAG = "gdt." + GdtNativeAdExpress.class.getSimpleName();
    /**
     * Replaced on every loadAd and set to null by destroyAd.
     */
    private NativeExpressAD nativeExpressAD;

    public GdtNativeAdExpress(WMCustomNativeAdapter nativeAdapter, AdListener listener) {
        super(nativeAdapter, listener);
    }

    /**
     * Reads request_id only from the extra info of the first loaded view. Returns an empty map
     * when nothing is loaded or any step throws, and a map without the key when the view is null
     * or the id is missing or empty. For example, extra info {request_id: 123} yields {request_id:
     * "123"}, because the value is turned into a string with toString.
     */
    @Override
    public Map<String, Object> getMediaExtraOption() {
        try {
            if(!getNativeAdDataList().isEmpty()) {
                Map<String, Object> map = new HashMap<>();
                // Every list entry is a GdtNativeExpressAdData because onADLoaded adds only that
                // type. Any cast failure falls into the catch below.
                NativeExpressADView nativeExpressADView = (NativeExpressADView)((GdtNativeExpressAdData)getNativeAdDataList().get(0)).getOriginNativeAdData();
                if (nativeExpressADView != null) {
                    Map<String, Object> extraInfo = nativeExpressADView.getExtraInfo();
                    String requestId = null;
                    if (extraInfo != null) {
                        Object value = extraInfo.get("request_id");
                        if (value != null) {
                            requestId = value.toString();
                        }
                    }
                    if (!TextUtils.isEmpty(requestId)) {
                        map.put("request_id", requestId);
                    }
                }
                return map;
            }
            return Collections.emptyMap();
        } catch (Exception e) {
        }
        return Collections.emptyMap();
    }


    /**
     * Returns without any listener callback when the adapter is null. Any throwable from building
     * or starting the request is reported once through onNativeAdFailToLoad as ERROR_ADN_LOAD with
     * the exception text, and is not propagated.
     */
    @Override
    public void loadAd(Context context, String ks_adn_id, Map<String, Object> local_extras, final Map<String, Object> server_extras) {
        final WMCustomNativeAdapter nativeAdapter = this.nativeAdapter;
        if (nativeAdapter == null) {
            return;
        }
        try {
            // Reset before each request so that items and the dialog flag from an earlier load do
            // not carry over into this one.
            nativeAdDataList.clear();
            showDownloadDialog = false;
            // Defaults handed to ADSize unchanged when the extras give no size.
            int mWidth = -1;
            int mHeight = -2;
            if (local_extras != null) {
                // malformed size values are ignored and the defaults are used
                try {
                    // Width is held in a local and committed only after both reads. Any failing
                    // cast therefore leaves mWidth at its default, and zero values count as
                    // absent. For example, width 300 and height 0 give ADSize(300, -2).
                    int width = -1;
                    Object ad_key_width = local_extras.get("ad_key_width");
                    if (ad_key_width != null && ((Integer) ad_key_width) != 0) {
                        width = (Integer) ad_key_width;
                    }
                    Object ad_key_height = local_extras.get("ad_key_height");
                    if (ad_key_height != null && ((Integer) ad_key_height) != 0) {
                        mHeight = (Integer) ad_key_height;
                    }
                    mWidth = width;
                } catch (Exception e) {
                }
            }

            // Bidding type 0 passes the adapter's hb response string to the SDK constructor; any
            // other value uses the plain constructor.
            if (nativeAdapter.getBiddingType() == 0) {
                this.nativeExpressAD = new NativeExpressAD(
                        context,
                        new ADSize(mWidth, mHeight),
                        ks_adn_id,
                        this,
                        nativeAdapter.getHbResponseStr());
            } else {
                this.nativeExpressAD = new NativeExpressAD(
                        context,
                        new ADSize(mWidth, mHeight),
                        ks_adn_id,
                        this);
            }

            // Optional parameters built from server extras. When the result is null, the SDK's own
            // defaults stay in place.
            LoadAdParams loadAdParams = GdtUtil.getLoadAdParams(this.getClass(), server_extras);
            if (loadAdParams != null) {
                this.nativeExpressAD.setAdParams(loadAdParams);
            }

            // Must run before loadAD so that the video option applies to this request and
            // showDownloadDialog is already set when onADLoaded reads it.
            setVideoOption(nativeExpressAD, server_extras);
            // Asks for the adapter's ad count. Results arrive later in onADLoaded or onNoAD.
            nativeExpressAD.loadAD(nativeAdapter.getAdCount());
        } catch (Throwable e) {
            if (this.listener != null) {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setMessage(ErrorCodeFormatter.withInternalCode(error, 142).append(error.getMessage()).append(": 调用三方 load 方法异常崩溃: ").append(e.getMessage()).toString());
                this.listener.onNativeAdFailToLoad(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
            }
        }
    }

    /**
     * Honors only exact string values. showDownloadDialog becomes true only for "1".
     * autoPlayPolicy maps WIFI, ALWAYS and NEVER to 0, 1 and 2. The mute flags accept "1" or "0",
     * and anything else keeps the builder default. A null map changes nothing, so
     * showDownloadDialog stays false from the reset in loadAd.
     */
    private void setVideoOption(NativeExpressAD nativeExpressAD, Map<String, Object> map) {
        if (map != null) {
            boolean enabled;
            Object enabledValue = "1";
            Object showDownloadDialogValue = map.get("showDownloadDialog");
            if (showDownloadDialogValue != null && showDownloadDialogValue.equals("1")) {
                enabled = true;
            } else {
                enabled = false;
            }
            showDownloadDialog = enabled;
            //autoPlayPolicy		设置播放视频所需网络环境（如Wi-Fi/移动/始终） //WIFI,ALWAYS,NEVER
            //autoPlayMuted		设置是否静音 1,0
            //detailPageMuted		设置详情页是否静音 1,0
            Object autoPlayPolicy = map.get("autoPlayPolicy");
            Object autoPlayMuted = map.get("autoPlayMuted");
            Object detailPageMuted = map.get("detailPageMuted");

            // A VideoOption is always built and set, even when none of the keys is present.
            VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
            if (!TextUtils.isEmpty((CharSequence) autoPlayPolicy)) {
                if (autoPlayPolicy.equals("WIFI")) {
                    videoOptionBuilder.setAutoPlayPolicy(0);
                } else if (autoPlayPolicy.equals("ALWAYS")) {
                    videoOptionBuilder.setAutoPlayPolicy(1);
                } else if (autoPlayPolicy.equals("NEVER")) {
                    videoOptionBuilder.setAutoPlayPolicy(2);
                }
            }

            if (!TextUtils.isEmpty((CharSequence) autoPlayMuted)) {
                if (autoPlayMuted.equals(enabledValue)) {
                    videoOptionBuilder.setAutoPlayMuted(true);
                } else if (autoPlayMuted.equals("0")) {
                    videoOptionBuilder.setAutoPlayMuted(false);
                }
            }
            if (!TextUtils.isEmpty((CharSequence) detailPageMuted)) {
                if (detailPageMuted.equals(enabledValue)) {
                    videoOptionBuilder.setDetailPageMuted(true);
                } else if (detailPageMuted.equals("0")) {
                    videoOptionBuilder.setDetailPageMuted(false);
                }
            }

            nativeExpressAD.setVideoOption(videoOptionBuilder.build());

            // A minimum below 5 or a maximum above 60 is ignored, not clamped. If parsing throws,
            // the bound is set to 5 or 60 instead. For example, minVideoDuration "3" sets nothing,
            // "10" sets 10, and an unparsable value sets 5.
            Object minVideoDuration = map.get("minVideoDuration");
            Object maxVideoDuration = map.get("maxVideoDuration");
            if (!TextUtils.isEmpty((CharSequence) minVideoDuration)) {
                try {
                    int mivd = NumberUtils.parseInt(minVideoDuration);
                    if (mivd >= 5) {
                        nativeExpressAD.setMinVideoDuration(mivd);
                    }
                } catch (Exception e) {
                    nativeExpressAD.setMinVideoDuration(5);
                }
            }
            if (!TextUtils.isEmpty((CharSequence) maxVideoDuration)) {
                try {
                    int mavd = NumberUtils.parseInt(maxVideoDuration);
                    if (mavd <= 60) {
                        nativeExpressAD.setMaxVideoDuration(mavd);
                    }
                } catch (Exception e) {
                    nativeExpressAD.setMaxVideoDuration(60);
                }
            }

        }
    }

    /**
     * Runs the base cleanup first, then drops the SDK reference so the next loadAd starts with a
     * new instance.
     */
    @Override
    public void destroyAd() {
        super.destroyAd();
        if (nativeExpressAD != null) {
            nativeExpressAD = null;
        }
    }




    /**
     * Formats an SDK error as "onNoAD: code; message". For example, code 100 with message "x"
     * gives "onNoAD: 100; x".
     */
    public static String describeNoAd(AdError e) {
        return new StringBuilder("onNoAD: ").append(e.getErrorCode()).append("; ").append(e.getErrorMsg()).toString();
    }

    /**
     * Passes the SDK error code through unchanged and derives the extra code from the message text
     * using AdapterProxy.getDetailCode.
     */
    @Override
    public void onNoAD(AdError adError) {
        LogFactory.getLogger().i(TAG, () -> describeNoAd(adError));
        if (this.listener != null) {
            this.listener.onNativeAdFailToLoad(new WMAdapterError(adError.getErrorCode(), AdapterProxy.getDetailCode(adError.getErrorMsg()), adError.getErrorMsg()));
        }
    }


    /**
     * Writes the list size, or "null" for a null list. For example, three views give "onADLoaded:
     * 3".
     */
    public static String describeLoaded(List list) {
        return new StringBuilder("onADLoaded: ").append(list == null ? "null" : (Object) Integer.valueOf(list.size())).toString();
    }

    /**
     * A null or empty result is reported as a load failure, not a success.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        LogFactory.getLogger().i(TAG, new NativeAdProvider(list, (byte) 1));
        AdListener listener = this.listener;
        if (list == null || list.isEmpty()) {
            if (listener != null) {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setMessage(ErrorCodeFormatter.withInternalCode(error, 143).append(error.getMessage()).append(": 加载回调的参数广告对象/列表为空").toString());
                listener.onNativeAdFailToLoad(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
                return;
            }
            return;
        }
        // Holds the first nonzero eCPM among non-null views. For example, views reporting 0, 120
        // and 80 give 120, because i stays 0 after the first view.
        int i = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            NativeExpressADView nativeExpressADView = list.get(i2);
            // Null views are still wrapped and added, so the item list has the same length as the
            // SDK list. Only the listener attachment and the eCPM read skip them.
            if (nativeExpressADView != null && showDownloadDialog) {
                // The shared download-confirm listener is attached only when this load's server
                // extras set showDownloadDialog to "1".
                nativeExpressADView.setDownloadConfirmListener(AdapterProxy.DOWNLOAD_CONFIRM_LISTENER);
            }
            this.nativeAdDataList.add(new GdtNativeExpressAdData(nativeExpressADView));
            if (i == 0 && nativeExpressADView != null) {
                i = nativeExpressADView.getECPM();
            }
        }
        if (listener != null) {
            listener.onNativeAdLoadSuccess(this.nativeAdDataList, i);
        }
    }

    /**
     * Log-text helpers for the callback of the same name; each appends the view's toString().
     */
    public static String describeExposure(NativeExpressADView nativeExpressADView) {
        return new StringBuilder("onADExposure: ").append(nativeExpressADView).toString();
    }


    public static String describeClicked(NativeExpressADView nativeExpressADView) {
        return new StringBuilder("onADClicked: ").append(nativeExpressADView).toString();
    }

    public static String describeClosed(NativeExpressADView nativeExpressADView) {
        return new StringBuilder("onADClosed: ").append(nativeExpressADView).toString();
    }

    public static String describeLeftApplication(NativeExpressADView nativeExpressADView) {
        return new StringBuilder("onADLeftApplication: ").append(nativeExpressADView).toString();
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        LogFactory.getLogger().i(TAG, () -> describeExposure(nativeExpressADView));
        // Notifies every wrapped item whichever view the SDK passes, so with several ads loaded,
        // one exposure marks all of them shown.
        if (!this.nativeAdDataList.isEmpty()) {
            for (int i = 0; i < this.nativeAdDataList.size(); i++) {
                ((GdtNativeExpressAdData) this.nativeAdDataList.get(i)).onShow();
            }
        }
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        LogFactory.getLogger().i(TAG, () -> describeClicked(nativeExpressADView));
        // As with exposure, one click is forwarded to every loaded item.
        if (!this.nativeAdDataList.isEmpty()) {
            for (int i = 0; i < this.nativeAdDataList.size(); i++) {
                ((GdtNativeExpressAdData) this.nativeAdDataList.get(i)).onClick();
            }
        }
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        LogFactory.getLogger().i(TAG, () -> describeClosed(nativeExpressADView));
        // Every item receives the close, not only the item for the closed view.
        if (!this.nativeAdDataList.isEmpty()) {
            for (int i = 0; i < this.nativeAdDataList.size(); i++) {
                ((GdtNativeExpressAdData) this.nativeAdDataList.get(i)).onClose();
            }
        }
    }

    /**
     * Only logged; no item is notified.
     */
    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        LogFactory.getLogger().i(TAG, () -> describeLeftApplication(nativeExpressADView));
    }


    public static String describeRenderSuccess(NativeExpressADView nativeExpressADView) {
        return new StringBuilder("onRenderSuccess: ").append(nativeExpressADView).toString();
    }


    public static String describeRenderFail(NativeExpressADView nativeExpressADView) {
        return new StringBuilder("onRenderFail: ").append(nativeExpressADView).toString();
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        LogFactory.getLogger().i(TAG, () -> describeRenderSuccess(nativeExpressADView));
        // Render success is forwarded to every item, whichever view rendered.
        if (!this.nativeAdDataList.isEmpty()) {
            for (int i = 0; i < this.nativeAdDataList.size(); i++) {
                ((GdtNativeExpressAdData) this.nativeAdDataList.get(i)).onRenderSuccess();
            }
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        LogFactory.getLogger().i(TAG, () -> describeRenderFail(nativeExpressADView));
        // Render failure is forwarded to every item in the same way.
        if (!this.nativeAdDataList.isEmpty()) {
            for (int i = 0; i < this.nativeAdDataList.size(); i++) {
                ((GdtNativeExpressAdData) this.nativeAdDataList.get(i)).onRenderFail();
            }
        }
    }

}
