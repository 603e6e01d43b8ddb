// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// Passes each callback on to the wrapped listener, which may be null.
package com.quatatix.vivatb.reward;

import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.models.AdInfo;

public final class RewardAdListenerWrapper implements WMRewardAdListener {
    public final WMRewardAdListener listener;

    public RewardAdListenerWrapper(WMRewardAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVideoAdLoadSuccess(String placementId) {
        if (listener != null) listener.onVideoAdLoadSuccess(placementId);
    }

    @Override
    public void onVideoAdLoadError(WindMillError error, String placementId) {
        if (listener != null) listener.onVideoAdLoadError(error, placementId);
    }

    @Override
    public void onVideoAdPlayStart(AdInfo adInfo) {
        if (listener != null) listener.onVideoAdPlayStart(adInfo);
    }

    @Override
    public void onVideoAdPlayEnd(AdInfo adInfo) {
        if (listener != null) listener.onVideoAdPlayEnd(adInfo);
    }

    @Override
    public void onVideoAdPlayError(WindMillError error, String placementId) {
        if (listener != null) listener.onVideoAdPlayError(error, placementId);
    }

    @Override
    public void onVideoAdClicked(AdInfo adInfo) {
        if (listener != null) listener.onVideoAdClicked(adInfo);
    }

    @Override
    public void onVideoAdClosed(AdInfo adInfo) {
        if (listener != null) listener.onVideoAdClosed(adInfo);
    }

    @Override
    public void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo) {
        if (listener != null) listener.onVideoRewarded(adInfo, rewardInfo);
    }
}
