// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// The native ad data made from a loaded ad unit; nothing is ever loaded, so it holds no creative
// and binds nothing.
package com.quatatix.vivask.nativead;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quatatix.vivasg.natives.AdAppInfo;
import com.quatatix.vivasg.natives.WindNativeAdData;
import com.quatatix.vivask.base.models.BaseAdUnit;
import com.quatatix.vivask.base.models.SigImage;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NativeAdUnitData implements WindNativeAdData {
    public final BaseAdUnit adUnit;

    public NativeAdUnitData(BaseAdUnit adUnit) {
        this.adUnit = adUnit;
    }

    /**
     * The title, like the description, button text and icon URL below, is always null here, where
     * the Sigmob SDK returns the loaded ad's own text.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public String getCTAText() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getEcpm() {
        return adUnit.bidding_response != null ? String.valueOf(adUnit.bidding_response.ecpm) : "0";
    }

    @Override
    public int getAdPatternType() {
        return 0;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public long getVideoDuration() {
        return 0;
    }

    @Override
    public long getVideoCurrentPosition() {
        return 0;
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public AdAppInfo getAdAppInfo() {
        return null;
    }

    @Override
    public List<SigImage> getImageList() {
        return Collections.emptyList();
    }

    @Override
    public Map<String, String> getSaasOptions() {
        return null;
    }

    @Override
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    @Override
    public void bindImageViews(List<ImageView> imageViews, int placeholder) {
    }

    @Override
    public void bindMediaView(ViewGroup mediaView, NativeADMediaListener listener) {
    }

    /**
     * The empty body registers no view, so the listener never hears of a show or a click; the
     * Sigmob SDK's native ad data registers these views and reports impressions and clicks to the
     * listener.
     */
    @Override
    public void bindViewForInteraction(View clickView, List<View> creativeViews, List<View> closeViews, View adContainer, NativeADEventListener listener) {
    }

    @Override
    public void setVideoMute(boolean mute) {
    }

    @Override
    public void startVideo() {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public void stopVideo() {
    }

    @Override
    public void destroy() {
    }
}
