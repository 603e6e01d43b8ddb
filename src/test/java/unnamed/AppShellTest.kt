/*
 * Hosts AppShell in a plain ComponentActivity and captures its NavHostController from composition.
 * The shell is then driven by semantics actions, deep-link intents and raw input events. Buttons
 * are found by test tag in the unmerged semantics tree of the first Compose root under the decor
 * view, and navigation is checked through the controller's current destination and back stack
 * arguments. A local server is started first, and it is stopped in finally along with the thread's
 * exception handler.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.dorratix.music.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shell: it opens at home with its bottom navigation, each item opens its route, and deep links
 * reach the player and playlist routes with their id; a back press and a tab tap that reach the
 * window in one turn (the main thread busy) go back, then open the tab, and nothing is thrown.
 */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    /**
     * Assigned inside setContent, so it can be used only after launch has composed once.
     */
    private lateinit var nav: NavHostController

    private fun launch(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProvideTheme { AppShell(rememberNavController().also { nav = it }) } }
        idle()
        return activity
    }

    /**
     * Five idle passes let work posted during an earlier pass, such as navigation after a
     * recomposition, run as well.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    private fun root(activity: ComponentActivity): SemanticsNode {
        // A depth-first search that returns the first view that is a Compose root.
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Matches on the exact test tag, checking a node before its children.
     */
    private fun node(root: SemanticsNode, tag: String): SemanticsNode? =
        if (root.config.getOrNull(SemanticsProperties.TestTag) == tag) root
        else root.children.firstNotNullOfOrNull { node(it, tag) }

    /**
     * Waits up to 400 rounds of idle plus 50 ms, about 20 seconds, for a route with this prefix,
     * because deep-link routes carry their id after the slash; on timeout it simply returns and
     * the following assertion fails.
     */
    private fun reach(route: String) {
        repeat(400) {
            idle()
            if (nav.currentDestination?.route?.startsWith(route) == true) return
            Thread.sleep(50)
        }
    }

    @Test
    fun opensAtHomeEachItemOpensItsRouteAndDeepLinksReachTheirIds() {
        PlayerTestSupport.startServer()
        try {
            val activity = launch()
            assertEquals("home", nav.currentDestination?.route)
            for (item in bottomNavItems) {
                val button = node(root(activity), "nav_" + item.route)
                assertNotNull(item.route, button)
                button!!.config[SemanticsActions.OnClick].action!!.invoke()
                idle()
                assertEquals(item.route, nav.currentDestination?.route)
            }
            // The deep link goes through MainActivity.handleIntent; the route is checked by its
            // prefix and the id by its navigation argument.
            MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://player/1")))
            reach("player/")
            assertEquals(1, nav.currentBackStackEntry?.arguments?.getInt("id"))
            MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://playlist/2")))
            reach("playlist_detail/")
            assertEquals(2, nav.currentBackStackEntry?.arguments?.getInt("playlistId"))
            val thrown = mutableListOf<Throwable>()
            // Exceptions thrown on this thread during the dispatches are collected instead of
            // ending the test, so the assertion below can check that there were none.
            Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
            val tab = node(root(activity), "nav_my_playlists")!!.boundsInWindow.center
            // Both touch events share one timestamp and follow the back key without an idle in
            // between, so all of them reach the window before any posted work runs.
            val t = SystemClock.uptimeMillis()
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) activity.dispatchTouchEvent(MotionEvent.obtain(t, t, action, tab.x, tab.y, 0))
            idle()
            assertEquals(listOf<Throwable>(), thrown)
            assertEquals("my_playlists", nav.currentDestination?.route)
        } finally {
            // The handler is reset even when the test fails, so later tests keep the default
            // behaviour.
            Thread.currentThread().uncaughtExceptionHandler = null
            BackendServer.stop()
        }
    }
}
