// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// A plain holder for what a custom native ad hands over.
package com.quatatix.vivatb.core.api.ad.feed;

import android.graphics.Bitmap;
import android.view.View;

import com.quatatix.vivatb.natives.WMNativeAdData;
import com.quatatix.vivatb.natives.WMNativePrivacyInfo;
import com.quatatix.vivatb.natives.WMVideoOption;

import java.util.List;

public class WMNativeAdInnerData {
    public String title;
    public String desc;
    public String iconUrl;
    public List<String> imageUrlList;
    public List<WMImage> imageList;
    public String ctaText;
    public String ecpm;
    public WMNativePrivacyInfo appInfo;
    public Bitmap adLogo;
    public View adChoice;
    public int adPatternType;
    public int interactionType;
    public boolean isExpressAd;
    public boolean isNativeDrawAd;
    public View expressAdView;
    public int videoWidth;
    public int videoHeight;
    public WMNativeAdData.CustomizeVideo customizeVideo;
    public WMVideoOption videoOption;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setImageList(List<WMImage> imageList) {
        this.imageList = imageList;
    }

    public void setCTAText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setAppInfo(WMNativePrivacyInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setAdLogo(Bitmap adLogo) {
        this.adLogo = adLogo;
    }

    public void setAdChoice(View adChoice) {
        this.adChoice = adChoice;
    }

    public void setAdPatternType(int adPatternType) {
        this.adPatternType = adPatternType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setIsExpressAd(boolean isExpressAd) {
        this.isExpressAd = isExpressAd;
    }

    public void setIsNativeDrawAd(boolean isNativeDrawAd) {
        this.isNativeDrawAd = isNativeDrawAd;
    }

    public void setExpressAdView(View expressAdView) {
        this.expressAdView = expressAdView;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setCustomizeVideo(WMNativeAdData.CustomizeVideo customizeVideo) {
        this.customizeVideo = customizeVideo;
    }

    public void setVideoOption(WMVideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public WMVideoOption getVideoOption() {
        return videoOption;
    }
}
