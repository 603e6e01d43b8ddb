// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.ad.reward;

import android.app.Activity;

import com.quatatix.vivatb.core.api.ad.IWMCustomBaseAdapter;

import java.util.HashMap;
import java.util.Map;

public interface IWMCustomRewardAdapter extends IWMCustomBaseAdapter {
    void showAd(Activity activity, HashMap<String, String> options, Map<String, Object> serverExtra);

    Map<String, Object> getRewardExtraOption();
}
