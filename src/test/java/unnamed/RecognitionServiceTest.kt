package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.dorratix.music.service.MusicRecognitionPlaybackService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowSettings
import unnamed.PlayerTestSupport.waitFor
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Random

/**
 * The background recognition: what the microphone hears (Robolectric's audio record source) is
 * recorded, sent to the backend stand-in, and a match is played, shown in the floating window
 * while the app is in the background; silence ends in no match.
 */
@RunWith(RobolectricTestRunner::class)
class RecognitionServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        PlayerTestSupport.startServer()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { results += intent }
        }, IntentFilter(MusicRecognitionPlaybackService.ACTION_RESULT), Context.RECEIVER_NOT_EXPORTED)
    }

    @After
    fun tearDown() {
        ShadowAudioRecord.clearSource()
        RecognitionHistory.instance = null
        PlayerTestSupport.tearDown()
    }

    /** The outcomes as the screens get them, on the main thread: the service also sends from its recording thread. */
    private val results = mutableListOf<Intent>()

    private fun startService() =
        Robolectric.buildService(MusicRecognitionPlaybackService::class.java, Intent(app, MusicRecognitionPlaybackService::class.java))
            .create().startCommand(0, 1).get()

    @Test
    fun aRecordingOfACatalogueSongIsRecognisedPlayedAndShownInTheFloatingWindow() {
        // The app in the background, allowed to draw over other apps.
        val process = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        ShadowSettings.setCanDrawOverlays(true)
        RecognitionAudio.microphoneHears(RecognitionAudio.recordingOfSong(3))
        val service = startService()
        // Listening in the background runs as a microphone foreground service.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, service.foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        val window = service.floatingWindow!!
        waitFor { window.attached && window.uiState.listening && window.bubbleView.isAttachedToWindow }
        waitFor(60000) { results.any { it.getStringExtra("status") == "matched" } }
        val matched = results.first { it.getStringExtra("status") == "matched" }
        assertEquals("started", results.first().getStringExtra("status"))
        assertEquals(3, matched.getIntExtra("music_id", -1))
        assertEquals("Copper Barn Evening", matched.getStringExtra("music_title"))
        assertTrue(matched.getDoubleExtra("confidence", 0.0) >= 0.8)

        val player = MusicPlayerManager.getInstance(app)
        waitFor { player.currentIdFlow.value == 3 }
        assertEquals("Copper Barn Evening", player.titleFlow.value)
        assertEquals(listOf(3), (RecognitionHistory.getInstance(app).entries.value as List<*>).map { (it as RecognitionHistoryEntry).music.id })
        waitFor { !service.isRecording && service.audioRecord == null }
        assertEquals(ViewState.Result, window.uiState.current)
        assertEquals("Copper Barn Evening", window.bubbleView.titleView.text.toString())
    }

    @Test
    fun silenceEndsInNoMatchAndPlaysNothing() {
        RecognitionAudio.microphoneHears(ByteArray(0))
        val service = startService()
        waitFor(60000) { results.any { it.getStringExtra("status") == "no_match" } }
        assertTrue(results.none { it.getStringExtra("status") == "matched" })
        waitFor { !service.isRecording && service.audioRecord == null }
        assertNull(MusicPlayerManager.instance?.currentIdFlow?.value)
        // In the foreground no window shows.
        assertNull(service.floatingWindow)
    }
}

/** What the microphone hears in the recognition tests (Robolectric's audio record source). */
object RecognitionAudio {
    /** Feeds [pcm] (16-bit mono at 16 kHz) to the microphone, then silence. */
    fun microphoneHears(pcm: ByteArray) {
        var pos = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInBytes) audioData[offsetInBytes + i] = if (pos + i < pcm.size) pcm[pos + i] else 0
                pos += sizeInBytes
                return sizeInBytes
            }
        })
    }

    /** The song's file as the server streams it (8 kHz), played into a 16 kHz microphone, quieter and with some noise. */
    fun recordingOfSong(id: Int): ByteArray {
        val wav = URL(ApiConfig.baseUrl + "/api/music/file/$id").readBytes()
        val src = ByteBuffer.wrap(wav, 44, wav.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val noise = Random(7)
        val out = ByteBuffer.allocate(src.limit() * 4).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until src.limit() * 2) {
            val a = src.get(i / 2)
            val b = src.get(minOf(i / 2 + 1, src.limit() - 1))
            val s = (if (i % 2 == 0) a.toDouble() else (a + b) / 2.0) * 0.5 + noise.nextGaussian() * 300
            out.putShort(s.toInt().coerceIn(-32768, 32767).toShort())
        }
        return out.array()
    }
}
