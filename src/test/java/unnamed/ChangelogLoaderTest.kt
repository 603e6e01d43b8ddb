/*
 * Checks that ChangelogLoader falls back across its sources by failing them selectively at the
 * HTTP layer. The parser's client carries an OkHttp interceptor that answers 503 for chosen path
 * prefixes and passes every other request on to the local backend server. ChangelogParser finds
 * that server through a system property. Each load asks for the 2.0.0 section, so the same text is
 * expected until every path fails and the loader gives null.
 */
package unnamed

import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The changelog's sources in order: a failing source gives way to the next; none answering gives null. */
@RunWith(RobolectricTestRunner::class)
class ChangelogLoaderTest {
    @After
    fun stop() {
        // Cleared so a later test does not inherit this server's address.
        System.clearProperty(ChangelogParser.HOST_PROPERTY)
        BackendServer.stop()
    }

    /** A client on which the sources whose path starts with one of [failing] answer 503. */
    private fun parser(vararg failing: String) = ChangelogParser(HttpClient(OkHttp) {
        engine {
            addInterceptor { chain ->
                val request = chain.request()
                // This is a prefix match on the encoded path, so "/" matches every request, which
                // is how the last case fails all sources.
                if (failing.any { request.url.encodedPath.startsWith(it) }) {
                    // Built without touching the network: status 503 with an empty body.
                    Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(503).message("down").body("".toResponseBody()).build()
                } else chain.proceed(request)
            }
        }
    }, Json { ignoreUnknownKeys = true })

    @Test
    fun aFailingSourceGivesWayToTheNext() = runBlocking {
        // Port 0 lets the server pick a free port, which start returns.
        System.setProperty(ChangelogParser.HOST_PROPERTY, "http://127.0.0.1:" + BackendServer.start(0))
        val section = "2.0.0\n\n• Vocal separation in the settings\n• The liquid glass settings"
        assertEquals(section, ChangelogLoader("2.0.0", parser()).load())
        // Each added prefix takes one more source away, and the section still arrives from a later
        // one.
        assertEquals(section, ChangelogLoader("2.0.0", parser("/repos/")).load())
        assertEquals(section, ChangelogLoader("2.0.0", parser("/repos/", "/example-org/")).load())
        // Every request fails, so no source answers and load returns null.
        assertNull(ChangelogLoader("2.0.0", parser("/")).load())
    }
}
