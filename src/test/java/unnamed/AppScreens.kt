package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import backend.Store
import backend.User
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import com.dorratix.music.Screen
import org.robolectric.Robolectric

/**
 * The app as a user meets it, for the screen tests (one per test class: Compose's main clock is
 * bound to the first test's looper): MainActivity past the privacy screens, the backend stand-in,
 * optionally a signed-in account, and the texts and clicks of every window (dialogs included).
 */
class AppScreens(signedIn: Boolean) {
    val context: Context = ApplicationProvider.getApplicationContext()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    val activity: MainActivity get() = controller.get()
    var token: String? = null

    init {
        PlayerTestSupport.startServer()
        context.getSharedPreferences("privacy_consent", 0).edit().putInt("accepted_version", 20260621).commit()
        context.getSharedPreferences("app_prefs", 0).edit().putBoolean("first_launch", false).commit()
        if (signedIn) {
            Store.tx {
                val id = newId()
                users[id] = User(id, "lists@music.test", "Lists", "", System.currentTimeMillis())
                token = newToken().also { tokens[it] = id }
                TokenProvider.userId = id
            }
            context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        }
    }

    /** Launches the app and lets its shell settle. */
    fun launch() {
        controller.setup()
        waitForText(text(R.string.nav_my_playlists))
        frames(20)
    }

    fun close() {
        Screen.close(controller.get())
        controller.destroy()
        TokenProvider.userId = -1
        PlayerTestSupport.tearDown()
    }

    fun text(id: Int, vararg args: Any): String = context.getString(id, *args)

    /** Every window's Compose roots, laid out (nothing draws them under Robolectric). */
    internal fun nodes(): List<SemanticsNode> {
        @Suppress("UNCHECKED_CAST")
        val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>
        fun roots(v: View): List<RootForTest> = (v as? RootForTest)?.let(::listOf)
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        return views.flatMap(::roots).onEach { it.measureAndLayoutForTest() }.flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    fun texts(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } }

    /** The content descriptions (of icons and images) of every window. */
    fun descriptions(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }

    fun waitForText(text: String) = PlayerTestSupport.waitFor { texts().contains(text) }

    fun frames(n: Int) {
        var count = 0
        PlayerTestSupport.waitFor { count++ > n }
    }

    /** Clicks the clickable node that holds [text], in any window. */
    fun click(text: String) {
        fun holds(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any(::holds)
        nodes().last { SemanticsActions.OnClick in it.config && holds(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        frames(10)
    }

    /** Clicks the clickable node whose content (an icon) is described by [description], in any window. */
    fun clickDescribed(description: String, settle: Boolean = true) {
        fun holds(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true || n.children.any(::holds)
        nodes().last { SemanticsActions.OnClick in it.config && holds(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        if (settle) frames(10)
    }

    /** Moves the last slider shown to [value]. */
    fun slide(value: Float, settle: Boolean = true) {
        nodes().last { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(value)
        if (settle) frames(10)
    }

    /** Types into the last text field shown. */
    fun type(text: String) {
        PlayerTestSupport.waitFor { nodes().any { SemanticsActions.SetText in it.config } }
        nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        frames(2)
    }

    /** Runs the keyboard action (search, done...) of the last text field shown. */
    fun imeAction() {
        nodes().last { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        frames(10)
    }
}
