// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// Its re-initialisation of the ad networks before each load or show is not in the first commit, so
// reinitSdks does nothing.
package unnamed;

import android.app.Activity;

public final class HJAdsManager {
    public static void reinitSdks(Activity activity) {
    }
}
