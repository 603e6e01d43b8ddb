// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.ad.banner;

import android.view.View;

import com.quatatix.vivatb.banner.WMBannerRefreshListener;
import com.quatatix.vivatb.banner.WMBannerTransferListener;
import com.quatatix.vivatb.core.api.ad.base.IWMBaseAd;
import com.quatatix.vivatb.models.AdInfo;

public interface IWMBannerAd extends IWMBaseAd {
    void setBannerAdListener(WMBannerTransferListener listener);

    void setBannerRefreshListener(WMBannerRefreshListener listener);

    boolean needInVisible(View view);

    boolean unableAnimation(View view);

    void visibleChange(boolean visible, View bannerView);

    AdInfo getAdInfo();
}
