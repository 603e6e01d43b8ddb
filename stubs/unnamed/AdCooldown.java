// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// The cooldown the SDK starts when an interstitial closes or fails is not in the first commit, so
// start does nothing.
package unnamed;

import android.app.Activity;

public final class AdCooldown {
    public static void start(Activity activity, int type, int seconds) {
    }
}
