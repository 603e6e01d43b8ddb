/*
 * Loads self-rendered native ad data through the SDK's unified API and reports it to the adapter
 * listener. loadAd resets the inherited list and showDownloadDialog, then creates a
 * NativeUnifiedAD. setVideoOption applies duration limits and stores the raw autoplay and mute
 * strings in fields. When onADLoaded fires, each non-null data object is wrapped in a
 * GdtNativeUnifiedAdData together with isDraw and those stored strings, so setVideoOption must run
 * before the result arrives. No SDK video option is built here; the playback settings travel with
 * each wrapped item instead.
 */
package com.quatatix.gdt;

import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.util.NumberUtils;
import com.quatatix.vivatb.custom.WMCustomNativeAdapter;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ErrorCodeFormatter;
import unnamed.NativeAdProvider;

public class GdtNativeAdUnified extends GdtNativeAd implements NativeADUnifiedListener {
    private static final String TAG = "gdt." + GdtNativeAdUnified.class.getSimpleName();
    private NativeUnifiedAD nativeUnifiedAD;
    /**
     * Fixed for the life of the instance and passed into every wrapped item; this class only
     * forwards it.
     */
    private final boolean isDraw;

    public GdtNativeAdUnified(WMCustomNativeAdapter nativeAdapter, AdListener listener, boolean isDraw) {
        super(nativeAdapter, listener);
        this.isDraw = isDraw;
    }

