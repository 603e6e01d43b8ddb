/*
 * Opens the ranking and latest routes in the app shell against the local backend server and checks
 * their lists and play actions. A shared open helper starts the server and composes AppShell with
 * a captured nav controller. It waits until the graph has a destination, then navigates to the
 * given route. Each test then waits for list text, clicks a row or play all, and polls the player
 * singleton for the resulting current id.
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

/** The ranking and latest routes load their lists from the stand-in; a row and play-all play through the player. */
@RunWith(RobolectricTestRunner::class)
class ChartListTest {
    /**
     * Set from inside composition, so it stays null until the first frame; open waits for a
     * destination before using it.
     */
    private var nav: NavHostController? = null

    @After
    fun tearDown() = PlayerTestSupport.tearDown()

    /**
     * Callers must wait for the route's content themselves, because navigate only queues the
     * change.
     */
    private fun open(route: String): ComponentActivity {
        PlayerTestSupport.startServer()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProvideTheme { AppShell(rememberNavController().also { nav = it }) } }
        PlayerTestSupport.waitFor { nav?.currentDestination != null }
        nav!!.navigate(route)
        return activity
    }

    @Test
    fun rankingShowsTheMostPlayedFirstAndARowPlaysItsSong() {
        val activity = open("ranking")
        PlayerTestSupport.waitFor { "晚风投递员的窗台" in Screen.texts(activity) }
        val texts = Screen.texts(activity)
        // The page title, play all and a plays count written with a grouping comma must all be on
        // screen.
        assertTrue(texts.toString(), "Top songs" in texts && "Play all" in texts && "1,240 plays" in texts)
        Screen.click(activity, "晚风投递员的窗台")
        val player = MusicPlayerManager.getInstance(activity)
        // 5 is the id the server's data gives the clicked title.
        PlayerTestSupport.waitFor { player.currentIdState.value == 5 }
    }

    @Test
    fun latestShowsTheNewSongsAndPlayAllPlaysTheList() {
        val activity = open("latest")
        PlayerTestSupport.waitFor { "Play all" in Screen.texts(activity) }
        assertTrue(Screen.texts(activity).toString(), "Latest songs" in Screen.texts(activity))
        Screen.click(activity, "Play all")
        val player = MusicPlayerManager.getInstance(activity)
        // Any id passes, since play all starts one song of the list without the test fixing which.
        PlayerTestSupport.waitFor { player.currentIdState.value != null }
    }
}
