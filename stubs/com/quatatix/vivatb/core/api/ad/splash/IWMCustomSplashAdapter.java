// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.ad.splash;

import android.view.ViewGroup;

import com.quatatix.vivatb.core.api.ad.IWMCustomBaseAdapter;

import java.util.Map;

public interface IWMCustomSplashAdapter extends IWMCustomBaseAdapter {
    void showAd(ViewGroup container, Map<String, Object> options);
}
