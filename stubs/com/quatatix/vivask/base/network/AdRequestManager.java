// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// There is no ad server to reach: a request is never answered, so the loader's own load timeout
// ends it.
package com.quatatix.vivask.base.network;

import com.quatatix.vivask.base.models.BaseAdUnit;
import com.quatatix.vivask.base.models.LoadAdRequest;

import java.util.List;

public final class AdRequestManager {
    public interface AdRequestListener {
        void onAdRequestFailed(int errorCode, String message, String requestId, LoadAdRequest loadAdRequest);

        void onAdsResponse(List<BaseAdUnit> adUnits, LoadAdRequest loadAdRequest);
    }

    public static void loadAds(LoadAdRequest request, AdRequestListener listener) {
    }
}
