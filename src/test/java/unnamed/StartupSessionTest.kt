package unnamed

import backend.Notice
import backend.Store
import com.dorratix.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start with a stored token: the token is checked against the server and its user fills
 * the session before any tab asks, the player gets the session and its favourites client, the
 * notification stream opens, and the mine tab shows the user.
 */
@RunWith(RobolectricTestRunner::class)
class StartupSessionTest {
    @Test
    fun aStoredTokenIsCheckedAtStartAndTheSignedInUserShows() {
        val app = AppScreens(signedIn = true)
        Store.tx { notices += Notice(newId(), TokenProvider.userId, "system", "Hi", "", null, System.currentTimeMillis()) }
        try {
            app.launch()
            PlayerTestSupport.waitFor { TokenProvider.nickname == "Lists" }
            val player = MusicPlayerManager.getInstance(app.context)
            assertEquals(app.token, player.userSession?.getToken())
            assertNotNull(player.favoriteApi)
            // The stream's first event carries the unread count.
            PlayerTestSupport.waitFor { NotificationCenter.unreadCount.value == 1 }
            app.click(app.text(R.string.nav_mine))
            app.waitForText("Lists")
        } finally {
            NotificationCenter.job?.cancel()
            app.close()
        }
    }
}
