/*
 * Seeds "user_prefs" with the token "revoked" and launches the app, then waits until start-up
 * removes the token. It checks for the auth_expired toast, a null TokenProvider.token and a null
 * NotificationCenter.job, and that the mine tab asks the user to log in. The try/finally closes
 * the app even when a wait or an assertion fails.
 */
package unnamed

import android.content.Context
import com.dorratix.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A stored token the server refuses (401) is cleared at start: the user is logged out and told so. */
@RunWith(RobolectricTestRunner::class)
class StartupRevokedTokenTest {
    @Test
    fun aRevokedTokenLogsOutAtStart() {
        val app = AppScreens(signedIn = false)
        val prefs = app.context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the token is stored before launch reads it.
        prefs.edit().putString("token", "revoked").commit()
        try {
            app.launch()
            PlayerTestSupport.waitFor { prefs.getString("token", null) == null }
            assertEquals(app.text(R.string.auth_expired), ShadowToast.getTextOfLatestToast())
            assertNull(TokenProvider.token)
            assertNull(NotificationCenter.job)
            app.click(app.text(R.string.nav_mine))
            app.waitForText(app.text(R.string.please_login_first_short))
        } finally {
            app.close()
        }
    }
}
