// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// Passes each callback on to the wrapped listener, which may be null.
package com.quatatix.vivatb.splash;

import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.models.AdInfo;

public final class SplashAdListenerWrapper implements WMSplashAdListener {
    public final WMSplashAdListener listener;

    public SplashAdListenerWrapper(WMSplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSplashAdSuccessPresent(AdInfo adInfo) {
        if (listener != null) listener.onSplashAdSuccessPresent(adInfo);
    }

    @Override
    public void onSplashAdSuccessLoad(String placementId) {
        if (listener != null) listener.onSplashAdSuccessLoad(placementId);
    }

    @Override
    public void onSplashAdFailToLoad(WindMillError error, String placementId) {
        if (listener != null) listener.onSplashAdFailToLoad(error, placementId);
    }

    @Override
    public void onSplashAdFailToPresent(WindMillError error, String placementId) {
        if (listener != null) listener.onSplashAdFailToPresent(error, placementId);
    }

    @Override
    public void onSplashAdClicked(AdInfo adInfo) {
        if (listener != null) listener.onSplashAdClicked(adInfo);
    }

    @Override
    public void onSplashClosed(AdInfo adInfo) {
        if (listener != null) listener.onSplashClosed(adInfo);
    }
}
