/*
 * Adapts a WindNativeAdData object to the WMCustomNativeAdData model. The constructor copies text,
 * video size, icon, eCPM, interaction type, logo, app privacy info and images into the base class,
 * and translates the pattern type code. The bind, video and dislike methods then delegate to the
 * wrapped object and send its callbacks back into the base class. A media listener wrapper reads
 * video timing through videoInfoChannel. After destroy, or after construction with null, each
 * delegating method does nothing or falls back to the base class.
 */
package com.quatatix.vivatb.release;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quatatix.sigmob.AdapterProxy;
import com.quatatix.vivasg.natives.AdAppInfo;
import com.quatatix.vivasg.natives.WindNativeAdData;
import com.quatatix.vivask.base.models.SigImage;
import com.quatatix.vivatb.common.function.Stream;
import com.quatatix.vivatb.core.api.ad.feed.WMImage;
import com.quatatix.vivatb.custom.WMCustomNativeAdData;
import com.quatatix.vivatb.natives.WMNativeAdMediaListenerWrapper;
import com.quatatix.vivatb.natives.WMNativePrivacyInfo;

import java.util.List;
import java.util.Map;

public class WindCustomNativeAdData extends WMCustomNativeAdData {

    public WindNativeAdData nativeAdData;
    public WMNativeAdMediaListenerWrapper mediaListener;
    /**
     * Lets mediaListener ask this object for playback timing. The duration comes from
     * getVideoDuration below, scaled by 1000.
     */
    public WMNativeAdMediaListenerWrapper.IVideoInfoFormChannel videoInfoChannel = new WMNativeAdMediaListenerWrapper.IVideoInfoFormChannel() {
        @Override
        public long getVideoDuration() {
            return WindCustomNativeAdData.this.getVideoDuration();
        }

        @Override
        public long getVideoProgress() {
            return nativeAdData.getVideoCurrentPosition();
        }
    };

    public WindCustomNativeAdData(WindNativeAdData nativeAdData) {
        // With null input every field stays null and the base class keeps its defaults. Each later
        // method checks nativeAdData for this case.
        if(nativeAdData == null) {
            return;
        }
        this.mediaListener = new WMNativeAdMediaListenerWrapper(this, videoInfoChannel);
        this.nativeAdData = nativeAdData;

        this.setTitle(nativeAdData.getTitle());
        this.setDesc(nativeAdData.getDesc());
        this.setCTAText(nativeAdData.getCTAText());
        this.setVideoWidth(nativeAdData.getVideoWidth());
        this.setVideoHeight(nativeAdData.getVideoHeight());
        this.setAdPatternType(nativeAdData.getAdPatternType());
        this.setIconUrl(nativeAdData.getIconUrl());
        this.setEcpm(nativeAdData.getEcpm());
        // 将原生广告的素材类型映射为 WM 素材类型
        switch (this.nativeAdData.getAdPatternType()) {
        case 1:
            this.setAdPatternType(4);
            break;
        case 2:
            this.setAdPatternType(2);
            break;
        case 3:
            this.setAdPatternType(3);
            break;
        default:
            this.setAdPatternType(0);
            break;
        }
        this.setInteractionType(nativeAdData.getInteractionType());
        this.setAdLogo(nativeAdData.getAdLogo());
        AdAppInfo adAppInfo = this.nativeAdData.getAdAppInfo();
        this.applyAppInfo(adAppInfo);
        this.setIsExpressAd(false);
        this.setIsNativeDrawAd(false);
        // Only a non-empty image list is copied. The URL list and the WMImage list are both built
        // from it, in the same order.
        if(nativeAdData.getImageList() != null && !nativeAdData.getImageList().isEmpty()) {
            Stream<SigImage> imageListStream =   Stream.of(nativeAdData.getImageList());
            List<String> urlList = imageListStream
                    .map(image -> image.getUrl())
                    .toList();
            this.setImageUrlList(urlList);
            List<WMImage> wmImageList = imageListStream
                    .map(sigImage -> wrapImage(sigImage))
                    .toList();
            this.setImageList(wmImageList);
        }
    }

    /**
     * Builds privacy info from the app's fields, with an empty string in the fourth position. Null
     * app info leaves the app info unset.
     */
    public final void applyAppInfo(AdAppInfo adAppInfo) {
        if(adAppInfo != null) {
            WMNativePrivacyInfo privacyInfo = new WMNativePrivacyInfo(
                    adAppInfo.getAppName(),
                    adAppInfo.getVersionName(),
                    adAppInfo.getAppSize(),
                    "",
                    adAppInfo.getAuthorName(),
                    adAppInfo.getPrivacyAgreementUrl(),
                    adAppInfo.getPermissions(),
                    adAppInfo.getPermissionsUrl(),
                    adAppInfo.getDescriptionUrl()
            );
            this.setAppInfo(privacyInfo);
        }
    }

