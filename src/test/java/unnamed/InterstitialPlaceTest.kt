package unnamed

import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * A song started from a list may raise the interstitial flag (the player's own rule: SDK ready, no
 * skip date today, three draws in ten); the app then asks the mediation for an interstitial, and
 * on its no fill clears the flag while the song plays on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InterstitialPlaceTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun aSongStartThatRaisesTheFlagRequestsAnInterstitialAndPlaybackGoesOnAfterNoFill() {
        app.launch()
        PlayerTestSupport.waitFor { AdsInitializer.currentState() == InitState.Ready }
        // The card shows once the home lists have loaded, which may come after the SDK is ready.
        app.waitForText(app.text(R.string.hot_music))
        app.click(app.text(R.string.hot_music))
        // The first row (its plays count is the row's own text; its title is also the player bar's).
        app.waitForText("1,240 plays")
        fun noFills() = ShadowLog.getLogsForTag("NekoInterstitialAds").count { it.msg.startsWith("插屏广告加载失败: 9902") }
        // Each start draws anew; forty starts all missing the draw would be a chance below one in a million.
        var starts = 0
        while (noFills() == 0) {
            assertTrue("no interstitial request after $starts starts", starts++ < 40)
            app.click("1,240 plays")
        }

        val player = MusicPlayerManager.getInstance(app.context)
        PlayerTestSupport.waitFor { !InterstitialAdManager.showPending.value && InterstitialAdManager.interstitial == null }
        assertFalse(InterstitialAdManager.isShowing)
        PlayerTestSupport.waitFor { player.isPlayingState.value }
    }
}
