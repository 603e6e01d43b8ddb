/*
 * Describes a splash placement request. The placement id, user id and options go to
 * WindMillAdRequest along with the constant 2, and this class adds an app title, an app
 * description and the disableAutoHideAd flag.
 */
package com.quatatix.vivatb.splash;

import com.quatatix.vivatb.WindMillAdRequest;

import java.util.Map;

public class WMSplashAdRequest extends WindMillAdRequest {
    public String appTitle;
    public String appDesc;
    public boolean disableAutoHideAd;

    /**
     * Only this constructor sets appTitle and appDesc; the other two leave them null.
     */
    public WMSplashAdRequest(String placementId, String pUserId, Map<String, Object> options, String appTitle, String appDesc, boolean disableAutoHideAd) {
        // All three constructors pass the same constant 2 to the superclass.
        super(placementId, pUserId, options, 2);
        this.appTitle = appTitle;
        this.appDesc = appDesc;
        this.disableAutoHideAd = disableAutoHideAd;
    }

    public WMSplashAdRequest(String placementId, String pUserId, Map<String, Object> options, boolean disableAutoHideAd) {
        super(placementId, pUserId, options, 2);
        this.disableAutoHideAd = disableAutoHideAd;
    }

    public WMSplashAdRequest(String placementId, String pUserId, Map<String, Object> options) {
        super(placementId, pUserId, options, 2);
        // Sets disableAutoHideAd to false, the same value the field would have by default.
        this.disableAutoHideAd = false;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public boolean isDisableAutoHideAd() {
        return disableAutoHideAd;
    }

    /**
     * The fields are public, so they can be changed after construction either through these
     * setters or directly.
     */
    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }
}
