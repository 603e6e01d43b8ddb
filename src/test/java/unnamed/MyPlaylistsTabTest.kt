/*
 * Launches the app signed in on a fixed 411 by 891 dp screen and opens the my-playlists tab. It
 * creates a playlist by typing its name into the create dialog and confirming, then opens it.
 */
package unnamed

import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "my playlists" tab: a signed-in user creates a playlist there and opens it as its owner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyPlaylistsTabTest {
    private val app = AppScreens(signedIn = true)

    @After
    fun close() = app.close()

    @Test
    fun createsAPlaylistAndOpensItsDetail() {
        app.launch()
        app.click(app.text(R.string.nav_my_playlists))
        app.waitForText(app.text(R.string.my_favorites))

        app.click(app.text(R.string.create_playlist))
        app.type("Road songs")
        app.click(app.text(R.string.confirm))
        app.waitForText("Road songs")

        app.click("Road songs")
        app.waitForText(app.text(R.string.no_songs))
        // An empty playlist shows the no-songs text, and its batch-mode control shows that the
        // detail opened for its owner.
        assertTrue(app.texts().contains(app.text(R.string.playlist_batch_mode)))
    }
}
