/*
 * Hears the end of the ad SDK's start and publishes it through AdsInitializer.state on the main
 * thread: Ready with an info line on success, Failed with the code and message on failure. These
 * are the steps ActionRunner kind 7 and MultiTaskRunnable kind 5 hold in the first commit.
 */
package unnamed;

import android.util.Log;

import com.quatatix.vivatb.WindMillAd;

public final class AdsInitListener implements WindMillAd.WindMillAdInitListener {

    @Override
    public void onInitSuccess() {
        AdsInitializer.mainHandler.post(() -> {
            AdsInitializer.state.setValue(InitState.Ready);
            Log.i("NekoAds", "聚合广告初始化成功");
        });
    }

    @Override
    public void onInitFailed(int code, String message) {
        AdsInitializer.mainHandler.post(() -> {
            AdsInitializer.state.setValue(InitState.Failed);
            Log.e("NekoAds", "聚合广告初始化失败: " + code + " " + message);
        });
    }
}
