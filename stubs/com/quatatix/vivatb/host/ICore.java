// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.host;

import com.quatatix.vivatb.core.api.IQuickAppCheck;
import com.quatatix.vivatb.core.api.IWindMillSDK;
import com.quatatix.vivatb.core.api.ad.banner.IWMBannerAd;
import com.quatatix.vivatb.core.api.ad.feed.IWMNativeAd;
import com.quatatix.vivatb.core.api.ad.interstitial.IWMInterstitialAd;
import com.quatatix.vivatb.core.api.ad.reward.IWMRewardAd;
import com.quatatix.vivatb.core.api.ad.splash.IWMSplashAd;

public interface ICore extends IPlugin {
    IWindMillSDK getWMSdk();

    IQuickAppCheck getQuickAppCheck();

    IWMRewardAd getWMReward();

    IWMSplashAd getWMSplash();

    IWMInterstitialAd getWMInterstitial();

    IWMNativeAd getWMNative();

    IWMBannerAd getWMBanner();
}
