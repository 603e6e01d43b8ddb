package unnamed

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorratix.music.R
import com.dorratix.music.service.MusicRecognitionPlaybackService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/**
 * The recognition page from home's button: without the microphone permission Start only asks for
 * it; with it, Start runs the background recognition (Robolectric records the service's start; the
 * test runs it), the song heard comes back through RecognitionReceiver as the match, and the card
 * opens it in the player.
 */
@RunWith(RobolectricTestRunner::class)
class RecognitionScreenTest {
    private val screens = AppScreens(false)

    @After
    fun tearDown() {
        ShadowAudioRecord.clearSource()
        RecognitionHistory.instance = null
        screens.close()
    }

    private fun startedService(): Intent? = generateSequence { shadowOf(screens.context as Application).nextStartedService }
        .firstOrNull { it.component!!.className == MusicRecognitionPlaybackService::class.java.name }

    @Test
    fun aSongHeardIsShownAsTheMatchAndOpensInThePlayer() {
        RecognitionAudio.microphoneHears(RecognitionAudio.recordingOfSong(3))
        screens.launch()
        screens.clickDescribed(screens.text(R.string.music_recognition))
        screens.waitForText(screens.text(R.string.recognition_hero_title))
        screens.waitForText(screens.text(R.string.recognition_ready))

        screens.click(screens.text(R.string.recognition_float_start))
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screens.activity).lastRequestedPermission.requestedPermissions.single())
        assertNull(startedService())
        assertTrue(screens.texts().contains(screens.text(R.string.recognition_ready)))

        shadowOf(screens.context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screens.click(screens.text(R.string.recognition_float_start))
        val start = startedService()!!
        screens.waitForText(screens.text(R.string.recognition_float_stop))
        Robolectric.buildService(MusicRecognitionPlaybackService::class.java, start).create().startCommand(0, 1)

        screens.waitForText(screens.text(R.string.recognition_success))
        // The card shows with "Song found", above the privacy hint (the mini player below names the song too).
        val texts = screens.texts()
        assertTrue(texts.subList(0, texts.indexOf(screens.text(R.string.recognition_privacy_hint))).contains("Copper Barn Evening"))
        PlayerTestSupport.waitFor { MusicPlayerManager.getInstance(screens.context).currentIdFlow.value == 3 }

        screens.nodes().first { n -> SemanticsActions.OnClick in n.config && n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Copper Barn Evening" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screens.waitForText(screens.text(R.string.now_playing))
        screens.waitForText("0:10")
    }
}
