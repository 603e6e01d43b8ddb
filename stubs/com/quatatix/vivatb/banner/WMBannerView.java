// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// The public banner view is the first commit's WMAdViewImpl.
package com.quatatix.vivatb.banner;

import android.app.Activity;

public class WMBannerView extends WMAdViewImpl {
    public WMBannerView(Activity context) {
        super(context);
    }
}
