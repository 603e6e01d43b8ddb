// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.ad.interstitial;

import android.app.Activity;

import com.quatatix.vivatb.core.api.ad.base.IWMBaseAd;
import com.quatatix.vivatb.interstitial.WMInterstitialAdListener;

import java.util.HashMap;

public interface IWMInterstitialAd extends IWMBaseAd {
    void setInterstitialAdListener(WMInterstitialAdListener listener);

    void showAd(Activity activity, HashMap<String, String> options);
}
