// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.event;

import android.view.View;

import com.quatatix.vivatb.base.WMAdapterError;

public interface IWMCustomNativeDataEvent {
    void callNativeAdShow();

    void callNativeAdClick();

    void callNativeAdShowError(WMAdapterError error);

    void callNativeAdDislikeShow();

    void callNativeAdDislikeDismiss();

    void callNativeAdDislikeSelect(int position, String message, boolean enforce);

    void callNativeAdShakeDismiss();

    void callNativeAdAPKDownloadIdle();

    void callNativeAdAPKDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void callNativeAdAPKDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void callNativeAdAPKDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void callNativeAdAPKDownloadFinished(long totalBytes, String fileName, String appName);

    void callNativeAdAPKDownloadInstalled(String fileName, String appName);

    void callNativeAdVideoLoad();

    void callNativeAdVideoStart();

    void callNativeAdVideoCompleted();

    void callNativeAdVideoError(WMAdapterError error);

    void callNativeAdVideoPause();

    void callNativeAdVideoResume();

    void callNativeAdVideoProgressUpdate(long current, long duration);

    void callNativeAdLangPageShow();

    void callNativeAdLangPageClose();

    void callNativeAdRenderSuccess(View adView, float width, float height);
}
