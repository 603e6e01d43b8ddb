// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
// A loaded native ad; the stand-in never loads one, so nothing here is ever bound or played.
package com.quatatix.vivasg.natives;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivask.base.models.SigImage;

import java.util.List;
import java.util.Map;

public interface WindNativeAdData {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onVideoError(WindAdError error);
    }

    interface NativeADEventListener {
        void onAdExposure();

        void onAdClicked();

        void onAdError(WindAdError error);
    }

    String getTitle();

    String getDesc();

    String getCTAText();

    String getIconUrl();

    String getEcpm();

    int getAdPatternType();

    int getInteractionType();

    int getVideoWidth();

    int getVideoHeight();

    long getVideoDuration();

    long getVideoCurrentPosition();

    Bitmap getAdLogo();

    AdAppInfo getAdAppInfo();

    List<SigImage> getImageList();

    Map<String, String> getSaasOptions();

    void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback);

    void bindImageViews(List<ImageView> imageViews, int placeholder);

    void bindMediaView(ViewGroup mediaView, NativeADMediaListener listener);

    void bindViewForInteraction(View clickView, List<View> creativeViews, List<View> closeViews, View adContainer, NativeADEventListener listener);

    void setVideoMute(boolean mute);

    void startVideo();

    void pauseVideo();

    void resumeVideo();

    void stopVideo();

    void destroy();
}
