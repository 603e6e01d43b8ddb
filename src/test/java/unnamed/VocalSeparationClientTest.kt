package unnamed

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The vocal separation stream of the backend stand-in read through the app's client, and its stems downloaded. */
@RunWith(RobolectricTestRunner::class)
class VocalSeparationClientTest {
    @Before
    fun start() {
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:" + BackendServer.start(0))
    }

    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun theStreamGivesStartChunkAndDoneAndTheStemsDownload() = runBlocking {
        val events = ArrayList<SeparationEvent>()
        VocalSeparationClient().use { client ->
            client.openSeparationStream(1, FlowCollector { events.add(it) })
            assertEquals(3, events.size)
            assertEquals(1, (events[0] as SeparationStart).totalChunks)
            val chunk = events[1] as AudioChunk
            assertEquals(0, chunk.index)
            val done = events[2] as SeparationDone
            // The chunk and the final done event point at the same vocals URL.
            assertEquals(chunk.vocalsUrl, done.vocalsUrl)

            val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "vocals.wav")
            client.downloadFile(done.vocalsUrl, file)
            // "RIFF" is the first four bytes of a WAV file header.
            assertEquals("RIFF", String(file.readBytes().copyOf(4)))
        }
    }

    @Test
    fun eventsEndTheStreamOnlyOnDoneOrErrorAndUnknownOnesAreSkipped() = runBlocking {
        val events = ArrayList<SeparationEvent>()
        val collector = FlowCollector<SeparationEvent> { events.add(it) }
        VocalSeparationClient().use { client ->
            assertFalse(client.parseEvent("progress", "{\"index\":1}", collector))
            // The queue position arrives as the string "3" and is emitted as SeparationQueued(3).
            assertFalse(client.parseEvent("queued", "{\"queuePosition\":\"3\"}", collector))
            // A blank error message is replaced by the client's default failure message, as the
            // expected SeparationError shows.
            assertTrue(client.parseEvent("error", "{\"message\":\" \"}", collector))
        }
        assertEquals(listOf(SeparationQueued(3), SeparationError("人声伴奏分离失败")), events)
    }
}
