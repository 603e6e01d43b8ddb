package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dorratix.music.Screen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recent plays route lists the songs played (from the ranking) and plays one on a click. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecentPlayRouteTest {
    private var nav: NavHostController? = null

    @After
    fun tearDown() = PlayerTestSupport.tearDown()

    @Test
    fun listsThePlayedSongsAndPlaysOne() {
        PlayerTestSupport.startServer()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProvideTheme { AppShell(rememberNavController().also { nav = it }) } }
        PlayerTestSupport.waitFor { nav?.currentDestination != null }
        nav!!.navigate("ranking")
        PlayerTestSupport.waitFor { "午夜收银台的星" in Screen.texts(activity) }
        val player = MusicPlayerManager.getInstance(activity)
        // Repeat one, so that no song moves on by itself (the stand-in's songs end in moments) and the
        // mini player keeps the last song clicked.
        player.playModeState.value = PlayMode.SINGLE_LOOP
        Screen.click(activity, "晚风投递员的窗台")
        PlayerTestSupport.waitFor { player.currentIdState.value == 5 }
        Screen.click(activity, "午夜收银台的星")
        PlayerTestSupport.waitFor { player.currentIdState.value == 6 && RecentPlaysStore(activity).load().size == 2 }

        nav!!.navigate("recent_play")
        // Song 6 in its row and in the mini player. A row may show the song's time instead of its plays:
        // the player's cache writer records the song again without them.
        PlayerTestSupport.waitFor {
            val texts = Screen.texts(activity)
            "Recently played" in texts && "晚风投递员的窗台" in texts && texts.count { it == "午夜收银台的星" } == 2
        }
        Screen.click(activity, "晚风投递员的窗台")
        PlayerTestSupport.waitFor { player.currentIdState.value == 5 }
    }
}
