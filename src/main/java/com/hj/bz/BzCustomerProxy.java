/*
 * Sets up the ad network for the mediation framework. initializeADN parses the JSON string stored
 * under "custom_info", keeps its "appid" in the process-wide Storage singleton, initializes the
 * network SDK with it, and then reports success or failure. The format adapters in this package
 * fetch the same Storage instance when they load.
 */
package com.hj.bz;


import android.content.Context;

import com.beizi.fusion.BeiZis;
import com.quatatix.vivatb.custom.WMCustomAdapterProxy;

import java.util.Map;

import org.json.JSONObject;

public class BzCustomerProxy extends WMCustomAdapterProxy {

    private String TAG = getClass().getSimpleName();


    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }

    @Override
    public String getNetworkSdkVersion() {
        return BeiZis.getSdkVersion();
    }

    @Override
    public void initializeADN(Context context, Map<String, Object> map) {
        try {
            String custom_info = (String) map.get("custom_info");
            // Malformed JSON throws JSONException. The catch below turns it into init failure
            // 10001.
            JSONObject jsonObject = new JSONObject(custom_info);
            // optString returns an empty string when "appid" is absent, so initialization goes
            // ahead instead of failing here.
            String appid = jsonObject.optString("appid");

            Storage.getInstance().setAppId(appid); //BZ-appid
            BeiZis.init(context, appid);

            callInitSuccess(); //初始化成功
        } catch (Exception e) {
            new StringBuilder("BzCustomerProxy initializeADN err: ").append(e.getMessage());
            callInitFail(10001, e.getMessage());
        } catch (Throwable e) {
            new StringBuilder("BzCustomerProxy initializeADN err: ").append(e.getMessage());
            callInitFail(10001, e.getMessage());
        }
    }

    @Override
    public void notifyPrivacyStatusChange() {

    }

    /**
     * 存储
     */
    public static class Storage {

        /**
         * The field is volatile so that, with double-checked locking, no thread can see a Storage
         * that is not fully constructed.
         */
        private volatile static Storage mInstance;

        /**
         * The instance is created lazily. The second null check inside the lock stops two threads
         * that both passed the first check from creating two instances.
         */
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

        /**
         * appId is a plain field with no locking. initializeADN writes it, and the adapters read
         * it through getAppId.
         */
        private String appId;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}
