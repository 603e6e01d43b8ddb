// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.quatatix.vivasg.rewardVideo;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivask.base.n;

import java.util.HashMap;

public class WindRewardVideoAd extends n {
    public final WindRewardAdRequest request;
    public WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (listener != null) listener.onRewardAdLoadError(WindAdError.ERROR_NO_AD, request.getPlacementId());
        });
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public void show(HashMap<String, String> options) {
    }
}
