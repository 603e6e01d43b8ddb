/*
 * The app's interstitial ad state that the player reads: the application context it was set up
 * with (null until then), the flag that asks for an interstitial to be shown and whether one is
 * showing now. It is also the manager that the show runnable and the interstitial listener call
 * (zu3 and AdScheduler in the merged files): the interstitial in hand and its reset. start, called
 * at the app's start after consent, sets the context and answers each raised flag with a request
 * to the mediation while ads are allowed; the listener's load error, play error and close reset it,
 * so the flag is cleared and playback, which the request never paused, goes on.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.velmetra.openads.HJAdsSdkInterstitial
import com.velmetra.openads.req.HJInterstitialAdRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object InterstitialAdManager {
    /** The first commit names no placement, as it names no app id ("YOUR_APP_ID"). */
    const val PLACEMENT_ID = "YOUR_INTERSTITIAL_ID"

    @JvmField
    var appContext: Context? = null

    @JvmField
    val showPending = MutableStateFlow(false)

    @Volatile
    @JvmField
    var isShowing: Boolean = false

    /** The interstitial being loaded or shown; null when none. */
    @JvmField
    var interstitial: HJAdsSdkInterstitial? = null

    @JvmStatic
    fun start(activity: ComponentActivity) {
        appContext = activity.applicationContext
        activity.lifecycleScope.launch {
            showPending.collect { pending ->
                if (pending && interstitial == null) {
                    if (AdsInitializer.isAllowed()) load(activity) else reset()
                }
            }
        }
    }

    private fun load(activity: Activity) {
        val ad = HJAdsSdkInterstitial(activity, HJInterstitialAdRequest(PLACEMENT_ID, null, null), InterstitialListener(activity))
        interstitial = ad
        ad.loadAd()
    }

    /** Drops the interstitial and clears both the pending and the showing flag. */
    @JvmStatic
    fun reset() {
        interstitial?.destroy()
        interstitial = null
        isShowing = false
        showPending.value = false
    }
}
