/*
 * Connects a mediation framework's rewarded-video slot to a WindRewardVideoAd SDK object. loadAd
 * checks the placement id, builds a request with shared extra options, registers this adapter as
 * listener and loads by bidding type. SDK callbacks then map to framework hooks: play start
 * becomes show, play end becomes complete, and the reward callback becomes a reward, with data
 * where available. The rewardVideoAd field is shared by every method until destroyAd clears it.
 * placementId is also kept in a field, for the load and destroy log messages. Errors and thrown
 * exceptions are reported through callbacks, not thrown.
 */
package com.quatatix.sigmob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivasg.rewardVideo.WindRewardAdRequest;
import com.quatatix.vivasg.rewardVideo.WindRewardInfo;
import com.quatatix.vivasg.rewardVideo.WindRewardVideoAd;
import com.quatatix.vivasg.rewardVideo.WindRewardVideoAdListener;
import com.quatatix.vivask.base.n;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.custom.WMCustomRewardAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.HashMap;
import java.util.Map;

import unnamed.ErrorCodeFormatter;

public class RewardAdAdapter extends WMCustomRewardAdapter implements WindRewardVideoAdListener {

    public static final String TAG3 = "sigmob.RewardAdAdapter";
    public WindRewardVideoAd rewardVideoAd;
    /**
     * Kept only so loadAdMessage and destroyAdMessage can include it; it holds the value from the
     * latest loadAd, even an empty one.
     */
    public String placementId;

    public RewardAdAdapter() {
    }

