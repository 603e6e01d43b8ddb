// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
package com.velmetra.openads.listener;

import com.velmetra.openads.domain.HJAdError;

public interface HJOnAdsSdkBannerListener {
    void onAdLoadSuccess(String placementId);

    void onAdLoadError(HJAdError error, String placementId);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdAutoRefreshed();

    void onAdAutoRefreshFail(HJAdError error, String placementId);
}
