// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
package com.velmetra.openads.listener;

import com.velmetra.openads.domain.HJAdError;

public interface HJOnAdsNativeAdLoadListener {
    void onError(HJAdError error, String placementId);

    void onFeedAdLoad(String placementId);
}