    /**
     * Returns a live view of the SigImage: each getter reads the source on every call instead of
     * storing the values.
     */
    public final WMImage wrapImage(SigImage sigImage) {
        return new WMImage(){
            @Override
            public int getWidth() {
                return sigImage.getWidth();
            }

            @Override
            public int getHeight() {
                return sigImage.getHeight();
            }

            @Override
            public String getUrl() {
                return sigImage.getUrl();
            }
        };
    }

    /**
     * Destroys and nulls the wrapped ad and the listener. Every bind and video method becomes a
     * no-op after this.
     */
    @Override
    public void destroy() {
        super.destroy();
        if(this.nativeAdData != null) {
            this.nativeAdData.destroy();
            this.nativeAdData = null;
        }
        if(this.mediaListener != null) {
            this.mediaListener.destroy();
            this.mediaListener = null;
        }

        videoInfoChannel = null;
    }

    /**
     * Sends the wrapped ad's dislike events to the base class callbacks. Only the selected value
     * is passed on; position and enforce are dropped.
     */
    @Override
    public void bindDislikeDialog(Activity activity) {
        if(nativeAdData == null) {
            return;
        }
       nativeAdData.setDislikeInteractionCallback(activity, new WindNativeAdData.DislikeInteractionCallback() {
           @Override
           public void onShow() {
               WindCustomNativeAdData.this.callNativeAdDislikeShow();
           }

           @Override
           public void onSelected(int position, String value, boolean enforce) {
               WindCustomNativeAdData.this.callNativeAdDislikeSelect(position, value, enforce);
           }

           @Override
           public void onCancel() {
               WindCustomNativeAdData.this.callNativeAdDislikeDismiss();
           }
       });
    }



    @Override
    public void render() {
        super.render();
    }

    @Override
    public void bindImageViews(Context context, List<ImageView> list, int viewType) {
        if(nativeAdData == null) {
            return;
        }
        nativeAdData.bindImageViews(list, viewType);
    }

    @Override
    public void bindMediaView(Context context, ViewGroup mediaView) {
        if(nativeAdData == null) {
            return;
        }
        // Each call creates a new WindNativeMediaListener tied to this object and the current ad.
        nativeAdData.bindMediaView(mediaView, new WindNativeMediaListener(this, nativeAdData));

    }

    @Override
    public void bindViewForInteraction(Context context, View clickView, List<View> creativeViewList, List<View> closeViewList, View adContainer) {
        if(nativeAdData == null) {
            return;
        }
        // Click and close events come back through a new WindNativeInteractionListener tied to
        // this object.
        nativeAdData.bindViewForInteraction(clickView, creativeViewList, closeViewList, adContainer, new WindNativeInteractionListener(this));
    }


    @Override
    public void setVideoMute(boolean mute) {
        if(nativeAdData == null) {
            return;
        }
        nativeAdData.setVideoMute(mute);
    }

    @Override
    public long getVideoDuration() {
        if(nativeAdData == null) {
            return super.getVideoDuration();
        }
        // The wrapped ad's value is multiplied by 1000. Example: 15 becomes 15000.
        return nativeAdData.getVideoDuration() * 1000L;
    }

    @Override
    public void pauseVideo() {
        if(nativeAdData == null) {
            return;
        }
        nativeAdData.pauseVideo();
    }

    @Override
    public void resumeVideo() {
        if(nativeAdData == null) {
            return;
        }
        nativeAdData.resumeVideo();
    }

    @Override
    public void startVideo() {
        if(nativeAdData == null) {
            return;
        }
        nativeAdData.startVideo();
    }

    @Override
    public void stopVideo() {
        if(nativeAdData == null) {
            return;
        }
        nativeAdData.stopVideo();
    }

    @Override
    public void setVideoProgressUpdateInterval(int i) {
        if(mediaListener == null) {
            // If the listener was cleared by destroy, a new wrapper is made with the one-argument
            // constructor, without videoInfoChannel.
            mediaListener = new WMNativeAdMediaListenerWrapper(this);
        }
        mediaListener.setVideoProgressUpdateInterval(i);
    }

    @Override
    public Object getOriginNativeAdData() {
        return nativeAdData;
    }

    @Override
    public Map<String, Object> getMediaExtraOption() {
        if(nativeAdData != null) {
            // The options are derived through AdapterProxy from the wrapped ad's SaaS options.
            // Without a wrapped ad, the base class default is returned.
            return AdapterProxy.getMediaExtraOption(nativeAdData.getSaasOptions());
        }
        return super.getMediaExtraOption();
    }
}
