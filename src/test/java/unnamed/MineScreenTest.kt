/*
 * Base for the mine-tab UI tests. Before each test it starts BackendServer on a free port, points
 * ApiConfig at it, and can sign in an account and store its token. It then marks first launch and
 * privacy consent as done, launches MainActivity and opens the mine tab. Subclasses drive the
 * Compose UI through the helpers: waitFor polls while advancing the main looper, nodes lays out
 * every Compose root and flattens its unmerged semantics tree, and type, clickDescribed and
 * scrollTo invoke semantics actions on nodes found there. close undoes launch: the screen first,
 * then the activity, the notification job and the server.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import com.dorratix.music.Screen
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a user: MainActivity past the privacy screens, on the backend stand-in, opened on
 * the mine tab. One test per class: Compose's frame clock stays with the first test of a JVM.
 */
abstract class MineScreenTest {
    protected val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var controller: ActivityController<MainActivity>
    protected val activity get() = controller.get()

    /** The e-mail of an account made and signed in (its token stored) before the launch; none when null. */
    protected open val signedInAs: String? = null

    @Before
    fun launch() {
        // Port 0 lets the system choose a free port; the chosen one is returned and used in the
        // base URL.
        val port = BackendServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:$port")
        signedInAs?.let { email ->
            val token = kotlinx.coroutines.runBlocking { signIn(email) }
            context.getSharedPreferences("user_prefs", 0).edit().putString("token", token).commit()
        }
        context.getSharedPreferences("app_prefs", 0).edit().putBoolean("first_launch", false).commit()
        context.getSharedPreferences("privacy_consent", 0).edit().putInt("accepted_version", 20260621).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The shell's bottom bar must be drawn before the mine tab's label can be clicked.
        waitFor("the shell") { shows(s(R.string.nav_mine)) }
        Screen.click(activity, s(R.string.nav_mine))
        waitFor("mine tab") { shows(s(R.string.mine_section_account)) }
    }

    @After
    fun close() {
        // The screen is closed before the activity is destroyed, and the server is stopped last,
        // so nothing still running calls a stopped backend.
        Screen.close(activity)
        controller.destroy()
        NotificationCenter.job?.cancel()
        BackendServer.stop()
    }

    protected fun s(id: Int, vararg args: Any) = context.getString(id, *args)

    /**
     * Runs up to 200 rounds of 16 ms of looper time plus a 50 ms sleep, about ten seconds of wall
     * time; the sleep gives background threads such as the server time to answer, and a timeout
     * reports the visible texts.
     */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what; screen: " + Screen.texts(activity))
    }

    protected fun shows(text: String) = Screen.texts(activity).contains(text)

    protected fun nodes(): List<SemanticsNode> {
        // Pending main-thread work is drained first, so the tree reflects the latest state.
        ShadowLooper.idleMainLooper()
        fun roots(v: android.view.View): List<RootForTest> = when (v) {
            is RootForTest -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        // Layout is forced on each root before reading, so node sizes and positions are current.
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        // The unmerged tree keeps every child, so texts and actions inside merged buttons can
        // still be matched.
        return roots(activity.window.decorView).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * True if the node or any node below it carries exactly this text, which is how a field is
     * found by its label.
     */
    private fun holds(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { holds(it, text) }

    /** Clicks the clickable node described as [description] (an icon button). */
    protected fun clickDescribed(description: String) {
        fun described(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true || node.children.any(::described)
        // Ancestors of the icon match too, because described also searches children; last in this
        // pre-order list picks the innermost clickable, not a container around it.
        val target = nodes().last { SemanticsActions.OnClick in it.config && described(it) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Scrolls the page's scrolling list down, then up, until it shows [text]. */
    protected fun scrollTo(text: String) {
        repeat(40) { step ->
            if (shows(text)) return
            // The first 15 steps scroll 300 down and the remaining 25 scroll 300 up, so text above
            // the starting point is still reached; if all 40 steps miss, the helper throws.
            nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, if (step < 15) 300f else -300f)
            ShadowLooper.idleMainLooper()
        }
        throw AssertionError("no $text below; screen: " + Screen.texts(activity))
    }

    /** Types [value] into the text field labelled [label]. */
    protected fun type(label: String, value: String) {
        // last picks the final field in walk order whose subtree holds the label, which is the
        // innermost one when fields nest.
        val field = nodes().last { SemanticsActions.SetText in it.config && holds(it, label) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }

}
