/*
 * Shows the loaded interstitial in the Activity: the interstitial-display job (kind 3) moved out of
 * the merged TaskRunnable, over InterstitialAdManager (zu3 there). The interstitial listener posts
 * it on the main handler once the ad has loaded.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.velmetra.openads.HJAdsSdkInterstitial;
import com.velmetra.openads.listener.HJOnAdsSdkInterstitialListener;

import java.util.HashMap;

public final class ShowInterstitialRunnable implements Runnable {
    public final Activity target;

    /**
     * holder is ignored.
     */
    public ShowInterstitialRunnable(Activity activity, HJOnAdsSdkInterstitialListener holder) {
        this.target = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.target;
        HJAdsSdkInterstitial interstitial = InterstitialAdManager.interstitial;
        if (interstitial != null) {
            // Shows the interstitial only if it is ready and the activity is not
            // finishing; in every other case with a non-null interstitial, the reset
            // runs. isShowing is set before show, so it stays true even if show throws.
            if (interstitial.isReady() && !activity.isFinishing()) {
                InterstitialAdManager.isShowing = true;
                // A throwing show is logged and followed by the reset.
                try {
                    interstitial.show(activity, new HashMap());
                } catch (Throwable failure) {
                    Log.e("NekoInterstitialAds", "\u63d2\u5c4f\u5e7f\u544a\u5c55\u793a\u5f02\u5e38", failure);
                    InterstitialAdManager.reset();
                }
            } else {
                InterstitialAdManager.reset();
            }
        }
    }
}
