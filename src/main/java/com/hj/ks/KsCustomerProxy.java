/*
 * Starts the Kuaishou SDK for the mediation framework. initializeADN reads the app id from the
 * custom_info JSON and stores it in the Storage singleton. The interstitial and reward adapters
 * read that stored id before every load. It then calls KsAdSDK.init and KsAdSDK.start, and passes
 * the init callback, or any thrown error, on as init success or failure.
 */
package com.hj.ks;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.quatatix.vivatb.custom.WMCustomAdapterProxy;

import java.util.Map;

import org.json.JSONObject;

public class KsCustomerProxy extends WMCustomAdapterProxy {

	private String TAG = getClass().getSimpleName();

	public static class Storage{

		private String appId;

		/**
		 * volatile makes the double-checked locking in getInstance publish one fully built
		 * instance to every thread.
		 */
		private static volatile Storage mInstance;
		public static Storage getInstance() {
			if (mInstance == null) {
				synchronized (Storage.class) {
					if (mInstance == null) {
						mInstance = new Storage();
					}
				}
			}

			return mInstance;
		}


		public String getAppId() {
			return appId;
		}

		public void setAppId(String appId) {
			this.appId = appId;
		}
	}

	@Override
	public void notifyPrivacyStatusChange() {


	}

	@Override
	public void initializeADN(Context context, Map<String, Object> map) {

		try {
			String customInfo = (String) map.get("custom_info");
			JSONObject jsonObject = new JSONObject(customInfo);
			final String appId = jsonObject.optString("appid");

			// Stored before the SDK is initialized, so the value stays set even if init later
			// fails.
			Storage.getInstance().setAppId(appId);

			KsAdSDK.init(context, new SdkConfig.Builder()
					.appId(appId)
					.showNotification(true)
					.debug(false)
					.setStartCallback(new KsInitCallback() {
						@Override
						public void onFail(int i, String s) {
							callInitFail(i,s);
						}

						@Override
						public void onSuccess() {
							callInitSuccess();
						}
					})
					.build());

			// Runs after init has been handed the config and callback.
			KsAdSDK.start();

		}catch (Exception e){
			callInitFail(10001,e.getMessage());
		}catch (Throwable e){
			// Errors are not caught by the Exception branch, so they are caught here with the same
			// code 10001. A missing or malformed custom_info ends in one of the two branches.
			callInitFail(10001,e.getMessage());
		}

	}


	@Override
	public int baseOnToBidCustomAdapterVersion() {
		return 2;
	}

	@Override
	public String getNetworkSdkVersion() {
		// Returns the Kuaishou SDK's own version string.
		return KsAdSDK.getSDKVersion();
	}
}
