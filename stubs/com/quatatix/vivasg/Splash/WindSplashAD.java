// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.quatatix.vivasg.Splash;

import android.view.ViewGroup;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivask.base.n;

public class WindSplashAD extends n {
    public final WindSplashAdRequest request;
    public final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (listener != null) listener.onSplashAdLoadFail(WindAdError.ERROR_NO_AD, request.getPlacementId());
        });
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public void show(ViewGroup container) {
    }
}