    /**
     * 加载激励视频广告
     */
    @Override
    public void loadAd(Context context, Map<String, Object> paramsMap, Map<String, Object> extMaps) {
        try {
            // Stored before validation, so the log line below shows even a null or empty id. A
            // non-String value throws ClassCastException, which is caught below as a load failure.
            this.placementId = (String) extMaps.get("placementId");
            LogFactory.getLogger().i(TAG3, () -> loadAdMessage());
            // Fails with internal code 141 and returns before an SDK object is created, so
            // rewardVideoAd keeps its earlier value.
            if (TextUtils.isEmpty(this.placementId)) {
                TBError error = TBError.ERROR_ADN_LOAD.copy();
                error.setInternalCode(141);
                error.setMessage(error.getMessage() + ": 传入的渠道代码位等参数为空");
                callLoadFail(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
                return;
            }
            WindRewardAdRequest seq = new WindRewardAdRequest(this.placementId, getUserId(), paramsMap);
            Map<String, Object> extOptions = AdapterProxy.createExtOptions(TAG3, this);
            seq.setExtOptions(extOptions);
            // Assigned before loading because onRewardAdPreLoadSuccess reads this field to get the
            // ecpm.
            this.rewardVideoAd = new WindRewardVideoAd(seq);
            this.rewardVideoAd.setWindRewardVideoAdListener(this);
            // Type 0 loads with the getHbResponseStr string. Type 1 sets a positive floor, if any,
            // and the CNY currency, then loads. Other types load plainly. For example, a floor of
            // 0 with type 1 sets only the currency.
            int type = this.getBiddingType();
            if (0 == type) {
                this.rewardVideoAd.loadAd(this.getHbResponseStr());
            } else if (1 == type) {
                int ecpm = this.getBidFloor();
                if (ecpm > 0) {
                    this.rewardVideoAd.setBidFloor(ecpm);
                }
                this.rewardVideoAd.setCurrency("CNY");
                this.rewardVideoAd.loadAd();
            } else {
                this.rewardVideoAd.loadAd();
            }
        } catch (Throwable throwable) {
            // Any throwable from setup or load becomes a load failure with the 142 prefix and the
            // exception text.
            TBError error = TBError.ERROR_ADN_LOAD.copy();
            error.setMessage(ErrorCodeFormatter.withInternalCode(error, 142)
                           .append(error.getMessage()).append(": 调用三方 load 方法异常崩溃: ").append(throwable.getMessage())
                           .toString());
            callLoadFail(new WMAdapterError(error.getErrorCode(), error.getExtraErrorCode(), error.getMessage()));
        }
    }

    /**
     * 是否有可用的缓存广告
     */
    @Override
    public boolean isReady() {
        boolean isReady = false;
        // Returns false before any load and after destroyAd.
        com.quatatix.vivask.c ad = this.rewardVideoAd;
        if (ad != null) {
            isReady = ad.isReady();
        }
        return isReady;
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity, HashMap<String, String> options, Map<String, Object> extMaps) {
        try {
            WindRewardVideoAd ad = this.rewardVideoAd;
            // isReady re-reads the field; the local ad is the object show is called on.
            if (this.isReady() && null != ad) {
                ad.show(options);
            } else {
                TBError error = TBError.ERROR_ADN_NOT_READY;
                this.callVideoAdPlayError(new WMAdapterError(error.getErrorCode(), error.getMessage()));
            }
        } catch (Throwable throwable) {
            TBError error = TBError.ERROR_ADN_SHOW.copy();
            // The message has the 163 prefix and a note that the channel's show crashed; the
            // exception text goes into the internal message and the internal code into the middle
            // argument.
            error.setMessage(ErrorCodeFormatter.withInternalCode(error, 163)
                           .append(error.getMessage()).append("; 渠道展示崩溃异常")
                           .toString());
            error.setInternalMsg(throwable.getMessage());
            this.callVideoAdPlayError(new WMAdapterError(error.getErrorCode(), String.valueOf(error.getInternalCode()), error.getMessage()));
        }
    }

    @Override
    public Map<String, String> getBiddingToken(Context context, Map<String, Object> paramsMap, Map<String, Object> extMaps) {
        return AdapterProxy.getSdkInfo(context, paramsMap, extMaps);
    }

    /**
     * 返回渠道的扩展数据
     */
    @Override
    public Map<String, Object> getMediaExtraOption() {
        n ad = this.rewardVideoAd;
        if (null != ad) {
            // Without an ad the superclass's default options are returned.
            return AdapterProxy.getMediaExtraOption(ad.getSaasOptions());
        } else {
            return super.getMediaExtraOption();
        }
    }

    @Override
    public Object getChannelObject() {
        return rewardVideoAd;
    }

    //竞价结果通知
    @Override
    public void notifyBiddingResult(WMBidResult result) {
        LogFactory.getLogger().i(TAG3, () -> biddingResultMessage(result));
        // Bidding results are only logged when no ad exists; otherwise the converted map goes to
        // the win or loss notice by result.isWin.
        n ad = rewardVideoAd;
        if (ad != null) {
            Map<String, Object> map = AdapterProxy.castBiddingInfo(result);
            LogFactory.getLogger().d(TAG3, () -> biddingMapMessage(map));
            if (result.isWin) {
                ad.sendWinNotificationWithInfo(map);
            } else {
                ad.sendLossNotificationWithInfo(map);
            }
        }
    }

    /**
     * 渠道销毁激励资源
     */
    @Override
    public void destroyAd() {
        LogFactory.getLogger().i(TAG3, () -> destroyAdMessage());
        // Clearing the field afterwards makes a later isReady false and showAd report not ready.
        WindRewardVideoAd ad = this.rewardVideoAd;
        if (ad != null) {
            ad.destroy();
            this.rewardVideoAd = null;
        }
    }

    /**
     * 激励回调
     */
    @Override
    public void onRewardAdRewarded(WindRewardInfo info, String placementId) {
        LogFactory.getLogger().i(TAG3, () -> rewardedMessage(info, placementId));
        // A null info is still treated as a reward granted, with no data. Otherwise the SDK's
        // isReward flag is passed, with the options copied into a new map.
        if (info != null) {
            HashMap<String, String> options = info.getOptions();
            HashMap<String, Object> map = null;
            if (options != null) {
                // A copy is needed because a HashMap<String, String> cannot be passed where
                // HashMap<String, Object> is expected; when there are no options the data stays
                // null.
                map = new HashMap<>();
                map.putAll(options);
            }
            this.callVideoAdRewardWithData(info.isReward(), map);
        } else {
            this.callVideoAdReward(true);
        }
    }

    @Override
    public void onRewardAdPreLoadSuccess(String placementId) {
        LogFactory.getLogger().i(TAG3, () -> preLoadSuccessMessage(placementId));
        com.quatatix.vivask.c ad = this.rewardVideoAd;
        // The price is reported only in bidding type 1 and only when an ad exists. Unlike the
        // interstitial adapter, the ecpm is not checked for empty here.
        if (ad != null && getBiddingType() == 1) {
            this.callLoadBiddingSuccess(new BidPrice(ad.getEcpm()));
        }
    }

    /**
     * Does nothing, so a preload failure sends no framework callback.
     */
    @Override
    public void onRewardAdPreLoadFail(String placementId) {
    }

    //加载成功回调
    @Override
    public void onRewardAdLoadSuccess(String placementId) {
        LogFactory.getLogger().i(TAG3, () -> loadSuccessMessage(placementId));
        this.callLoadSuccess();
    }

    //加载失败
    @Override
    public void onRewardAdLoadError(WindAdError error, String placementId) {
        LogFactory.getLogger().i(TAG3, () -> loadErrorMessage(error));
        // Forwards the SDK's own code and message without adding a prefix.
        this.callLoadFail(new WMAdapterError(error.getErrorCode(), error.getMessage()));
    }

    //激励视频播放开始
    @Override
    public void onRewardAdPlayStart(String placementId) {
        // The start of playback is what the framework receives as the show event.
        this.callVideoAdShow();
    }

    //激励视频失败回调
    @Override
    public void onRewardAdPlayError(WindAdError error, String placementId) {
        TBError err = TBError.ERROR_ADN_SHOW.copy();
        // With code 5001 and message "timeout" the text becomes the base message plus ";
        // onRewardAdPlayError: 5001; timeout"; a null error appends only the callback name.
        err.setMessage(err.getMessage() + (null == error ? "; onRewardAdPlayError" : String.format("; onRewardAdPlayError: %d; %s", error.getErrorCode(), error.getMessage())));
        this.callVideoAdPlayError(new WMAdapterError(err.getErrorCode(), err.getMessage()));
    }

    //激励视频播放结束
    @Override
    public void onRewardAdPlayEnd(String placementId) {
        // Reports playback completion only; the reward itself arrives separately through
        // onRewardAdRewarded.
        this.callVideoAdPlayComplete();
    }

    //点击回调
    @Override
    public void onRewardAdClicked(String placementId) {
        this.callVideoAdClick();
    }

    //激励视频关闭
    @Override
    public void onRewardAdClosed(String placementId) {
        this.callVideoAdClosed();
    }

    /**
     * These two are instance methods because they read the placementId field; the static helpers
     * below format their arguments only.
     */
    public final String destroyAdMessage() {
        return "destroyAd :" + this.placementId;
    }

    public final String loadAdMessage() {
        return "loadAd:" + this.placementId;
    }

    public static String preLoadSuccessMessage(String placementId) { return "onRewardAdPreLoadSuccess:" + placementId; }

    public static String biddingResultMessage(WMBidResult result) { return notifyBiddingResultMessage(result); }

    public static String loadSuccessMessage(String placementId) { return "onRewardAdLoadSuccess:" + placementId; }

    public static String biddingMapMessage(Map map) { return formatBiddingMap(map); }

    public static String loadErrorMessage(WindAdError error) { return "onRewardAdLoadError:" + error.toString(); }

    public static String rewardedMessage(WindRewardInfo info, String placementId) {
        return "onRewardAdRewarded: " + (null == info ? "null" : info) + ", placementId: " + placementId;
    }

    private static String notifyBiddingResultMessage(WMBidResult result) { return "notifyBiddingResult: " + result.isWin + ":" + result.winEcpm; }

    private static String formatBiddingMap(Map map) { return "notifyBiddingResult map: " + map; }
}
