package unnamed

import com.dorratix.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lyric style page from the settings: a switch and a slider are stored where the preview and the player's lyrics page read them. */
@RunWith(RobolectricTestRunner::class)
class LyricStyleSettingsTest {
    @Test
    fun aChangedOptionIsStoredAndThePreviewAndPlayerFollowIt() {
        val app = AppScreens(false)
        try {
            app.launch()
            app.click(app.text(R.string.nav_mine))
            app.click(app.text(R.string.settings))
            app.click(app.text(R.string.lyrics_style_entry_title))
            app.waitForText(app.text(R.string.lyrics_style_preview_translation))
            assertTrue(app.texts().contains(app.text(R.string.lyrics_style_preview_current)))

            // Translations off: stored, the preview drops its translation line, the player's style loads it off.
            app.click(app.text(R.string.lyrics_style_show_translation))
            val prefs = app.context.getSharedPreferences("app_settings", 0)
            assertFalse(prefs.getBoolean("lyric_style_show_translation", true))
            PlayerTestSupport.waitFor { !app.texts().contains(app.text(R.string.lyrics_style_preview_translation)) }
            assertFalse(LyricStylePrefs.load(prefs).showTranslation)

            // The last slider on the page is the other lines' opacity.
            app.slide(0.3f)
            assertEquals(0.3f, prefs.getFloat("lyric_style_inactive_alpha", 0f), 0.001f)
            assertEquals(0.3f, LyricStylePrefs.load(prefs).inactiveAlpha, 0.001f)
            app.waitForText("30%")
        } finally {
            app.close()
        }
    }
}
