/*
 * Connects a mediation framework's native ad slot to a SigmobNativeAdapter, which does the actual
 * SDK work. loadAd checks the placement id and the native ad type, then creates and starts that
 * delegate; results return through the NativeAdBase.NativeAdListener methods this class
 * implements. Those methods forward the ad list, the bid price and failures to the framework
 * hooks. The nativeAd field is shared by readiness, extra options and bidding notices, and is null
 * until a load with a supported type.
 */
package com.quatatix.sigmob;

import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.custom.WMCustomNativeAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;
import com.quatatix.vivatb.release.WindCustomNativeAdData;

import java.util.List;
import java.util.Map;

import unnamed.ErrorCodeFormatter;

public class NativeAdAdapter extends WMCustomNativeAdapter implements NativeAdBase.NativeAdListener {
    public static final String TAG2 = "sigmob.NativeAdAdapter";
    /**
     * Created only by a loadAd call that has a non-empty placement id and ad type 1; otherwise it
     * keeps its earlier value.
     */
    public SigmobNativeAdapter nativeAd;

    public NativeAdAdapter() {
    }

    @Override
    public boolean isReady() {
        // False whenever no delegate has been created.
        return this.nativeAd != null && this.nativeAd.isReady();
    }

    @Override
    public boolean isExpressRender() {
        // Always reports non-express rendering for this channel.
        return false;
    }

    @Override
    public Map<String, String> getBiddingToken(Context context, Map<String, Object> paramsMap, Map<String, Object> extMaps) {
        return AdapterProxy.getSdkInfo(context, paramsMap, extMaps);
    }

    @Override
    public void loadAd(Context activity, Map<String, Object> paramsMap, Map<String, Object> extMaps) {
        try {
            String placementId = (String) extMaps.get("placementId");
            int adType = getNativeAdType();
            // The message is passed as a lambda, so the string is only built when the logger calls
            // it.
            LogFactory.getLogger().i(TAG2, () -> loadAdMessage(placementId, adType));
            if (TextUtils.isEmpty(placementId)) {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setInternalCode(141);
                error.setMessage(error.getMessage() + ": 传入的渠道代码位等参数为空");
                callLoadFail(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
                return;
            }

            // Only native ad type 1 is handled; any other type fails with internal code 144 and
            // creates no delegate.
            if (adType == 1) {
                nativeAd = new SigmobNativeAdapter(this, this);
                nativeAd.loadAd(placementId, paramsMap, extMaps);
            } else {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setInternalCode(144);
                error.setMessage(error.getMessage() + ": 下发广告位子类型不支持");
                callLoadFail(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
            }
        } catch (Throwable throwable) {
            // Any throwable, including a bad placementId cast or a null extMaps, becomes a load
            // failure with the 142 prefix and the exception text.
            TBError error = TBError.ERROR_ADN_LOAD.copy();
            error.setMessage(ErrorCodeFormatter.withInternalCode(error, 142)
                               .append(error.getMessage()).append(": 调用三方 load 方法异常崩溃: ").append(throwable.getMessage())
                               .toString());
            callLoadFail(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
        }
    }

    @Override
    public Map<String, Object> getMediaExtraOption() {
        SigmobNativeAdapter ad = nativeAd;
        if (null != ad) {
            // With a delegate present its own options are returned; otherwise the superclass
            // supplies the default.
            return ad.getMediaExtraOption();
        } else {
            return super.getMediaExtraOption();
        }
    }

    //竞价结果通知
    @Override
    public void notifyBiddingResult(WMBidResult result) {
        LogFactory.getLogger().i(TAG2, () -> describeBiddingResult(result));
        // Bidding results are only logged when no delegate exists; otherwise the converted map
        // goes to the win or loss notice by result.isWin.
        SigmobNativeAdapter ad = nativeAd;
        if (ad != null) {
            Map<String, Object> map = AdapterProxy.castBiddingInfo(result);
            LogFactory.getLogger().d(TAG2, () -> formatBiddingMap(map));
            if (result.isWin) {
                ad.sendWinNotificationWithInfo(map);
            } else  {
                ad.sendLossNotificationWithInfo(map);
            }
        }
    }

    @Override
    public void onNativeAdLoadSuccess(List<WindCustomNativeAdData> mList, String ecpm) {
        // In bidding type 1 the price is reported before the ad list, so the framework has it
        // before load success. Other types skip it.
        if (getBiddingType() == 1) {
            callLoadBiddingSuccess(new BidPrice(ecpm));
        }
        callLoadSuccess(mList);
    }

    @Override
    public void onNativeAdFailToLoad(WMAdapterError error) {
        // The delegate's error object is passed on unchanged.
        callLoadFail(error);
    }

    /**
     * Builds the text for the logging lambdas above.
     */
    public static String describeBiddingResult(WMBidResult result) { return "notifyBiddingResult: " + result.isWin + ":" + result.winEcpm; }

    public static String loadAdMessage(String placementId, int adType) { return "loadAd:" + placementId + ":" + adType; }

    public static String formatBiddingMap(Map map) { return "notifyBiddingResult map: " + map; }
}
