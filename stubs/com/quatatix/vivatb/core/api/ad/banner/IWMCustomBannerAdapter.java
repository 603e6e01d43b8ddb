// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.ad.banner;

import android.view.View;

import com.quatatix.vivatb.core.api.ad.IWMCustomBaseAdapter;

public interface IWMCustomBannerAdapter extends IWMCustomBaseAdapter {
    View getBannerView();
}
