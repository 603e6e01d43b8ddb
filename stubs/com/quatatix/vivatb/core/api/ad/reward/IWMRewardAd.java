// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.ad.reward;

import android.app.Activity;

import com.quatatix.vivatb.core.api.ad.base.IWMBaseAd;
import com.quatatix.vivatb.reward.WMRewardAdListener;

import java.util.HashMap;

public interface IWMRewardAd extends IWMBaseAd {
    void setRewardAdListener(WMRewardAdListener listener);

    void showAd(Activity activity, HashMap<String, String> options);
}
