package unnamed

import android.content.Context
import android.media.AudioTrack
import android.media.MediaExtractor
import android.media.MediaFormat
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaCodec
import unnamed.PlayerTestSupport.waitFor
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.cos

/**
 * Vocal separation against the backend stand-in: with the setting on, the playing song's stems are
 * asked for, downloaded and mixed by the player at the set gains; off, the song plays as it is.
 * The platform's decoder is Robolectric's codec passing the stand-in's PCM through, read by
 * [WavExtractor].
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WavExtractor::class])
class StemSeparationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val played = ByteArrayOutputStream()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _: AudioTrack, data: ByteArray, _: android.media.AudioFormat ->
        synchronized(played) { played.write(data) }
    }

    @Before
    fun setUp() {
        PlayerTestSupport.startServer()
        ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(8192, 8192) { input, output -> output.put(input) })
        ShadowAudioTrack.addAudioDataListener(listener)
    }

    @After
    fun tearDown() {
        ShadowAudioTrack.removeAudioDataListener(listener)
        PlayerTestSupport.tearDown()
    }

    /** How much louder the song's melody (its first tone) plays than its bass in the next half second of output. */
    private fun melodyOverBass(): Double {
        val start = synchronized(played) { played.size() } + 4096
        waitFor { synchronized(played) { played.size() } >= start + 8000 }
        val pcm = ByteBuffer.wrap(synchronized(played) { played.toByteArray() }, start, 8000).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val samples = DoubleArray(pcm.remaining()) { pcm.get(it).toDouble() }
        return power(samples, 493.88) / power(samples, 246.94)
    }

    /** Goertzel's power of [hz] in [x] at 8 kHz. */
    private fun power(x: DoubleArray, hz: Double): Double {
        val k = 2 * cos(2 * PI * hz / 8000)
        var s1 = 0.0
        var s2 = 0.0
        for (v in x) { val s = v + k * s1 - s2; s2 = s1; s1 = s }
        return s1 * s1 + s2 * s2 - k * s1 * s2
    }

    @Test
    fun thePlayingSongIsMixedFromItsStemsAtTheSetGainsAndPlaysAsItIsWhenOff() {
        val player = MusicPlayerManager.getInstance(context)
        val stems = player.stemSeparationManager
        stems.setVocalsVolume(0f)
        stems.setInstrumentalVolume(1f)
        stems.setEnabled(true)
        runBlocking { player.playQueueFrom(listOf(Music(4, "Low Fence Weather", "a", "", 11, "/api/music/file/4")), 0) }

        waitFor { stems.status.value == PlaybackStatus.ACTIVE }
        // Vocals at 0: the melody is gone, the accompaniment plays.
        assertTrue(melodyOverBass() < 0.05)

        stems.setEnabled(false)
        assertTrue(melodyOverBass() > 0.5)
    }

    @Test
    fun aFailedSeparationStaysFailedUntilRetryAfterThreeAttempts() {
        val stems = StemSeparationManager(context)
        stems.setEnabled(true)
        BackendServer.stop()
        stems.setSource("/api/music/file/2", 2)
        assertEquals(PlaybackStatus.PROCESSING, stems.status.value)
        // The connection fails, is tried again twice (1 s, then 2 s later), and the job fails.
        waitFor { stems.status.value == PlaybackStatus.FAILED }
        assertTrue(stems.error.value != null)
        stems.onSessionStatus(stems.sessionRef, PlaybackStatus.ACTIVE)
        assertEquals(PlaybackStatus.FAILED, stems.status.value)

        PlayerTestSupport.startServer()
        stems.retry()
        waitFor { stems.progress.value.finished }
        assertEquals(PlaybackStatus.PROCESSING, stems.status.value)
        assertNull(stems.error.value)
        assertEquals(1, stems.progress.value.totalChunks)
        assertEquals(1, stems.progress.value.completedChunks)

        // A song the server does not know is refused (404): no attempt more, and its message shows.
        stems.setSource("/api/music/file/999", 999)
        waitFor { stems.status.value == PlaybackStatus.FAILED }
        assertEquals("歌曲不存在", stems.error.value)
    }
}

/** Robolectric's MediaExtractor reading the 16-bit PCM WAV files the stand-in serves (as "audio/raw"). */
@Implements(MediaExtractor::class)
class WavExtractor {
    private var pcm = ByteBuffer.allocate(0)
    private var format = MediaFormat()
    private var read = 0

    @Implementation
    fun setDataSource(path: String) {
        val wav = ByteBuffer.wrap(File(path).readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        format = MediaFormat.createAudioFormat("audio/raw", wav.getInt(24), wav.getShort(22).toInt())
        pcm = ByteBuffer.wrap(wav.array(), 44, wav.getInt(40)).slice().order(ByteOrder.nativeOrder())
    }

    @Implementation fun getTrackCount() = 1

    @Implementation fun getTrackFormat(index: Int) = format

    @Implementation fun selectTrack(index: Int) {}

    @Implementation
    fun readSampleData(buffer: ByteBuffer, offset: Int): Int {
        if (!pcm.hasRemaining()) return -1
        read = minOf(pcm.remaining(), buffer.remaining(), 4096)
        buffer.put(pcm.duplicate().limit(pcm.position() + read) as ByteBuffer)
        return read
    }

    @Implementation fun getSampleTime() = pcm.position() / 2 * 1_000_000L / format.getInteger(MediaFormat.KEY_SAMPLE_RATE)

    @Implementation
    fun advance(): Boolean {
        pcm.position(pcm.position() + read)
        return pcm.hasRemaining()
    }

    @Implementation fun release() {}
}
