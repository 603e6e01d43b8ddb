/*
 * The ad SDK's start failed: publishes Failed through AdsInitializer.state and logs the code and
 * message (moved out of MultiTaskRunnable, whose kind 5 it was; AdsInitListener posts it on the
 * main thread).
 */
package unnamed;

import android.util.Log;

public final class AdsInitFailedRunnable implements Runnable {
    public final int arg;
    public final Object payload;

    public AdsInitFailedRunnable(int arg, Object payload) {
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int code = this.arg;
        String message = (String) this.payload;
        // Marks initialisation as Failed and logs the error code together with the
        // message carried in payload.
        AdsInitializer.state.setValue(InitState.Failed);
        Log.e("NekoAds", "聚合广告初始化失败: " + code + " " + message);
    }
}
