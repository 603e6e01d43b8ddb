// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.ad.base;

import android.app.Activity;

import com.quatatix.vivatb.models.AdInfo;

import java.util.List;

public interface IWMBaseAd {
    void setActivity(Activity activity);

    void setAdSlot(IAdSlot adSlot);

    void loadAd();

    boolean isReady();

    String getLoadFailMessages();

    List<AdInfo> checkValidAdCaches();

    void destroy();
}
