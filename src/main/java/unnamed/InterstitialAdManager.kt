/*
 * The app's interstitial ad state that the player reads: the application context it was set up
 * with (null until then), the flag that asks for an interstitial to be shown and whether one is
 * showing now.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

object InterstitialAdManager {
    @JvmField
    var appContext: Context? = null

    @JvmField
    val showPending = MutableStateFlow(false)

    @Volatile
    @JvmField
    var isShowing: Boolean = false
}
