/*
 * Adapts a KsAdSDK rewarded video to the WMCustomRewardAdapter contract. loadAd reads the
 * placement id and calls load, which first uses ReLoadUtil to make sure the SDK runs under the
 * KsCustomerProxyC app id, then requests the video and keeps the first ad returned. The adapter
 * registers itself as that ad's interaction listener, so the SDK's playback, click, skip, close
 * and reward events are forwarded to the matching call* methods of the base class. The isReady and
 * isRewardVerify flags are shared by the load, show and reward paths and are reset by each loadAd,
 * so every show needs its own loadAd first.
 */
package com.hj.ks;


import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomRewardAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsCustomerRewardC extends WMCustomRewardAdapter implements KsRewardVideoAd.RewardAdInteractionListener {
    private String TAG = this.getClass().getSimpleName();
    /**
     * The ad kept from the last successful load; destroyAd clears it.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Set only when a load succeeds, and cleared by loadAd, destroyAd and every showAd, so each
     * loaded ad is shown at most once.
     */
    private boolean isReady = false;
    /**
     * Keeps the reward callback to at most one per load, even if both onRewardVerify overloads are
     * called.
     */
    private boolean isRewardVerify = false;

    @Override
    public void notifyBiddingResult(WMBidResult result) {

    }

    @Override
    public void destroyAd() {
        // When no ad is held the flag is left as is, but isReady() still reads false because it
        // also needs a non-null ad.
        if (this.rewardVideoAd != null) {
            this.rewardVideoAd = null;
            this.isReady = false;
        }
    }

    @Override
    public boolean isReady() {
        // All three must hold: the flag set by load, a kept ad, and the SDK's own isAdEnable
        // check, so an ad the SDK no longer enables reads as not ready.
        return this.isReady && this.rewardVideoAd != null && rewardVideoAd.isAdEnable();
    }

    /**
     * retryTimes is 1 from loadAd and 0 on the retry, so at most two requests are made: a first
     * 10020 error calls load again, and a second one is reported as a load failure.
     */
    private void load(Context activity, String adUnitId, int retryTimes) {
        ReLoadUtil.reLoadChannelKs(activity, KsCustomerProxyC.Storage.getInstance().getAppId(), new LoadAdListener() {
            @Override
            public void onLoadAd() {
                long posId=1;
                try {
                    // A non-numeric id, or a null one, throws NumberFormatException and ends the
                    // load with error 1002 carrying the raw id, before any request is sent.
                    posId = Long.parseLong(adUnitId);
                }catch (NumberFormatException e){
                    callLoadFail(new WMAdapterError(1002,
                            new StringBuilder("广告位ID格式错误: ").append(adUnitId).toString()));
                    return;
                }
                KsScene scene = new KsScene.Builder(posId)
                        .build();
                KsAdSDK.getLoadManager().loadRewardVideoAd(scene,
                        new KsLoadManager.RewardVideoAdListener() {
                            @Override
                            public void onError(int code, String msg) {
                                KsAdSDK.getAppId();
                                // The retry goes back through load, so the SDK app id is checked
                                // again before the second request.
                                if (code == 10020) {
                                    if (retryTimes > 0) {
                                        // 错误码10020时重试一次
                                        load(activity, adUnitId, 0);
                                        return;
                                    }
                                }
                                // Any other code, or 10020 with no retries left, is passed on
                                // unchanged.
                                callLoadFail(new WMAdapterError(code, msg));
                            }

                            @Override
                            public void onRewardVideoResult(List<KsRewardVideoAd> list) {
                            }

                            @Override
                            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {

                                // 构建的日志信息未被使用
                                new StringBuilder("onRewardVideoAdLoad:").append(KsAdSDK.getAppId());
                                // Only the first ad of the list is used; a null or empty list is a
                                // load failure with code 1002.
                                if (list != null && list.size() != 0) {

                                    rewardVideoAd = list.get(0);

                                    rewardVideoAd.setRewardAdInteractionListener(KsCustomerRewardC.this);
                                    isReady = true;
                                    // When getBiddingType() returns 1, the ad's eCPM is reported
                                    // as the bid price before the plain load success.
                                    if (rewardVideoAd != null && getBiddingType() == 1) {
                                        callLoadBiddingSuccess(new BidPrice(String.valueOf(rewardVideoAd.getECPM())));
                                    }
                                    callLoadSuccess();
                                } else {
                                    callLoadFail(new WMAdapterError(1002, "onRewardVideoAdLoad list null"));
                                }
                            }
                        });
            }

            @Override
            public void onLoadAdFail(int code, String msg) {
                callLoadFail(new WMAdapterError(code, msg));
            }
        });

    }

    @Override
    public void loadAd(Context activity, Map<String, Object> bidInfo, Map<String, Object> customSettings) {

        try {
            // Both flags are cleared first, so an ad or reward state from an earlier load cannot
            // be used while the new request runs.
            isReady = false;
            isRewardVerify = false;
            KsCustomerProxy.Storage.getInstance().getAppId();
            // A null customSettings or a non-String placementId throws here, and the catch reports
            // it as error 1001.
            String ksKey = (String) customSettings.get("placementId");
            load(activity, ksKey, 1);

        } catch (Exception e) {
            this.callLoadFail(new WMAdapterError(1001, e.getMessage()));
        }
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> userId, Map<String, Object> bidInfo) {

        try {
            // Re-checks the same three conditions as isReady() and reports play error 1002 instead
            // of showing when any of them fails.
            if (!isReady
                    || rewardVideoAd == null
                    || !rewardVideoAd.isAdEnable()) {
                this.callVideoAdPlayError(new WMAdapterError(1002, "广告未就绪"));
            } else {
                rewardVideoAd.showRewardVideoAd(activity, HjKsManager.getInstance().rewardVideoConfig);
            }
            // Cleared whether or not the ad was shown, so showing again needs a new loadAd.
            isReady = false;
        } catch (Throwable e) {
            // Throwable is caught, so errors raised by the SDK during show also become play error
            // 1002 with the thrown message.
            this.callVideoAdPlayError(new WMAdapterError(1002, e.getMessage()));
        }
    }

    @Override
    public void onRewardVerify(Map<String, Object> bidInfo) {
        // Shares the isRewardVerify guard with the overload below, so whichever is called first
        // grants the reward.
        if (!isRewardVerify) {
            isRewardVerify = true;
            this.callVideoAdReward(true);
        }
    }

    @Override
    public void onRewardVerify() {
        if (!isRewardVerify) {
            isRewardVerify = true;
            this.callVideoAdReward(true);
        }
    }

    @Override
    public void onVideoPlayStart() {
        this.callVideoAdShow();
    }

    /**
     * 广告关闭回调
     */
    @Override
    public void onPageDismiss() {
        this.callVideoAdClosed();
    }

    /**
     * 视频播放完成回调
     */
    @Override
    public void onVideoPlayEnd() {
        this.callVideoAdPlayComplete();
    }

    /**
     * 激励视频播放错误回调
     */
    @Override
    public void onVideoPlayError(int code, int extra) {
        // The SDK's code and extra are dropped; every playback error becomes 1002 with a fixed
        // message.
        this.callVideoAdPlayError(new WMAdapterError(1002, "ks onVideoError"));
    }

    /**
     * 广告点击回调
     */
    @Override
    public void onAdClicked() {
        this.callVideoAdClick();
    }

    /**
     * 跳过视频回调
     */
    @Override
    public void onVideoSkipToEnd(long playDuration) {
        this.callVideoAdSkipped();
    }

    /**
     * 激励步骤验证
     */
    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {

    }

    @Override
    public void onExtraRewardVerify(int playStatus) {

    }
}
