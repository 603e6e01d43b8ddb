/*
 * Contract for a custom native ad's data. The caller hands it views to bind for clicks, media,
 * logo images and a close control, drives video playback, subscribes through setEvent and finishes
 * with destroy. getOriginNativeAdData and getInnerData expose the underlying ad objects.
 */
package com.quatatix.vivatb.core.api.ad.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quatatix.vivatb.core.api.event.IWMCustomNativeDataEvent;

import java.util.List;
import java.util.Map;

public interface IWMCustomNativeAdData {

    void bindViewForInteraction(Context context,
                                View rootView,
                                List<View> clickViews,
                                List<View> creativeViews,
                                View closeView);

    View getInteractionWidgetView(ViewGroup container, int width, int height, int closeTextColor);

    void setCloseViewPosition(int postion);

    void bindDislikeDialog(Activity activity);

    void bindMediaView(Context context, ViewGroup container);

    void bindImageViews(Context context, List<ImageView> logoViews, int placeholderId);

    void setEvent(IWMCustomNativeDataEvent listener);

    void render();

    void destroy();

    Object getOriginNativeAdData();

    void startVideo();

    void pauseVideo();

    void stopVideo();

    long getVideoDuration();

    void setVideoMute(boolean mute);

    void setVideoProgressUpdateInterval(int e);

    void resumeVideo();

    Map<String, Object> getMediaExtraOption();

    void setAdLogoParams(FrameLayout.LayoutParams logoParams);

    void setName(String name);

    WMNativeAdInnerData getInnerData();

    /**
     * This is the only default member. It returns null, so implementations without a download
     * button need not override it, and callers must handle a null view.
     */
    default View getAppDownloadButton(Context context) {
        return null;
    }
}
