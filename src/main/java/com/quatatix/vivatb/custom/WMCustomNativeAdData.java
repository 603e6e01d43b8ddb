/*
 * Base for a custom native ad's data object. A subclass fills the shared WMNativeAdInnerData
 * through the setters (title, description, images, call-to-action text, ecpm, video size and
 * more), and getInnerData hands that same object back. Rendering, view binding, dislike and video
 * control methods are empty defaults for subclasses to override. The duration, original ad and
 * widget queries return -1 or null until overridden. Event reporting and the channel name come
 * from WMCustomNativeAdDataEvent, whose destroy this class extends with its own log line.
 */
package com.quatatix.vivatb.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.ad.feed.WMImage;
import com.quatatix.vivatb.core.api.ad.feed.WMNativeAdInnerData;
import com.quatatix.vivatb.natives.WMNativeAdData;
import com.quatatix.vivatb.natives.WMNativePrivacyInfo;
import com.quatatix.vivatb.natives.WMVideoOption;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class WMCustomNativeAdData extends WMCustomNativeAdDataEvent {

    public static final String nativeAdDataLogTag = "WMCustomNativeAdData";

    /**
     * Created together with the object, so the setters work at once. It is public and may be
     * replaced or set to null, which is why every setter and getMediaViewOption test it first.
     */
    public WMNativeAdInnerData innerData = new WMNativeAdInnerData();

    public static String destroyAdDataMessage() {
        return "destroy: destroy ad data";
    }

    public static String bindViewMessage() {
        return "bindViewForInteraction: start bind view";
    }

    /** 设置广告Logo图片布局参数。 */
    @Override
    public void setAdLogoParams(FrameLayout.LayoutParams params) {}

    /** 客户端渲染接口 */
    @Override
    public void render() {}

    /** 绑定媒体视频View */
    @Override
    public void bindMediaView(final Context context, final ViewGroup mediaContainer) {}

    /** 绑定大图View */
    @Override
    public void bindImageViews(final Context context, final List<ImageView> imageViews, final int type) {}

    /** 绑定不喜欢详情按钮 */
    @Override
    public void bindDislikeDialog(final Activity activity) {}

    /**
     * 获取广告内部数据
     */
    @Override
    public WMNativeAdInnerData getInnerData() {
        // Returns the live object, not a copy, so values set later through the setters are visible
        // to anyone already holding this reference.
        return innerData;
    }

    public final void setDesc(String desc) {
        // When innerData is null every setter becomes a silent no-op rather than throwing; the
        // same pattern repeats in all the setters below.
        if (innerData != null) {
            innerData.setDesc(desc);
        }
    }

    public final void setTitle(String title) {
        if (innerData != null) {
            innerData.setTitle(title);
        }
    }

    public final void setIconUrl(String iconUrl) {
        if (innerData != null) {
            innerData.setIconUrl(iconUrl);
        }
    }

    public final void setImageUrlList(List<String> urlList) {
        if (innerData != null) {
            innerData.setImageUrlList(urlList);
        }
    }

    public final void setImageList(List<WMImage> wmImages) {
        if (innerData != null) {
            innerData.setImageList(wmImages);
        }
    }

    public final void setCTAText(String ctaText) {
        if (innerData != null) {
            innerData.setCTAText(ctaText);
        }
    }

    public final void setEcpm(String ecpm) {
        if (innerData != null) {
            innerData.setEcpm(ecpm);
        }
    }

    public final void setAppInfo(WMNativePrivacyInfo nativePrivacyInfo) {
        if (innerData != null) {
            innerData.setAppInfo(nativePrivacyInfo);
        }
    }

    public final void setAdLogo(Bitmap adLogo) {
        if (innerData != null) {
            innerData.setAdLogo(adLogo);
        }
    }

    public final void setAdChoice(View pirView) {
        if (innerData != null) {
            innerData.setAdChoice(pirView);

        }
    }

    public final void setAdPatternType(int patternType) {
        if (innerData != null) {
            innerData.setAdPatternType(patternType);
        }
    }

    public final void setInteractionType(int interactionType) {
        if (innerData != null) {
            innerData.setInteractionType(interactionType);
        }
    }

    public final void setIsExpressAd(boolean isExpressAd) {
        if (innerData != null) {
            innerData.setIsExpressAd(isExpressAd);
        }
    }

    public final void setIsNativeDrawAd(boolean isNativeDrawAd) {
        if (innerData != null) {
            innerData.setIsNativeDrawAd(isNativeDrawAd);
        }
    }

    public final void setExpressAdView(View expressAdView) {
        if (innerData != null) {
            innerData.setExpressAdView(expressAdView);
        }
    }

    public final void setVideoWidth(int videoWidth) {
        if (innerData != null) {
            innerData.setVideoWidth(videoWidth);
        }
    }

    public final void setVideoHeight(int videoHeight) {
        if (innerData != null) {
            innerData.setVideoHeight(videoHeight);
        }
    }

    /**
     * Unlike the other setters, this one and setMediaViewOption are not final, so a subclass may
     * change how these two values are stored.
     */
    public void setCustomizeVideo(WMNativeAdData.CustomizeVideo videoInstance) {
        if (innerData != null) {
            innerData.setCustomizeVideo(videoInstance);
        }
    }

    public void setMediaViewOption(WMVideoOption mediaViewOption) {
        if (innerData != null) {
            // Stored as the inner data's video option, which is exactly the value
            // getMediaViewOption reads back.
            innerData.setVideoOption(mediaViewOption);
        }
    }

    /**
     * 返回媒体布局的参数信息
     */
    public WMVideoOption getMediaViewOption() {
        if (innerData != null) {
            return innerData.getVideoOption();
        }
        // Null both when innerData is null and when no option was ever set, so callers cannot tell
        // the two cases apart.
        return null;
    }

    /** 获取原生广告与媒体相关的扩展信息设置 */
    @Override
    public Map<String, Object> getMediaExtraOption() {
        // Collections.EMPTY_MAP is the shared immutable empty map, so callers must not add to the
        // returned map. Its raw type is also why no generic check appears here.
        return Collections.EMPTY_MAP;
    }

    /** 设置视频是否静音 */
    @Override
    public void setVideoMute(boolean isVideoMute) {}

    /** 暂停视频播放 */
    @Override
    public void pauseVideo() {}

    /** 获取视频时长 */
    @Override
    public long getVideoDuration() {
        // Returned by default when no subclass supplies a duration, so callers see a negative
        // value rather than zero.
        return -1L;
    }

    /** 恢复视频播放 */
    @Override
    public void resumeVideo() {}

    /** 停止播放视频 */
    @Override
    public void stopVideo() {}

    /** 启动视频控件播放视频 */
    @Override
    public void startVideo() {}

    /** 设置进度通知间隔。 */
    @Override
    public void setVideoProgressUpdateInterval(int duration) {}

    /** 设置关闭按钮的偏移位置。 */
    @Override
    public void setCloseViewPosition(int gravity) {}

    /** 获取原始的原生广告对象 */
    @Override
    public Object getOriginNativeAdData() {
        return null;
    }

    @Override
    public View getInteractionWidgetView(ViewGroup rootView, int width, int height, int alignment) {
        // By default there is no widget view; the root view, size and alignment arguments are
        // ignored.
        return null;
    }

    /** 注册交互视图 */
    @Override
    public void bindViewForInteraction(Context context,
                                       View rootView,
                                       List<View> clickableViews,
                                       List<View> creativeViews,
                                       View closeView) {
        // Only logs. No views are registered unless a subclass overrides this, and an override
        // that does not call super also drops this log line.
        LogFactory.getLogger().d(nativeAdDataLogTag, () -> {
            return bindViewMessage();
        });
    }

    @Override
    public void destroy() {
        LogFactory.getLogger().d(nativeAdDataLogTag, () -> {
            return destroyAdDataMessage();
        });
        // The log line comes first, then the superclass destroy clears the event listener. After
        // this, the call* methods still log but forward nothing.
        super.destroy();
    }
}
