/*
 * Does the same Kuaishou SDK setup as KsCustomerProxy. initializeADN parses appid from the
 * custom_info JSON, saves it in this class's own Storage singleton, then initializes and starts
 * the SDK and relays the result. The adapters in this package read KsCustomerProxy.Storage, not
 * this one, so the two app ids are kept apart.
 */
package com.hj.ks;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.quatatix.vivatb.custom.WMCustomAdapterProxy;

import java.util.Map;

import org.json.JSONObject;

public class KsCustomerProxyC extends WMCustomAdapterProxy {

	private String TAG = getClass().getSimpleName();

	public static class Storage{

		private String appId;

		/**
		 * volatile makes the double-checked locking in getInstance give every thread the same
		 * fully built instance.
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

			// Written to this nested Storage only, not to KsCustomerProxy.Storage.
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

			// Started only after init has the config and its callback.
			KsAdSDK.start();

		}catch (Exception e){
			callInitFail(10001,e.getMessage());
		}catch (Throwable e){
			// Catches Errors that the Exception branch misses, using the same code 10001.
			callInitFail(10001,e.getMessage());
		}

	}


	@Override
	public int baseOnToBidCustomAdapterVersion() {
		return 2;
	}

	@Override
	public String getNetworkSdkVersion() {
		return KsAdSDK.getSDKVersion();
	}
}
