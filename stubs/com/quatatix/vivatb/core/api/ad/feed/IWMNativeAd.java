// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.ad.feed;

import com.quatatix.vivatb.core.api.ad.base.IWMBaseAd;
import com.quatatix.vivatb.natives.WMNativeAdData;
import com.quatatix.vivatb.natives.WMNativeAdLoadListener;
import com.quatatix.vivatb.natives.WMNativeLossHighestListener;
import com.quatatix.vivatb.natives.WMNativeSendNoticeListener;

import java.util.List;

public interface IWMNativeAd extends IWMBaseAd {
    void setNativeAdLoadListener(WMNativeAdLoadListener listener);

    void setNativeLossHighestListener(WMNativeLossHighestListener listener);

    void setNativeSendNoticeListener(WMNativeSendNoticeListener listener);

    List<WMNativeAdData> getNativeADDataList();

    List<WMNativeAdData> getLossHighestNativeAdDataList();
}
