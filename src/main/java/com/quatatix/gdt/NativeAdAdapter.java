/*
 * Wraps a native ad slot for the mediation framework's custom native adapter contract by handing
 * the work to one of two GdtNativeAd delegates, chosen at load time from the native ad type and
 * subtype. loadAd checks the placement id, builds the delegate with this adapter as its listener,
 * and starts the delegate's load. The delegate reports back through onNativeAdLoadSuccess or
 * onNativeAdFailToLoad, which forward the result to the framework. Readiness, extra options and
 * bidding results are all read from the delegate held in gdtNativeAd, which destroyAd releases.
 */
package com.quatatix.gdt;

import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.custom.WMCustomNativeAdData;
import com.quatatix.vivatb.custom.WMCustomNativeAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;
import java.util.Map;

import unnamed.ErrorCodeFormatter;

/**
 * 腾讯广点通native自定义adapter
 */
public class NativeAdAdapter extends WMCustomNativeAdapter implements GdtNativeAd.AdListener {

    /**
     * Delegate built by the last loadAd; null before any load and after destroyAd, so every reader
     * checks it first.
     */
    private GdtNativeAd gdtNativeAd;

    private String placementId;
    private static final String TAG = "gdt.NativeAdAdapter";

    @Override
    public void destroyAd() {
        super.destroyAd();
        // Clearing the reference makes isReady report false afterwards and lets a later loadAd
        // build a new delegate.
        if (gdtNativeAd != null) {
            gdtNativeAd.destroyAd();
            gdtNativeAd = null;
        }
    }

    @Override
    public Map<String, String> getBiddingToken(Context context, Map<String, Object> serverParams, Map<String, Object> localParams) {
        return AdapterProxy.getBiddingToken(context, serverParams, localParams);
    }

    @Override
    public Map<String, Object> getMediaExtraOption() {
        // Uses the framework default until a delegate exists.
        return gdtNativeAd == null ? super.getMediaExtraOption() : gdtNativeAd.getMediaExtraOption();
    }

    @Override
    public boolean isExpressRender() {
        return false;
    }

    @Override
    public boolean isReady() {
        // Stays false until a delegate exists and that delegate reports its own readiness.
        return gdtNativeAd != null && gdtNativeAd.isReady();
    }

    @Override
    public void loadAd(Context context, Map<String, Object> serverParams, Map<String, Object> localParams) {
        try {
            // A non-String value throws ClassCastException here, which the outer catch reports as
            // the 142 load failure.
            placementId = (String) localParams.get("placementId");
            int adSubType = getNativeSubType();
            int adType = getNativeAdType();

            LogFactory.getLogger().i(TAG, () -> "loadAd: " + placementId + "; " + adSubType + "; " + adType);

            // A null or empty id fails with internal code 141 before any delegate is built.
            if (TextUtils.isEmpty(placementId)) {
                TBError customError = TBError.ERROR_ADN_LOAD.copy();
                customError.setInternalCode(141);
                customError.setMessage(customError.getMessage() + ": " + "传入的渠道代码位等参数为空");
                callLoadFail(new WMAdapterError(customError.getErrorCode(), customError.getExtraErrorCode(), customError.getMessage()));
                return;
            }
            GdtNativeAd gdtAd = gdtNativeAd;
            // Type 0 picks the express delegate whatever the subtype is; type 1 picks the unified
            // delegate with true for subtype 2 and false for subtype 1. For example, type 1 with
            // subtype 3 builds nothing.
            if (adType == 0) {
                // 模版
                gdtNativeAd = gdtAd = new GdtNativeAdExpress(this, this);
            } else if (adType == 1) {
                // 自渲染
                if (adSubType == 2) {
                    // 标准大图
                    gdtNativeAd = gdtAd = new GdtNativeAdUnified(this, this, true);
                } else if (adSubType == 1) {
                    // 小图
                    gdtNativeAd = gdtAd = new GdtNativeAdUnified(this, this, false);
                }
            }
            // Reached only when no branch built a delegate and none is held from an earlier load;
            // this reports internal code 144.
            if (gdtAd == null) {
                TBError customError = TBError.ERROR_ADN_LOAD.copy();
                customError.setInternalCode(144);
                customError.setMessage(customError.getMessage() + ": " + "下发广告位子类型不支持");
                callLoadFail(new WMAdapterError(customError.getErrorCode(), customError.getExtraErrorCode(), customError.getMessage()));
                return;
            }
            gdtAd.loadAd(context, placementId, serverParams, localParams);
        } catch (Throwable throwable) {
            // Throwable is caught, so errors thrown by a constructor or by the delegate's load
            // also become a load failure (code 142) that carries the throwable's message. The
            // stack trace is printed only in debug mode.
            if (LogFactory.getLogger().isDebug()) {
                throwable.printStackTrace();
            }
            TBError customError = TBError.ERROR_ADN_LOAD.copy();
            customError.setMessage(ErrorCodeFormatter.withInternalCode(customError, 142)
                    .append(customError.getMessage()).append(": ")
                    .append("调用三方 load 方法异常崩溃: ")
                    .append(throwable.getMessage()).toString());
            callLoadFail(new WMAdapterError(customError.getErrorCode(), customError.getExtraErrorCode(), customError.getMessage()));
        }
    }

    @Override
    public void notifyBiddingResult(WMBidResult bidResult) {
        LogFactory.getLogger().i(TAG, () -> "notifyBiddingResult: " + bidResult.isWin + ":" + bidResult.winEcpm);

        try {
            if (gdtNativeAd != null) {
                // Only items whose original object is a NativeUnifiedADData get the bidding
                // result; other items are skipped, and any exception is swallowed so the
                // notification never propagates.
                List<WMCustomNativeAdData> nativeData = gdtNativeAd.getNativeAdDataList();
                for (WMCustomNativeAdData data : nativeData) {
                    Object originAd = data.getOriginNativeAdData();
                    if (originAd instanceof NativeUnifiedADData) {
                        AdapterProxy.notifyNativeBiddingResult(bidResult, (NativeUnifiedADData) originAd, this);
                    }
                }
            }
        } catch (Exception e) {
            if (LogFactory.getLogger().isDebug()) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNativeAdFailToLoad(WMAdapterError error) {
        LogFactory.getLogger().i(TAG, () -> "onNativeAdFailToLoad: " + error);
        callLoadFail(error);
    }

    @Override
    public void onNativeAdLoadSuccess(List<WMCustomNativeAdData> list, Object extrasObject) {
        LogFactory.getLogger().i(TAG, () -> "onNativeAdLoadSuccess: " + extrasObject);
        // For bidding type 1, extrasObject is turned into the price text (350 becomes "350", null
        // becomes "null"), and the price is reported before load success.
        if (getBiddingType() == 1) {
            callLoadBiddingSuccess(new BidPrice(String.valueOf(extrasObject)));
        }
        callLoadSuccess(list);
    }
}
