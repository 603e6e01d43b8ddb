/*
 * Adapts three view and ad listener interfaces to one video ad: each callback hands its arguments,
 * unchanged, to a static method on j together with the stored target.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Forwards the ad view callbacks to the video ad that owns them.
 */
public final class VideoAdEventRelay implements com.quatatix.vivask.base.views.m.a_2,
        com.quatatix.vivask.base.views.v.a_2, com.quatatix.vivask.base.common.ad.a_2 {

    /**
     * Set once by the constructor; every callback routes through it.
     */
    public final com.quatatix.vivask.videoAd.j target;

    public VideoAdEventRelay(com.quatatix.vivask.videoAd.j target) {
        this.target = target;
    }

    @Override
    public void onCloseClick() {
        com.quatatix.vivask.videoAd.j.b0(target);
    }

    @Override
    public void onWebViewClick(MotionEvent downEvent, MotionEvent upEvent) {
        com.quatatix.vivask.videoAd.j.j0(target, downEvent, upEvent);
    }

    @Override
    public void onAddExtra(Object data) {
        com.quatatix.vivask.videoAd.j.d0(target, data);
    }
}
