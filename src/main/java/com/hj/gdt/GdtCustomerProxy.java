/*
 * Initializes the GDT SDK for the mediation layer and keeps its app id in a process-wide holder.
 * initializeADN reads the app id from the server's custom_info JSON, saves it in Storage, and
 * starts the SDK, reporting the result through callInitSuccess or callInitFail. The ad adapters
 * later read the same Storage value to restart the SDK before each load.
 */
package com.hj.gdt;

import android.content.Context;
import android.util.Log;

import com.quatatix.vivatb.custom.WMCustomAdapterProxy;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Map;

import org.json.JSONObject;

public class GdtCustomerProxy extends WMCustomAdapterProxy {
    private String TAG = getClass().getSimpleName();

    @Override
    public void initializeADN(Context context, Map<String, Object> serverExtras) {
        try {
            // custom_info must be a JSON string; if it is null or malformed, JSONObject throws and
            // the catch below reports code 10001.
            String customInfo = (String) serverExtras.get("custom_info");
            JSONObject jsonObject = new JSONObject(customInfo);
            String appid = jsonObject.optString("appid");
            // The id is stored before the SDK starts, so the adapters can read it even if this
            // start fails.
            Storage.getInstance().setAppId(appid);

            GDTAdSdk.initWithoutStart(context, appid);
            // Starting is asynchronous, so the init result reaches the mediation layer only
            // through one of these two callbacks.
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartFailed(Exception e) {
                    callInitFail(10001, e.getMessage());
                }

                @Override
                public void onStartSuccess() {
                    callInitSuccess();
                }
            });
        } catch (Throwable e) {
            Log.e(TAG, "GdtCustomerProxy initializeADN err: " + e.getMessage());
            callInitFail(10001, e.getMessage());
        }
    }

    @Override
    public void notifyPrivacyStatusChange() {
    }

    @Override
    public String getNetworkSdkVersion() {
        return "20260105";
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }


    /**
     * Holds one app id for the whole process, written by initializeADN and read by both ad
     * adapters.
     */
    public static class Storage{
        private static volatile Storage mInstance;
        private String appId;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public static Storage getInstance(){
            // Double-checked locking on the volatile field means concurrent first calls still
            // create just one Storage.
            if (mInstance == null){
                synchronized (Storage.class){
                    if (mInstance == null){
                        mInstance = new Storage();
                    }
                }
            }
            return mInstance;
        }
    }

}
