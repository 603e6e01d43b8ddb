// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.quatatix.vivasg.natives;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivask.base.n;

import java.util.List;

public class WindNativeUnifiedAd extends n {
    public final WindNativeAdRequest request;
    public WindNativeAdLoadListener listener;

    public interface WindNativeAdLoadListener {
        void onAdError(WindAdError error, String placementId);

        void onAdLoad(List<WindNativeAdData> list, String placementId);
    }

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        mainHandler.post(() -> {
            if (listener != null) listener.onAdError(WindAdError.ERROR_NO_AD, request.getPlacementId());
        });
    }

    public void loadAd(String bidToken) {
        loadAd(1);
    }
}
