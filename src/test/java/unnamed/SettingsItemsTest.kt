/*
 * Drives the settings screen set up by MineScreenTest. A keyword typed into the search field
 * filters the rows down to the stem separation row, and clicking that row toggles
 * StemSeparationManager's enabled setting and shows or hides the "separate now" row with it. On
 * the appearance page the tint slider is moved through its SetProgress action. The value reaches
 * "app_settings" only after the save click, is read back by GlassPreferences.load, shows as "1.50"
 * when the page is reopened, and is removed by reset.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorratix.music.R
import com.dorratix.music.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Rows of the settings and of the appearance page change their settings: vocal separation found by its keyword, the glass choice saved, taken again through the shell's provider, and reset. */
@RunWith(RobolectricTestRunner::class)
class SettingsItemsTest : MineScreenTest() {
    @Test
    fun stemRowAndGlassChoice() {
        Screen.click(activity, s(R.string.settings))
        waitFor("settings") { shows(s(R.string.settings_section_app)) }
        type(s(R.string.search), "vocals")
        // Two other rows must be hidden, which proves the keyword filters the list rather than
        // just scrolling it.
        waitFor("the stem row alone") { shows(s(R.string.stem_separation)) && !shows(s(R.string.cache_enabled)) && !shows(s(R.string.language)) }
        val manager = MusicPlayerManager.getInstance(context).stemSeparationManager
        Screen.click(activity, s(R.string.stem_separation))
        waitFor("separation on") { manager.settings.value.enabled && shows(s(R.string.stem_separate_now)) }
        Screen.click(activity, s(R.string.stem_separation))
        waitFor("separation off") { !manager.settings.value.enabled && !shows(s(R.string.stem_separate_now)) }

        type(s(R.string.search), "")
        Screen.click(activity, s(R.string.personalization))
        scrollTo(s(R.string.liquid_glass_save))
        // The slider is found by a content description containing the tint label together with
        // SetProgress, since other nodes can carry the same label.
        val tint = nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(s(R.string.liquid_glass_tint)) == true && SemanticsActions.SetProgress in it.config }
        tint.config[SemanticsActions.SetProgress].action!!.invoke(1.5f)
        // Idling the main looper lets the new value compose before the preferences are checked.
        ShadowLooper.idleMainLooper()
        val prefs = context.getSharedPreferences("app_settings", 0)
        // Moving the slider alone writes nothing; the key appears only after the save click below.
        assertFalse(prefs.contains("liquid_glass_tint"))
        Screen.click(activity, s(R.string.liquid_glass_save))
        assertEquals(1.5f, prefs.getFloat("liquid_glass_tint", 0f), 0.01f)
        assertEquals(1.5f, GlassPreferences.load(prefs).tint, 0.01f)
        // Opened again, the page takes the saved choice from the shell's glass provider.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("settings") { shows(s(R.string.personalization)) && !shows(s(R.string.liquid_glass_save)) }
        Screen.click(activity, s(R.string.personalization))
        scrollTo(s(R.string.liquid_glass_save))
        waitFor("the saved tint") { shows("1.50") }
        Screen.click(activity, s(R.string.liquid_glass_reset))
        assertFalse(prefs.contains("liquid_glass_tint"))
        assertTrue(shows("1.00"))
    }
}
