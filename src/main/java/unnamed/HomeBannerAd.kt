/*
 * The home's banner ad place, written from the calls of its pieces in the merged files (TaskRunnable2
 * kind 15, "HomeBannerAd", over HomeBannerLoader; CleanupRunnable kind 14 over AdBannerHolder; both
 * are BannerHolder): while ads are allowed and the SDK is ready, the place loads an HJ banner into
 * its container; the listener posts BannerRunnable to show it once loaded (and to hide it when
 * closed) and BannerErrorRunnable on a load error, so a no fill leaves the place empty, with no
 * height. Leaving the composition (the home left, or the Settings switch turned off) runs
 * BannerCleanup.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velmetra.openads.HJAdsSdkBanner
import com.velmetra.openads.domain.HJAdError
import com.velmetra.openads.listener.HJOnAdsSdkBannerListener
import com.velmetra.openads.req.HJBannerAdRequest

/** The first commit names no placement, as it names no app id ("YOUR_APP_ID"). */
const val HOME_BANNER_PLACEMENT_ID = "YOUR_BANNER_ID"

@Composable
fun HomeBannerAd() {
    if (!AdsInitializer.isAllowed() || AdsInitializer.currentState() != InitState.Ready) return
    val activity = LocalContext.current as? Activity ?: return
    val holder = remember { BannerHolder() }
    val visible = remember { mutableStateOf(false) }
    AndroidView({ FrameLayout(it).also { container -> holder.container = container } },
        if (visible.value) Modifier.fillMaxWidth() else Modifier.fillMaxWidth().height(0.dp))
    DisposableEffect(holder) {
        val banner = HJAdsSdkBanner(activity, BannerListener(holder, visible))
        holder.banner = banner
        holder.destroyBanner = true
        holder.loading = true
        banner.loadAd(HJBannerAdRequest(HOME_BANNER_PLACEMENT_ID, null, null))
        BannerCleanup(holder)
    }
}

/** The place's banner events, each posted to the main handler as the interstitial's are. */
class BannerListener(private val holder: BannerHolder, private val visible: MutableState<Boolean>) : HJOnAdsSdkBannerListener {
    override fun onAdLoadSuccess(placementId: String) {
        AdsInitializer.mainHandler.post(BannerRunnable(holder, visible, 1))
    }

    override fun onAdLoadError(error: HJAdError, placementId: String) {
        AdsInitializer.mainHandler.post(BannerErrorRunnable(holder, error, visible))
    }

    override fun onAdClosed() {
        AdsInitializer.mainHandler.post(BannerRunnable(holder, visible, 0))
    }

    override fun onAdShown() {}

    override fun onAdClicked() {}

    override fun onAdAutoRefreshed() {}

    override fun onAdAutoRefreshFail(error: HJAdError, placementId: String) {}
}
