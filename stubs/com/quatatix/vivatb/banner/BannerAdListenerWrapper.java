// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// Passes each callback on to the wrapped listener, which may be null.
package com.quatatix.vivatb.banner;

import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.models.AdInfo;

public final class BannerAdListenerWrapper implements WMBannerAdListener {
    public final WMBannerAdListener listener;

    public BannerAdListenerWrapper(WMBannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoadSuccess(String placementId) {
        if (listener != null) listener.onAdLoadSuccess(placementId);
    }

    @Override
    public void onAdLoadError(WindMillError error, String placementId) {
        if (listener != null) listener.onAdLoadError(error, placementId);
    }

    @Override
    public void onAdShown(AdInfo adInfo) {
        if (listener != null) listener.onAdShown(adInfo);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        if (listener != null) listener.onAdClicked(adInfo);
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        if (listener != null) listener.onAdClosed(adInfo);
    }

    @Override
    public void onAdAutoRefreshed(AdInfo adInfo) {
        if (listener != null) listener.onAdAutoRefreshed(adInfo);
    }

    @Override
    public void onAdAutoRefreshFail(WindMillError error, String placementId) {
        if (listener != null) listener.onAdAutoRefreshFail(error, placementId);
    }
}
