/*
 * The ad SDK's start succeeded: publishes Ready through AdsInitializer.state and logs it (moved out
 * of ActionRunner, whose kind 7 it was; AdsInitListener posts it on the main thread).
 */
package unnamed;

import android.util.Log;

public final class AdsReadyRunnable implements Runnable {
    @Override
    public final void run() {
        // The state is set to Ready before the success message is logged.
        AdsInitializer.state.setValue(InitState.Ready);
        Log.i("NekoAds", "聚合广告初始化成功");
    }
}
