/*
 * Runs the notification view model against the in-process BackendServer. The server's port reaches
 * the app through the ApiConfig base-URL system property, which is set before each test and
 * cleared after it. The tests sign a user in, refresh, and check the list, the flags and the
 * shared unread count.
 */
package unnamed

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** The notification list against the backend stand-in: refresh, marking read, and a failed refresh. */
@RunWith(RobolectricTestRunner::class)
class NotificationViewModelTest {
    @Before
    fun start() {
        // Calling start(0) lets the server pick a free port and returns that port.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:" + BackendServer.start(0))
    }

    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun refreshShowsTheWelcomeAndMarksItRead() = runBlocking {
        val token = signIn("nia@example.org")
        val model = NotificationViewModel(NotificationRepository(token))
        // The count is preset to 5, so a drop to 0 shows that the refresh reset it.
        NotificationCenter.unreadCount.value = 5
        model.refresh()

        val items = model.notifications.value
        assertEquals(1, items.size)
        assertEquals("欢迎", items[0].title)
        assertTrue(items[0].read)
        assertFalse(model.isRefreshing.value)
        assertFalse(model.hasMore.value)
        assertEquals(0, NotificationCenter.unreadCount.value)
        // Read on the server too.
        assertEquals(0, NotificationRepository(token).fetchPage(limit = 20)!!.unread)
    }

    @Test
    fun aFailedRefreshKeepsTheListAndRaisesTheError() = runBlocking {
        val model = NotificationViewModel(NotificationRepository(signIn("ona@example.org")))
        model.refresh()
        // A ServerSocket on port 0 is closed at once by use, which leaves a port with nothing
        // listening. The second refresh therefore fails to connect.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        model.refresh()

        assertTrue(model.hasError.value)
        assertFalse(model.isRefreshing.value)
        // The list from the first refresh survives the failed one.
        assertEquals(1, model.notifications.value.size)
        // No cursor to page from an unknown end: loadMore does nothing without hasMore.
        model.loadMore()
        assertFalse(model.isLoadingMore.value)
    }
}
