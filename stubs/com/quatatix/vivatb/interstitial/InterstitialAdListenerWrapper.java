// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// Passes each callback on to the wrapped listener, which may be null.
package com.quatatix.vivatb.interstitial;

import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.models.AdInfo;

public final class InterstitialAdListenerWrapper implements WMInterstitialAdListener {
    public final WMInterstitialAdListener listener;

    public InterstitialAdListenerWrapper(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        if (listener != null) listener.onInterstitialAdLoadSuccess(placementId);
    }

    @Override
    public void onInterstitialAdLoadError(WindMillError error, String placementId) {
        if (listener != null) listener.onInterstitialAdLoadError(error, placementId);
    }

    @Override
    public void onInterstitialAdPlayStart(AdInfo adInfo) {
        if (listener != null) listener.onInterstitialAdPlayStart(adInfo);
    }

    @Override
    public void onInterstitialAdPlayEnd(AdInfo adInfo) {
        if (listener != null) listener.onInterstitialAdPlayEnd(adInfo);
    }

    @Override
    public void onInterstitialAdPlayError(WindMillError error, String placementId) {
        if (listener != null) listener.onInterstitialAdPlayError(error, placementId);
    }

    @Override
    public void onInterstitialAdClosed(AdInfo adInfo) {
        if (listener != null) listener.onInterstitialAdClosed(adInfo);
    }

    @Override
    public void onInterstitialAdClicked(AdInfo adInfo) {
        if (listener != null) listener.onInterstitialAdClicked(adInfo);
    }
}
