package unnamed

import android.os.Looper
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shell: it opens at home with its bottom navigation, and each item opens its route. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    private lateinit var nav: NavHostController

    private fun launch(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProvideTheme { AppShell(rememberNavController().also { nav = it }) } }
        idle()
        return activity
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun node(root: SemanticsNode, tag: String): SemanticsNode? =
        if (root.config.getOrNull(SemanticsProperties.TestTag) == tag) root
        else root.children.firstNotNullOfOrNull { node(it, tag) }

    @Test
    fun opensAtHomeAndEachItemOpensItsRoute() {
        val activity = launch()
        assertEquals("home", nav.currentDestination?.route)
        for (item in bottomNavItems) {
            val button = node(root(activity), "nav_" + item.route)
            assertNotNull(item.route, button)
            button!!.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
            assertEquals(item.route, nav.currentDestination?.route)
        }
    }

    @Test
    fun playerAndPlaylistRoutesCarryTheirId() {
        launch()
        nav.navigate("player/42/Title/Artist")
        idle()
        assertEquals("player/{id}/{title}/{artist}", nav.currentDestination?.route)
        assertEquals(42, nav.currentBackStackEntry?.arguments?.getInt("id"))
        nav.navigate("playlist_detail/7/歌单/null/null/null/-1/false")
        idle()
        assertEquals(7, nav.currentBackStackEntry?.arguments?.getInt("playlistId"))
    }
}
