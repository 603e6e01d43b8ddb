/*
 * Composes EqualizerPanel alone in a plain activity and checks that advancing the preset reaches
 * both the screen and shared preferences. AppScreens is built without a session and never
 * launched; it only reads texts and clicks. After one click on next preset, the test reads the
 * preset and the comma-joined band levels from equalizer_settings and checks the band rows'
 * labels. It then confirms that a fresh EqualizerSettingsStore reads pop with the levels from
 * EqualizerPresets. Cleanup closes the activity and tears down player support.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.dorratix.music.R
import com.dorratix.music.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The equaliser tab: the next preset is stored, and the bands take its levels. */
@RunWith(RobolectricTestRunner::class)
class EqualizerPresetTest {
    @Test
    fun theNextPresetIsStoredAndTheBandsFollowIt() {
        val app = AppScreens(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        try {
            activity.setContent { ProvideTheme { EqualizerPanel(false, currentComposer, 0) } }
            // flat is the preset shown before any click.
            app.waitForText("flat")
            // Under flat the bands sit at zero, shown as +0 dB.
            assertTrue(app.texts().contains("+0 dB"))

            app.clickDescribed(app.text(R.string.eq_next_preset))
            app.waitForText("pop")
            val prefs = app.context.getSharedPreferences("equalizer_settings", 0)
            assertEquals("pop", prefs.getString("preset", null))
            // Ten band levels stored as one comma-separated string of floats, in band order.
            assertEquals("-1.0,1.0,3.0,4.0,2.0,0.0,-1.0,-1.0,1.0,2.0", prefs.getString("bands", null))
            // The band rows show the preset's levels, and the store reads them back.
            assertTrue(app.texts().containsAll(listOf("-1 dB", "+3 dB", "+4 dB", "+2 dB")))
            // A new store instance reads from preferences, so this checks the persisted values
            // rather than the panel's memory.
            val stored = EqualizerSettingsStore(app.context).state.value as EqualizerState
            assertEquals("pop", stored.preset)
            assertEquals(EqualizerPresets.PRESET_LEVELS["pop"], stored.bands)
        } finally {
            Screen.close(activity)
            PlayerTestSupport.tearDown()
        }
    }
}
