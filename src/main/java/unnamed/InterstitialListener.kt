/*
 * The app's interstitial listener, moved out of the merged VariantHolder (its role over the
 * Activity in target): a loaded ad is shown by ShowInterstitialRunnable on the main handler; a load
 * error, a play error or a close posts InterstitialAdManager.reset there (the merged ActionRunner's
 * kinds 9, 11 and 10, AdScheduler.trigger, are that reset).
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.util.Log
import com.velmetra.openads.domain.HJAdError
import com.velmetra.openads.listener.HJOnAdsSdkInterstitialListener

class InterstitialListener(@JvmField val target: Activity) : HJOnAdsSdkInterstitialListener {

    override fun onInterstitialAdClicked() {}

    /**
     * Showing the ad is posted to the main handler together with the activity in target, so it
     * runs on the main thread.
     */
    override fun onInterstitialAdLoadSuccess(adId: String) {
        val handler: Handler = AdsInitializer.mainHandler
        val activity = target
        handler.post(ShowInterstitialRunnable(activity, this))
    }

    /**
     * Each ad failure or close posts the reset to the main handler, so it runs on the main thread.
     */
    override fun onInterstitialAdLoadError(error: HJAdError, adId: String) {
        Log.d("NekoInterstitialAds", "插屏广告加载失败: ${error.code} ${error.msg}")
        AdsInitializer.mainHandler.post(InterstitialAdManager::reset)
    }

    override fun onInterstitialAdPlayError(error: HJAdError, adId: String) {
        Log.d("NekoInterstitialAds", "插屏广告播放失败: ${error.code} ${error.msg}")
        AdsInitializer.mainHandler.post(InterstitialAdManager::reset)
    }

    override fun onInterstitialAdClosed() {
        AdsInitializer.mainHandler.post(InterstitialAdManager::reset)
    }

    override fun onInterstitialAdPlayStart() {}

    override fun onInterstitialAdPlayEnd() {}
}
