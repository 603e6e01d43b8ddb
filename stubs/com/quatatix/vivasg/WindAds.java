// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.quatatix.vivasg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class WindAds {
    public static final WindAds instance = new WindAds();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static String userId;
    public String appId;
    // The init flag; SigCustomerProxy resets it by reflection under this field name.
    public boolean b;
    public boolean personalizedAdvertisingOn = true;

    public static WindAds sharedAds() {
        return instance;
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public String getAppId() {
        return appId;
    }

    public String getSDKToken() {
        return "";
    }

    public boolean isInit() {
        return b;
    }

    public boolean init(Context context, WindAdOptions options, OnInitializationListener listener) {
        appId = options.appId;
        b = true;
        mainHandler.post(listener::onInitializationSuccess);
        return true;
    }

    public boolean start(OnStartListener listener) {
        mainHandler.post(listener::onStartSuccess);
        return true;
    }

    public void setUserAge(int age) {
    }

    public void setAdult(boolean adult) {
    }

    public void setIsAgeRestrictedUser(int status) {
    }

    public void setUserGDPRConsentStatus(int status) {
    }

    public boolean isPersonalizedAdvertisingOn() {
        return personalizedAdvertisingOn;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }

    public void setProgrammaticRecommend(boolean on) {
    }

    public void setSensorStatus(boolean on) {
    }
}
