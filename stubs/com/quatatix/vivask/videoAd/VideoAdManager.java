// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.videoAd;

import com.quatatix.vivask.base.models.BaseAdUnit;

public interface VideoAdManager {
    void onAdShown(BaseAdUnit adUnit);

    void onAdShowFailed(BaseAdUnit adUnit, String message);

    void onAdClicked(BaseAdUnit adUnit);

    void onRewarded(BaseAdUnit adUnit);

    void markRewarded();

    void onAdClosed(BaseAdUnit adUnit);

    void onAdDestroyed(BaseAdUnit adUnit);
}
