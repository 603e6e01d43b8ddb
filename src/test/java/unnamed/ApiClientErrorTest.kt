/*
 * Points every API client at a local port with nothing listening and checks how each one reports
 * the refused connection. It also checks how ApiConfig builds URLs from the base URL property or
 * from its default. The property is set before each test and cleared after it.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** What the clients hand back when a call fails before any server answers. */
@RunWith(RobolectricTestRunner::class)
class ApiClientErrorTest {
    @Before
    fun pointAtAClosedPort() {
        // A port that was free a moment ago, so the connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
    }

    @After
    fun reset() {
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun baseUrlIsReadAtEachCall() {
        // The trailing slash given in the property is dropped by baseUrl, which reads the property
        // again on each access.
        assertTrue(ApiConfig.baseUrl.startsWith("http://127.0.0.1:"))
        assertFalse(ApiConfig.baseUrl.endsWith("/"))
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
        // With the property cleared, baseUrl falls back to its default, and musicFileUrl trims and
        // lowercases the quality, so " HQ " becomes hq.
        assertEquals("https://server.example", ApiConfig.baseUrl)
        assertEquals("https://server.example/api/music/file/7?quality=hq", ApiConfig.musicFileUrl(7, " HQ "))
    }

    @Test
    fun refusedConnectionBecomesAFailureEnvelope() = runBlocking {
        val comments = CommentApi(ApplicationProvider.getApplicationContext()).getComments(7, 1, 20, "token")
        assertFalse(comments.success)
        // The connection error becomes a failure envelope with no data, whose message begins with
        // the fixed prefix.
        assertTrue(comments.message, comments.message.startsWith("网络错误: "))
        assertNull(comments.data)

        val playlists = PlaylistApi("token", ApplicationProvider.getApplicationContext()).getPlaylists()
        assertFalse(playlists.success)
        assertNull(playlists.playlists)

        // NotificationRepository reports the same failure as a null page.
        assertNull(NotificationRepository("token").fetchPage(limit = 20))
    }

    @Test
    fun emptyRemovalIsRefusedWithoutACall() = runBlocking {
        // An empty id list is refused with its own message before any request is made, even with
        // no token.
        val result = PlaylistApi(null, ApplicationProvider.getApplicationContext()).removeMusicsFromPlaylist(3, emptyList())
        assertFalse(result.success)
        assertEquals("musicIds 为空", result.message)
    }
}
