/*
 * Places a local CIO server in front of the backend by pointing ApiConfig's base URL property at
 * it. The front server forwards each search POST and holds any request whose body contains
 * "Orchard" until release completes. The test types "Orchard", then "Kettle", and waits for the
 * Kettle results. Then it releases the held reply, awaits answered, renders frames and checks the
 * newer results stayed. The finally block restores the property and stops the server even when an
 * assertion fails.
 */
package unnamed

import com.dorratix.music.R
import io.ktor.http.ContentType
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Two searches in a row on the search page, the older one answered last: the list keeps the newer
 * keyword's songs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchRaceTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun anOlderSearchAnsweringLastKeepsTheNewerResults() {
        app.launch()
        app.waitForText(app.text(R.string.search_music_artist_album))
        app.click(app.text(R.string.search_music_artist_album))
        app.waitForText(app.text(R.string.search_songs))

        // A server in front of the stand-in's search that holds the answer for "Orchard" until released.
        val backend = System.getProperty(ApiConfig.BASE_URL_PROPERTY)
        // Completed by the test to let the held Orchard request through.
        val release = CompletableDeferred<Unit>()
        // Completed by the server once the Orchard request's handling ends, so the test knows the
        // late reply was sent.
        val answered = CompletableDeferred<Unit>()
        // Port 0 lets the system pick a free port, read back below.
        val front = embeddedServer(CIO, port = 0, host = "127.0.0.1") {
            routing {
                post("/api/music/search") {
                    val query = call.receiveText()
                    try {
                        // A substring check on the raw body, so any request mentioning Orchard is
                        // held.
                        if ("Orchard" in query) release.await()
                        // The blocking HttpURLConnection runs on the IO dispatcher, off the
                        // server's own threads.
                        val reply = withContext(Dispatchers.IO) {
                            (URL("$backend/api/music/search").openConnection() as HttpURLConnection).run {
                                requestMethod = "POST"
                                doOutput = true
                                setRequestProperty("Content-Type", "application/json")
                                outputStream.use { it.write(query.toByteArray()) }
                                inputStream.use { it.readBytes().decodeToString() }
                            }
                        }
                        call.respondText(reply, ContentType.Application.Json)
                    } finally {
                        // In finally, so answered completes even if forwarding fails and the 10 s
                        // wait below does not run out.
                        if ("Orchard" in query) answered.complete(Unit)
                    }
                }
            }
        }.start(wait = false)
        try {
            // The real port, known only after start because 0 was requested.
            val port = runBlocking { front.engine.resolvedConnectors().first().port }
            // Set before typing so both searches go through the front server.
            System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:$port")
            app.type("Orchard")
            app.imeAction()
            app.type("Kettle")
            app.imeAction()
            app.waitForText("Kettle Window Morning")
            // Restored once the newer results show; the held Orchard request is already inside the
            // front server.
            System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend)

            // The older search answers now; its songs must not replace the newer keyword's.
            release.complete(Unit)
            // Waits at most 10 s for the held reply to be sent.
            runBlocking { withTimeout(10_000L) { answered.await() } }
            // Frames give the late reply time to reach the list before the check.
            app.frames(50)
            // "Copper Barn Evening" is an Orchard result, so its absence shows the late reply did
            // not replace the list; the message lists all texts on failure.
            assertTrue(app.texts().toString(), "Kettle Window Morning" in app.texts() && "Copper Barn Evening" !in app.texts())
        } finally {
            System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend)
            // 100 ms grace period and 1000 ms hard timeout for shutdown.
            front.stop(100, 1000)
        }
    }
}
