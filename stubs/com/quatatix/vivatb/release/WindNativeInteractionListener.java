// Stand-in for the mediation SDK Sigmob adapter: this type is not in the first commit; only what the code here uses.
// Passes the Sigmob native ad's exposure, click and error events to the ad data.
package com.quatatix.vivatb.release;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivasg.natives.WindNativeAdData;
import com.quatatix.vivatb.base.WMAdapterError;

public final class WindNativeInteractionListener implements WindNativeAdData.NativeADEventListener {
    public final WindCustomNativeAdData owner;

    public WindNativeInteractionListener(WindCustomNativeAdData owner) {
        this.owner = owner;
    }

    @Override
    public void onAdExposure() {
        owner.callNativeAdShow();
    }

    @Override
    public void onAdClicked() {
        owner.callNativeAdClick();
    }

    @Override
    public void onAdError(WindAdError error) {
        owner.callNativeAdShowError(new WMAdapterError(error.getErrorCode(), error.getMessage()));
    }
}
