/*
 * Drives the artist detail route inside the app shell against the local backend server, then
 * checks the list and the player. The test starts the server, composes AppShell with a captured
 * nav controller, waits for a first destination before navigating, waits for a song title to
 * appear, and clicks it. It then polls the player manager singleton until its current id matches
 * the clicked song. PlayerTestSupport tears the server and player down after each test.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dorratix.music.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The artist route lists the artist's songs from the stand-in; a song plays through the player. */
@RunWith(RobolectricTestRunner::class)
class ArtistDetailRouteTest {
    /**
     * Set from inside composition through also, so it stays null until the first frame runs; that
     * is why the test waits for a destination before calling navigate.
     */
    private var nav: NavHostController? = null

    @After
    fun tearDown() = PlayerTestSupport.tearDown()

    @Test
    fun listsTheArtistsSongsAndPlaysOne() {
        PlayerTestSupport.startServer()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProvideTheme { AppShell(rememberNavController().also { nav = it }) } }
        PlayerTestSupport.waitFor { nav?.currentDestination != null }
        // navigate only queues the change, so the page's content is waited for on the next line
        // rather than read at once.
        nav!!.navigate("artist_detail/Neva Quillon/2/none")
        PlayerTestSupport.waitFor { "Glasshouse Bells" in Screen.texts(activity) }
        val texts = Screen.texts(activity)
        // The heading, the count of 2 and the absence of a song by another artist together show
        // the list is narrowed to this artist; the texts are passed as the failure message.
        assertTrue(texts.toString(), "Neva Quillon" in texts && "2 songs" in texts && "Kettle Window Morning" !in texts)
        Screen.click(activity, "Glasshouse Bells")
        val player = MusicPlayerManager.getInstance(activity)
        // Playback starts asynchronously, so the id is polled; 7 is the id the server's data gives
        // the clicked title.
        PlayerTestSupport.waitFor { player.currentIdState.value == 7 }
    }
}
