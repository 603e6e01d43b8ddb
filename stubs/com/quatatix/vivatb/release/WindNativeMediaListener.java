// Stand-in for the mediation SDK Sigmob adapter: this type is not in the first commit; only what the code here uses.
// Passes the Sigmob native ad's video events to the ad data's media listener wrapper.
package com.quatatix.vivatb.release;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivasg.natives.WindNativeAdData;
import com.quatatix.vivatb.base.WMAdapterError;

public final class WindNativeMediaListener implements WindNativeAdData.NativeADMediaListener {
    public final WindCustomNativeAdData owner;
    public final WindNativeAdData adData;

    public WindNativeMediaListener(WindCustomNativeAdData owner, WindNativeAdData adData) {
        this.owner = owner;
        this.adData = adData;
    }

    @Override
    public void onVideoLoad() {
        if (owner.mediaListener != null) owner.mediaListener.onVideoLoad();
    }

    @Override
    public void onVideoStart() {
        if (owner.mediaListener != null) owner.mediaListener.onVideoStart(adData.getVideoDuration() * 1000L);
    }

    @Override
    public void onVideoPause() {
        if (owner.mediaListener != null) owner.mediaListener.onVideoPause();
    }

    @Override
    public void onVideoResume() {
        if (owner.mediaListener != null) owner.mediaListener.onVideoResume();
    }

    @Override
    public void onVideoCompleted() {
        if (owner.mediaListener != null) owner.mediaListener.onVideoCompleted();
    }

    @Override
    public void onVideoError(WindAdError error) {
        if (owner.mediaListener != null) owner.mediaListener.onVideoError(new WMAdapterError(error.getErrorCode(), error.getMessage()));
    }
}
