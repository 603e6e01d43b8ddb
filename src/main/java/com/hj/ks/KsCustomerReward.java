/*
 * Connects Kuaishou rewarded video ads to the mediation framework's custom reward adapter. loading
 * follows the interstitial flow: reset state, wait for ReLoadUtil, keep the first ad, set this
 * object as its listener, report the bid price and then success. showAd checks that the SDK still
 * allows the ad, plays it with the shared HjKsManager config, and clears readiness. The listener
 * methods report show at video start, close at page dismiss, and grant at most one reward per
 * load.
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

public class KsCustomerReward extends WMCustomRewardAdapter implements KsRewardVideoAd.RewardAdInteractionListener {

	private String TAG = getClass().getSimpleName();

	private KsRewardVideoAd rewardVideoAd;

	/**
	 * True only from a successful load until the next showAd, loadAd or destroyAd.
	 */
	private boolean isReady = false;

	/**
	 * Makes sure one load grants at most one reward, whichever onRewardVerify overload fires. Only
	 * loadAd resets it.
	 */
	private boolean isRewardVerify = false;

	@Override
	public void loadAd(Context context, Map<String, Object> map, Map<String, Object> extra) {

		try {
			isReady = false;
			// Reset together with the ready flag so the new ad can grant its own reward.
			isRewardVerify = false;
			final String appId = KsCustomerProxy.Storage.getInstance().getAppId();
			// A null extra map, or a placementId that is not a String, throws here and is reported
			// as 1001.
			final String codeId = (String) extra.get("placementId");

			load(context,codeId);

		} catch (Exception e) {
			callLoadFail(new WMAdapterError(1001,e.getMessage()));
		}

	}

	private void load(Context context,final String codeId){

		// Uses the app id stored when KsCustomerProxy initialized. The SDK request is made only
		// from onLoadAd.
		ReLoadUtil.reLoadChannelKs(context, KsCustomerProxy.Storage.getInstance().getAppId(), new LoadAdListener() {
			@Override
			public void onLoadAd() {
				long placementId=0;
				try {
					// For example, "456" gives 456L. A null or non-numeric id throws
					// NumberFormatException and ends the load with 1002.
					placementId = Long.parseLong(codeId);
				}catch (NumberFormatException e){
					callLoadFail(new WMAdapterError(1002,"广告位ID格式错误: "+codeId));
					return;
				}

				KsScene scene = new KsScene.Builder(placementId).build();
				KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
					@Override
					public void onError(int i, String s) {
						callLoadFail(new WMAdapterError(i,s));
					}

					@Override
					public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
						if (adList != null && adList.size() != 0) {
							rewardVideoAd = adList.get(0);
							// Registered before success is reported, so the SDK's playback
							// callbacks reach this adapter.
							rewardVideoAd.setRewardAdInteractionListener(KsCustomerReward.this);
							isReady = true;

							//设置价格
							if(KsCustomerReward.this.rewardVideoAd!=null&&getBiddingType()== 1)
								callLoadBiddingSuccess(new BidPrice(String.valueOf(rewardVideoAd.getECPM())));

							// Follows the optional bid price, which is sent only when
							// getBiddingType() is 1.
							callLoadSuccess();
						} else {
							callLoadFail(new WMAdapterError(1002,"onRewardVideoAdLoad list null"));
						}
					}

					@Override
					public void onRewardVideoResult(List<KsRewardVideoAd> list) {
					}
				});

			}

			@Override
			public void onLoadAdFail(int i, String s) {
				callLoadFail(new WMAdapterError(i,s));
			}
		});

	}

	@Override
	public void showAd(Activity activity, HashMap<String, String> map, Map<String, Object> map1) {

		try {
			// Also needs isAdEnable(). An ad the SDK no longer allows is reported as play error
			// 1002 and is not shown.
			if(rewardVideoAd!=null&&isReady&&rewardVideoAd.isAdEnable()){
				// Play settings come from the HjKsManager singleton's rewardVideoConfig.
				rewardVideoAd.showRewardVideoAd(activity, HjKsManager.getInstance().rewardVideoConfig);
			}else{
				callVideoAdPlayError(new WMAdapterError(1002,"广告未就绪"));
			}
			// Cleared whether or not the ad played, so a second call fails until the next load.
			isReady = false;
		}catch (Throwable e){
			callVideoAdPlayError(new WMAdapterError(1002,e.getMessage()));
		}

	}

	@Override
	public boolean isReady() {

		if(isReady){
			// Asks the SDK on each call, so readiness can turn false without any call to this
			// adapter.
			if(rewardVideoAd!=null&&rewardVideoAd.isAdEnable())
				return true;
		}

		return false;
	}

	@Override
	public void destroyAd() {

		if(rewardVideoAd!=null){

			// isRewardVerify is left unchanged here. The next loadAd resets it.
			rewardVideoAd = null;
			isReady = false;
		}

	}

	@Override
	public void notifyBiddingResult(WMBidResult result) {

	}

	@Override
	public void onAdClicked() {
		callVideoAdClick();
	}

	@Override
	public void onPageDismiss() {
		// Unlike the interstitial adapter, the close is reported when the page is dismissed.
		callVideoAdClosed();
	}

	@Override
	public void onVideoPlayError(int i, int i1) {
		// Both SDK codes are dropped, so every playback error becomes 1002.
		callVideoAdPlayError(new WMAdapterError(1002,"ks onVideoError"));
	}

	@Override
	public void onVideoPlayEnd() {
		callVideoAdPlayComplete();
	}

	@Override
	public void onVideoPlayStart() {
		// Show is reported when video playback starts.
		callVideoAdShow();
	}

	@Override
	public void onVideoSkipToEnd(long time) {
		//回调跳过
		callVideoAdSkipped();
	}

	@Override
	public void onRewardVerify() {

		if(!isRewardVerify){
			isRewardVerify = true;
			// Always reports the reward as verified.
			callVideoAdReward(true);
		}
	}

	/**
	 * Uses the same flag as the no-argument overload. The map contents are ignored.
	 */
	public void onRewardVerify(Map<String, Object> map) {

		if(!isRewardVerify){
			isRewardVerify = true;
			callVideoAdReward(true);
		}
	}

	@Override
	public void onExtraRewardVerify(int i) {

	}

	@Override
	public void onRewardStepVerify(int i, int i1) {

	}
}
