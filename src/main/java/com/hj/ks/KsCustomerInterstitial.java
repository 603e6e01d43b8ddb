/*
 * Connects Kuaishou interstitial ads to the mediation framework's custom interstitial adapter.
 * loadAd clears readiness and passes the placement id to load. load waits for ReLoadUtil's
 * callback, then asks the Kuaishou load manager for an ad. The first ad returned is kept, gets
 * this object as its listener, and is reported as loaded. When bidding applies, its ECPM is sent
 * before the load result. showAd plays that ad once, and the listener methods at the end pass the
 * SDK's show, click, end, close and skip events to the framework.
 */
package com.hj.ks;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomInterstitialAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsCustomerInterstitial extends WMCustomInterstitialAdapter implements KsInterstitialAd.AdInteractionListener {

	private String TAG = getClass().getSimpleName();

	private KsInterstitialAd interstitialAD;

	/**
	 * True only between a successful load and the next showAd, loadAd or destroyAd. isReady() also
	 * requires a held ad.
	 */
	private boolean isReady = false;

	@Override
	public void loadAd(Context context, Map<String, Object> map, Map<String, Object> extra) {

		try {

			// Cleared first so isReady() answers false while a new request is pending.
			isReady = false;

			final String appId = KsCustomerProxy.Storage.getInstance().getAppId();
			// A null extra map, or a placementId that is not a String, throws here and ends as
			// load failure 1001.
			final String codeId = (String) extra.get("placementId");

			load(context,codeId);

		} catch (Exception e) {
			callLoadFail(new WMAdapterError(1001,e.getMessage()));
		}

	}

	private void load(Context context,final String codeId){

		// The ad request is built only inside onLoadAd. onLoadAdFail passes the reload helper's
		// code and message straight on.
		ReLoadUtil.reLoadChannelKs(context, KsCustomerProxy.Storage.getInstance().getAppId(), new LoadAdListener() {

			@Override
			public void onLoadAd() {
				long placementId=0;
				try {
					// For example, "123" parses to 123L. A null or "abc" value throws
					// NumberFormatException, and the load ends with 1002 before the SDK is called.
					placementId = Long.parseLong(codeId);
				}catch (NumberFormatException e){
					callLoadFail(new WMAdapterError(1002,"广告位ID格式错误: "+codeId));
					return;
				}
				KsScene scene = new KsScene.Builder(placementId).build();
				KsAdSDK.getLoadManager().loadInterstitialAd(scene,new KsLoadManager.InterstitialAdListener() {
					@Override
					public void onError(int i, String s) {
						callLoadFail(new WMAdapterError(i,s));
					}

					@Override
					public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
						if(list!=null&&list.size()>0){
							// Only the first ad in the list is used. The others are dropped.
							interstitialAD = list.get(0);
							isReady = true;

							interstitialAD.setAdInteractionListener(KsCustomerInterstitial.this);

							//设置价格
							if(KsCustomerInterstitial.this.interstitialAD!=null&&getBiddingType()== 1)
								callLoadBiddingSuccess(new BidPrice(String.valueOf(interstitialAD.getECPM())));

							// Comes after the bid price, which is sent only when getBiddingType()
							// returns 1.
							callLoadSuccess();
						}else{
							callLoadFail(new WMAdapterError(1002,"广告无填充"));
						}
					}

					@Override
					public void onRequestResult(int i) {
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
			if(interstitialAD!=null && isReady){
				KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
				KsVideoPlayConfig build = builder.build();
				// Every show uses a default play config.
				interstitialAD.showInterstitialAd(activity,build);
			}else{
				callVideoAdPlayError(new WMAdapterError(1002,"广告未就绪"));
			}
			// Cleared even when nothing was shown, so one load plays at most once. A repeat call
			// reports play error 1002 until the next load.
			isReady = false;
		}catch (Throwable e){
			callVideoAdPlayError(new WMAdapterError(1002,e.getMessage()));
		}

	}

	@Override
	public boolean isReady() {
		if(isReady&&interstitialAD!=null)
			return true;

		return false;
	}

	@Override
	public void destroyAd() {

		if(interstitialAD!=null){
			// Only the reference is dropped. No method of the SDK ad is called.
			interstitialAD = null;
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

	}

	@Override
	public void onVideoPlayError(int i, int i1) {
		// Forwards the SDK's first code and drops its second.
		callVideoAdPlayError(new WMAdapterError(i,"广告渲染失败！"));
	}

	@Override
	public void onVideoPlayEnd() {
		callVideoAdPlayComplete();
	}

	/**
	 * Show is reported from onAdShow, not from video start.
	 */
	@Override
	public void onVideoPlayStart() {

	}

	@Override
	public void onAdShow() {
		callVideoAdShow();
	}

	@Override
	public void onAdClosed() {
		callVideoAdClosed();
	}

	@Override
	public void onSkippedAd() {
		//回调跳过
		callVideoAdSkipped();
	}

}