    /**
     * Returns without any callback when the adapter is null. Any throwable is reported once as
     * ERROR_ADN_LOAD with the exception text.
     */
    @Override
    public void loadAd(Context context, String ks_adn_id, Map<String, Object> local_extras, final Map<String, Object> server_extras) {
        final WMCustomNativeAdapter nativeAdapter = this.nativeAdapter;
        if (nativeAdapter == null) {
            return;
        }
        try {
            nativeAdDataList.clear();
            showDownloadDialog = false;
            if (nativeAdapter.getBiddingType() == 0) {
                this.nativeUnifiedAD = new NativeUnifiedAD(context, ks_adn_id, this, nativeAdapter.getHbResponseStr());
            } else {
                this.nativeUnifiedAD = new NativeUnifiedAD(context, ks_adn_id, this);
            }

            // Called before loadData so the stored strings and the dialog flag are ready when the
            // asynchronous onADLoaded uses them.
            setVideoOption(nativeUnifiedAD, server_extras);
            // With load parameters, the two-argument loadData overload is used; otherwise only the
            // ad count is passed.
            LoadAdParams loadAdParams = GdtUtil.getLoadAdParams(this.getClass(), server_extras);
            if (loadAdParams != null) {
                this.nativeUnifiedAD.loadData(nativeAdapter.getAdCount(), loadAdParams);
            } else {
                this.nativeUnifiedAD.loadData(nativeAdapter.getAdCount());
            }
        } catch (Throwable e) {
            if (this.listener != null) {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setMessage(ErrorCodeFormatter.withInternalCode(error, 142).append(error.getMessage()).append(": 调用三方 load 方法异常崩溃: ").append(e.getMessage()).toString());
                this.listener.onNativeAdFailToLoad(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
            }
        }
    }

    /**
     * Only setVideoOption writes these fields, and loadAd does not reset them. When the server
     * extras are null, the values from the previous load carry into the next onADLoaded.
     */
    private String autoPlayPolicy;
    private String autoPlayMuted;
    private String detailPageMuted;

    /**
     * Applies the same duration rules as the express variant: a minimum below 5 or a maximum above
     * 60 is ignored, and a parse failure sets 5 or 60. showDownloadDialog is true only for "1".
     */
    private void setVideoOption(NativeUnifiedAD nativeUnifiedAD, Map<String, Object> map) {
        if (map != null) {
            boolean enabled;
            Object showDownloadDialog = map.get("showDownloadDialog");
            if (showDownloadDialog != null && showDownloadDialog.equals("1")) {
                enabled = true;
            } else {
                enabled = false;
            }
            this.showDownloadDialog = enabled;
            Object minVideoDuration = map.get("minVideoDuration");
            Object maxVideoDuration = map.get("maxVideoDuration");
            if (!TextUtils.isEmpty((CharSequence) minVideoDuration)) {
                try {
                    int mivd = NumberUtils.parseInt(minVideoDuration);
                    if (mivd >= 5) {
                        nativeUnifiedAD.setMinVideoDuration(mivd);
                    }
                } catch (Exception e) {
                    nativeUnifiedAD.setMinVideoDuration(5);
                }
            }
            if (!TextUtils.isEmpty((CharSequence) maxVideoDuration)) {
                try {
                    int mavd = NumberUtils.parseInt(maxVideoDuration);
                    if (mavd <= 60) {
                        nativeUnifiedAD.setMaxVideoDuration(mavd);
                    }
                } catch (Exception e) {
                    nativeUnifiedAD.setMaxVideoDuration(60);
                }
            }


            //autoPlayPolicy		设置播放视频所需网络环境（如Wi-Fi/移动/始终） //WIFI,ALWAYS,NEVER
            //autoPlayMuted		设置是否静音 1,0
            //detailPageMuted		设置详情页是否静音 1,0
            autoPlayPolicy = (String) map.get("autoPlayPolicy");
            autoPlayMuted = (String) map.get("autoPlayMuted");
            detailPageMuted = (String) map.get("detailPageMuted");
        }
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (nativeUnifiedAD != null) {
            nativeUnifiedAD = null;
        }
    }

    /**
     * Uses only the first item's extra info and hands request-id extraction to
     * AdapterProxy.getRequestId. An empty list, or a null item or data object, yields an empty
     * map.
     */
    @Override
    public Map<String, Object> getMediaExtraOption() {
        if (!getNativeAdDataList().isEmpty()) {
            GdtNativeUnifiedAdData nativeAdData = (GdtNativeUnifiedAdData) getNativeAdDataList().get(0);
            NativeUnifiedADData nativeUnifiedADData = null;
            if (nativeAdData != null) {
                nativeUnifiedADData = (NativeUnifiedADData) nativeAdData.getOriginNativeAdData();
            }
            if (nativeUnifiedADData != null) {
                return AdapterProxy.getRequestId(nativeUnifiedADData.getExtraInfo());
            }
        }
        return Collections.emptyMap();
    }



    public static String describeLoaded(List list) {
        return new StringBuilder("onADLoaded: ").append(list == null ? "null" : (Object) Integer.valueOf(list.size())).toString();
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        LogFactory.getLogger().i(TAG, new NativeAdProvider(list, (byte) 2));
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
        // Reports the first nonzero eCPM among non-null items. For example, items reporting 0, 150
        // and 90 give 150.
        int ecpm = 0;
        for (int i = 0; i < list.size(); i++) {
            NativeUnifiedADData nativeUnifiedADData = list.get(i);
            // Null entries are skipped entirely, so the item list can be shorter than the SDK
            // list.
            if (nativeUnifiedADData != null) {
                if (showDownloadDialog) {
                    nativeUnifiedADData.setDownloadConfirmListener(AdapterProxy.DOWNLOAD_CONFIRM_LISTENER);
                }
                this.nativeAdDataList.add(new GdtNativeUnifiedAdData(nativeUnifiedADData, isDraw, autoPlayPolicy, autoPlayMuted, detailPageMuted));
                if (ecpm == 0) {
                    ecpm = nativeUnifiedADData.getECPM();
                }
            }

        }
        // When every entry was null, the load fails with the same error as an empty list, and
        // success is never reported.
        if (this.nativeAdDataList.isEmpty()) {
            if(listener != null) {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setMessage(ErrorCodeFormatter.withInternalCode(error, 143).append(error.getMessage()).append(": 加载回调的参数广告对象/列表为空").toString());
                listener.onNativeAdFailToLoad(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
            }
            return;
        }
        if (listener != null) {
            listener.onNativeAdLoadSuccess(this.nativeAdDataList, ecpm);
        }
    }

    /**
     * Formats an error as "onNoAD: code; message". For example, code 100 with message "x" gives
     * "onNoAD: 100; x".
     */
    public static String describeNoAd(AdError adError) {
        return new StringBuilder("onNoAD: ").append(adError.getErrorCode()).append("; ").append(adError.getErrorMsg()).toString();
    }

    /**
     * The SDK error code passes through unchanged; the extra code is derived from the message
     * text.
     */
    @Override
    public void onNoAD(AdError adError) {
        LogFactory.getLogger().i(TAG, () -> describeNoAd(adError));
        if (this.listener != null) {
            this.listener.onNativeAdFailToLoad(new WMAdapterError(adError.getErrorCode(),
                    AdapterProxy.getDetailCode(adError.getErrorMsg()), adError.getErrorMsg()));
        }
    }

}
