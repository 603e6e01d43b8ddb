/*
 * Hears the end of the ad SDK's start and publishes it through AdsInitializer.state on the main
 * thread: Ready with an info line on success (AdsReadyRunnable, the first commit's ActionRunner kind
 * 7), Failed with the code and message on failure (AdsInitFailedRunnable, MultiTaskRunnable's kind 5).
 */
package unnamed;

import com.quatatix.vivatb.WindMillAd;

public final class AdsInitListener implements WindMillAd.WindMillAdInitListener {

    @Override
    public void onInitSuccess() {
        AdsInitializer.mainHandler.post(new AdsReadyRunnable());
    }

    @Override
    public void onInitFailed(int code, String message) {
        AdsInitializer.mainHandler.post(new AdsInitFailedRunnable(code, message));
    }
}
