// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// A filter for one placement: the first commit's WMFilter with its placement id set.
package com.quatatix.vivatb;

import com.quatatix.vivatb.models.WMFilter;

public class WMWaterfallFilter extends WMFilter {
    public WMWaterfallFilter(String placementID) {
        this.placementID = placementID;
    }
}
