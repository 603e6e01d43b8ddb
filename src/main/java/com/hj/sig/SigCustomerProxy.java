/*
 * Initialises the ad SDK for the mediation layer and records the app credentials that the ad
 * adapters need. initializeADN parses the "custom_info" JSON string from the server map, saves its
 * appid and key in the Storage singleton, configures the shared WindAds instance, then calls init
 * and start. The init outcome is passed on through callInitSuccess or callInitFail. Any exception
 * or error during setup becomes init failure 10001. The reward and interstitial adapters read the
 * app id back from Storage when they load, so init must have run first for them to see a non-null
 * id.
 */
package com.hj.sig;


import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivasg.OnInitializationListener;
import com.quatatix.vivasg.OnStartListener;
import com.quatatix.vivasg.WindAdOptions;
import com.quatatix.vivasg.WindAds;
import com.quatatix.vivatb.custom.WMCustomAdapterProxy;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONObject;

public class SigCustomerProxy extends WMCustomAdapterProxy {
    private String TAG = getClass().getSimpleName();

    @Override
    public String getNetworkSdkVersion() {
        // Reports the version of the bundled SDK, not of this adapter.
        return WindAds.getVersion();
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }

    @Override
    public void initializeADN(Context context, final Map<String, Object> map) {
        try {
            String custom_info = (String) map.get("custom_info");
            // A missing or malformed custom_info string makes this constructor throw, which ends
            // in callInitFail(10001).
            JSONObject jsonObject = new JSONObject(custom_info);
            // optString returns an empty string for an absent key, so appId and appKey may be
            // empty but never null.
            final String appId = jsonObject.optString("appid");
            final String appKey = jsonObject.optString("key");
            Storage.getInstance().setApp(appId, appKey);
            WindAds windAds = WindAds.sharedAds();
            String oldAppId = windAds.getAppId();
            // Reset the SDK's internal state flag when it was initialised with another app id
            if (oldAppId != null && !"".equals(oldAppId) && !TextUtils.equals(appId, oldAppId)) {
                // If the field is missing, getDeclaredField throws NoSuchFieldException and
                // initialisation is reported as failed.
                Field declaredField = windAds.getClass().getDeclaredField("b");
                declaredField.setAccessible(true);
                declaredField.set(windAds, false);
            }
            // These user and consent settings are applied to the shared instance before init, so
            // the SDK has them from the start.
            windAds.setUserAge(18);
            windAds.setAdult(true);
            windAds.setPersonalizedAdvertisingOn(true);
            windAds.setIsAgeRestrictedUser(2);
            windAds.setUserGDPRConsentStatus(1);
            // Init failures are forwarded with the fixed code 10001 and the SDK's message.
            windAds.init(context, new WindAdOptions(appId, appKey), new OnInitializationListener() {

                @Override
                public void onInitializationFail(String msg) {
                    callInitFail(10001, msg);
                }

                @Override
                public void onInitializationSuccess() {
                    callInitSuccess();
                }
            });
            // start is called right after init without waiting for the init callback, and its
            // outcome is ignored.
            windAds.start(new OnStartListener() {
                @Override
                public void onStartSuccess() {
                }

                @Override
                public void onStartFail(String msg) {
                }
            });

        } catch (Exception e) {
            new StringBuilder("SigCustomerProxy initializeADN err: ").append(e.getMessage());
            callInitFail(10001, e.getMessage());
        }catch (Throwable e){
            new StringBuilder("SigCustomerProxy initializeADN err: ").append(e.getMessage());
            callInitFail(10001, e.getMessage());
        }

    }

    @Override
    public void notifyPrivacyStatusChange() {

    }

    public static class Storage {
        /**
         * volatile makes the double-checked locking in getInstance publish a fully built instance
         * to other threads.
         */
        private static volatile Storage mInstance;
        private String appId;
        private String appKey;

        public static Storage getInstance() {
            if (null == mInstance) {
                synchronized (Storage.class) {
                    if (null == mInstance) {
                        mInstance = new Storage();
                    }
                }
            }

            return mInstance;
        }

        /**
         * Returns null until setApp has run, which happens in initializeADN.
         */
        public String getAppId() {
            return appId;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setApp(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
        }
    }
}
