/*
 * Wraps a GDT NativeExpressADView as a mediation native ad. The constructor marks the ad as
 * express, maps its pattern type and, for pattern type 2, registers itself for video events. The
 * GDT SDK then calls the on* methods, and each one forwards to the matching callNativeAd* callback
 * of the base class. Render and video failures become WMAdapterError values built from
 * ERROR_ADN_SHOW. The view field is the shared state: render, destroy and getOriginNativeAdData
 * all act on it, and destroy clears it so later calls do nothing.
 */
package com.quatatix.gdt;

import android.view.View;

import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomNativeAdData;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

public class GdtNativeExpressAdData extends WMCustomNativeAdData implements NativeExpressMediaListener {
    private static final String TAG = "gdt.GdtNativeExpressAdData";
    private NativeExpressADView nativeExpressADView;

    public GdtNativeExpressAdData(NativeExpressADView expressADView) {
        // With a null view the object keeps no view, so render and destroy skip their work and
        // getOriginNativeAdData returns null.
        if (expressADView == null) {
            return;
        }
        nativeExpressADView = expressADView;
        setExpressAdView(nativeExpressADView);
        setIsExpressAd(true);
        setIsNativeDrawAd(false);
        setInteractionType(0);
        // The GDT value is mapped as follows: 3 stays 3, 2 becomes 4, both 1 and 4 become 2, and
        // any other value becomes 0.
        int patternType = nativeExpressADView.getBoundData().getAdPatternType();
        // Map GDT pattern types to the mediation pattern types
        switch (patternType) {
            case 1:
                setAdPatternType(2);
                break;
            case 2:
                setAdPatternType(4);
                break;
            case 3:
                setAdPatternType(3);
                break;
            case 4:
                setAdPatternType(2);
                break;
            default:
                setAdPatternType(0);
                break;
        }
        // This checks the raw GDT value rather than the mapped one, so only ads whose bound
        // pattern type is 2 report video start, pause, error and similar events through this
        // object.
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            nativeExpressADView.setMediaListener(this);
        }
    }

    @Override
    public void render() {
        if (nativeExpressADView != null) {
            nativeExpressADView.render();
        }
    }

    public void onClick() {
        callNativeAdClick();
    }

    public void onClose() {
        callNativeAdDislikeSelect(0, "gdt", true);
    }

    public void onRenderFail() {
        TBError tbError = TBError.ERROR_ADN_SHOW.copy();
        // The code and base message of ERROR_ADN_SHOW are kept, and a marker is added so a render
        // failure can be told apart from a video error.
        tbError.setMessage(tbError.getMessage() + "; onRenderFail");
        callNativeAdShowError(new WMAdapterError(tbError.getErrorCode(), tbError.getMessage()));
    }

    public void onRenderSuccess() {
        View view = nativeExpressADView;
        if (view != null) {
            // The size comes from the view's last measure pass, so it is zero if the view has not
            // yet been measured.
            callNativeAdRenderSuccess(view, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            callNativeAdRenderSuccess(null, 0.0F, 0.0F);

        }
    }

    public void onShow() {
        callNativeAdShow();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the field makes a second destroy, or a render after destroy, do nothing.
        if (nativeExpressADView != null) {
            nativeExpressADView.setDownloadConfirmListener(null);
            nativeExpressADView.destroy();
            nativeExpressADView = null;
        }
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
        callNativeAdVideoPause();
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        callNativeAdVideoCompleted();
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        TBError tbError = TBError.ERROR_ADN_SHOW.copy();
        // For an AdError with code 5004 and message x, the message gains "; onVideoError: 5004;
        // x". Without an AdError it gains only "; onVideoError".
        tbError.setMessage(tbError.getMessage()+ (adError==null? "; onVideoError": String.format("; onVideoError: %d; %s", adError.getErrorCode(), adError.getErrorMsg())));
        callNativeAdVideoError(new WMAdapterError(tbError.getErrorCode(), tbError.getMessage()));
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
        callNativeAdVideoStart();
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
        // The finished cache is reported to the mediation layer as the video having loaded.
        callNativeAdVideoLoad();
    }

    @Override
    public Object getOriginNativeAdData() {
        return nativeExpressADView;
    }
}
