/*
 * Walks from the player's more sheet into the audio settings sheet on a full app launch and checks
 * both tabs' effects outside the UI. A deep link opens the player on song 1. The volume slider is
 * moved and the value is read back from the system AudioManager. The equaliser preset is then
 * advanced and read back from shared preferences. Closing is confirmed by the tab label leaving
 * the screen. AppScreens owns the launch and is closed after each test.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The player's audio settings sheet, opened from the more sheet: its volume tab sets the music
 * volume, and its equaliser tab stores the next preset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AudioSettingsSheetTest {
    /**
     * Signed in, so the launched app starts with a stored session.
     */
    private val app = AppScreens(signedIn = true)

    @After
    fun close() = app.close()

    @Test
    fun theSheetSetsTheVolumeAndStoresTheNextPreset() {
        // Granted before launch, so the app finds the notification permission already held.
        shadowOf(app.context as Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        app.launch()
        val player = MusicPlayerManager.getInstance(app.context)
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://player/1")))
        app.waitForText("Kettle Window Morning")

        app.clickDescribed(app.text(R.string.more))
        app.waitForText(app.text(R.string.player_audio_settings))
        app.click(app.text(R.string.player_audio_settings))
        app.waitForText(app.text(R.string.player_volume_tab))

        // The slider value goes straight to the music stream: 6 on the slider reads back as volume
        // 6.
        app.slide(6f)
        assertEquals(6, player.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC))

        app.click(app.text(R.string.player_eq_tab))
        app.waitForText("flat")
        app.clickDescribed(app.text(R.string.eq_next_preset))
        app.waitForText("pop")
        // The preset is kept under the preset key of the equalizer_settings preferences file, the
        // same file EqualizerSettingsStore reads.
        assertEquals("pop", app.context.getSharedPreferences("equalizer_settings", 0).getString("preset", null))

        app.click(app.text(R.string.close))
        // The sheet counts as closed once its equaliser tab label is no longer among the screen
        // texts.
        PlayerTestSupport.waitFor { app.text(R.string.player_eq_tab) !in app.texts() }
    }
}
