/*
 * Follows the daily recommendations from the home card to play all, inside the app shell and
 * against the local backend server. A user and token are made directly in the server's Store, and
 * the token is saved where the app reads it before composing, so the home loads signed in. The
 * test clicks the card, checks the route and track count, and clicks play all. It then polls until
 * the player has a current id and navigation has reached a player route. Teardown resets the
 * static user id, then the player and server.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import backend.Store
import backend.User
import com.dorratix.music.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The daily picks: the home card opens them, and play-all plays them and opens the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DailyRecommendationsTest {
    /**
     * Captured from composition, so route checks read the live back stack.
     */
    private var nav: NavHostController? = null

    @After
    fun tearDown() {
        // TokenProvider.userId is static and outlives the test, so it is put back to -1.
        TokenProvider.userId = -1
        PlayerTestSupport.tearDown()
    }

    @Test
    fun homeCardOpensThePicksAndPlayAllPlaysThem() {
        PlayerTestSupport.startServer()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // One Store transaction makes a fresh id, a user record under it, and a new token mapped
        // to that id; the token is the block's result.
        val token = Store.tx {
            val id = newId()
            users[id] = User(id, "daily@music.test", "Daily", "", System.currentTimeMillis())
            newToken().also { tokens[it] = id }
        }
        // commit writes synchronously, so the token is stored before the first composition reads
        // it.
        activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        activity.setContent { ProvideTheme { AppShell(rememberNavController().also { nav = it }) } }
        // Forces a layout on the compose root before reading, so the texts reflect the latest
        // state. The root is the content view's first child or, when that child is not a root,
        // that child's own first child.
        fun texts(): List<String> {
            (activity.window.decorView.findViewById<android.view.View>(android.R.id.content) as android.view.ViewGroup)
                .getChildAt(0).let { (it as? RootForTest)?.measureAndLayoutForTest() ?: (it as android.view.ViewGroup).getChildAt(0).let { v -> (v as? RootForTest)?.measureAndLayoutForTest() } }
            return Screen.texts(activity)
        }
        val daily = activity.getString(com.dorratix.music.R.string.daily_recommendation_title)
        val playAll = activity.getString(com.dorratix.music.R.string.play_all)
        // The card title appears once the home lists have loaded.
        PlayerTestSupport.waitFor { daily in texts() }
        Screen.click(activity, daily)
        PlayerTestSupport.waitFor { playAll in texts() }
        // The card opens the daily_recommendations route.
        assertEquals("daily_recommendations", nav?.currentDestination?.route)
        // The count line is built from the same format resource with 8, the number of picks the
        // server returns.
        assertTrue(texts().toString(), activity.getString(com.dorratix.music.R.string.daily_track_count, 8) in texts())
        Screen.click(activity, playAll)
        val player = MusicPlayerManager.getInstance(activity)
        // Both must hold: playback has a current song, and navigation has moved to a route
        // starting with player/.
        PlayerTestSupport.waitFor { player.currentIdState.value != null && nav?.currentDestination?.route?.startsWith("player/") == true }
    }
}
