// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.ad.splash;

import android.view.ViewGroup;

import com.quatatix.vivatb.core.api.ad.base.IWMBaseAd;
import com.quatatix.vivatb.splash.WMSplashAdListener;

public interface IWMSplashAd extends IWMBaseAd {
    void setSplashAdListener(WMSplashAdListener listener);

    void loadAdAndShow(ViewGroup container);

    void loadWaterfall();

    void showAd(ViewGroup container);
}
