/*
 * Tells whether the home requested a banner by counting the banner's logged load failures with
 * code 9902. With ads allowed, launching makes one request. Turning the ads switch off in Settings
 * and returning home must not add a second.
 */
package unnamed

import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The home asks the mediation for a banner while ads are allowed, and none with the Settings switch off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeBannerTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun theHomeRequestsABannerWithAdsAllowedAndNoneWithTheSwitchOff() {
        app.launch()
        // Each banner request that fails logs one line under HomeBannerAd, so the count is the
        // number of requests.
        fun noFills() = ShadowLog.getLogsForTag("HomeBannerAd").count { it.msg.startsWith("Banner 加载失败: 9902") }
        PlayerTestSupport.waitFor { noFills() == 1 }

        app.click(app.text(R.string.nav_mine))
        app.click(app.text(R.string.settings))
        // Ads start allowed, so one click on this row disallows them.
        app.click(app.text(R.string.settings_ads_title))
        assertFalse(AdsInitializer.isAllowed())
        app.clickDescribed(app.text(R.string.back))
        app.click(app.text(R.string.nav_home))
        app.waitForText(app.text(R.string.hot_music))
        // Runs 20 frames, so a request, if one were made, would have time to log.
        app.frames(20)
        assertEquals(1, noFills())
    }
}
