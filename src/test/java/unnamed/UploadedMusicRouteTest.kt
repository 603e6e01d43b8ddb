/*
 * Hosts AppShell in a bare ComponentActivity, keeps its NavHostController, and navigates straight
 * to the uploaded_music route. The screen is read through Compose semantics trees gathered from
 * every RootForTest view. One test signs in and stores the token, then uploads a song through
 * uploadMusicCoroutine. It expects the title, artist, album and a 185 s duration shown as "3:05",
 * then clicks the row and checks the player route and its artist argument. The other test clears
 * the token and expects the login prompt with a retry. start calls PlayerTestSupport.startServer
 * before each test; stop stops BackendServer and clears the base URL property.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The uploaded_music route in the shell: the signed-in user's uploads, and a song opening the player. */
@RunWith(RobolectricTestRunner::class)
class UploadedMusicRouteTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Assigned inside setContent by open, so reading it before open throws.
     */
    private lateinit var nav: NavHostController

    @Before
    fun start() {
        PlayerTestSupport.startServer()
    }

    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        // Idling 20 ms of main looper time first lets pending recomposition and posted work land
        // before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        // Recurses through the view hierarchy and collects each Compose root; any other view adds
        // nothing.
        fun roots(v: android.view.View): List<RootForTest> = when (v) {
            is RootForTest -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // measureAndLayoutForTest brings each root up to date, so the unmerged tree reflects the
        // latest state.
        return roots(activity.window.decorView).flatMap { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts(activity: ComponentActivity) =
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 s plus the idling inside each read. It
     * returns the last texts even when the condition never held, so the caller's assertion can
     * print them.
     */
    private fun waitFor(activity: ComponentActivity, what: (List<String>) -> Boolean): List<String> {
        repeat(200) {
            val texts = texts(activity)
            if (what(texts)) return texts
            Thread.sleep(50)
        }
        return texts(activity)
    }

    private fun open(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProvideTheme { AppShell(rememberNavController().also { nav = it }) } }
        shadowOf(Looper.getMainLooper()).idle()
        // navigate runs after the first idle, once the shell has composed its NavHost.
        nav.navigate("uploaded_music")
        return activity
    }

    @Test
    fun theUploadsAreListedAndASongOpensThePlayer() = runBlocking {
        val token = signIn("up@example.org")
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        val audio = File(context.cacheDir, "tune.mp3").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        uploadMusicCoroutine(context, token, mapOf("English" to "en"), 0, {}, "no audio", "failed:",
            mutableStateOf(false), mutableStateOf(0f), mutableStateOf(Uri.fromFile(audio)), mutableStateOf(null),
            mutableStateOf(null), mutableStateOf(null), mutableStateOf("tune.mp3"), mutableStateOf("Paper Boats"),
            mutableStateOf("Upa"), mutableStateOf("Harbour"), mutableStateOf("English"), mutableStateOf("calm"), mutableStateOf(185))

        val activity = open()
        val shown = waitFor(activity) { "Paper Boats" in it }
        assertTrue(shown.toString(), "My uploads" in shown && "Paper Boats" in shown && "Upa" in shown && "Harbour" in shown)
        // 185 seconds is 3 minutes 5 seconds, shown as "3:05".
        assertTrue(shown.toString(), "3:05" in shown)

        val title = nodes(activity).last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Paper Boats" }
        // The title's text node need not be clickable, so its ancestors are walked up to the first
        // one carrying OnClick.
        generateSequence(title) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Twenty 20 ms idles give the navigation 400 ms of looper time to settle.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertEquals("player/{id}/{title}/{artist}", nav.currentDestination?.route)
        assertEquals("Upa", nav.currentBackStackEntry?.arguments?.getString("artist"))
    }

    @Test
    fun withoutASessionTheScreenAsksToLogInFirst() {
        // Removing the key and committing ensures no token from an earlier test remains.
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().remove("token").commit()
        val activity = open()
        val shown = waitFor(activity) { "Please log in first" in it }
        assertTrue(shown.toString(), "Please log in first" in shown && "Retry" in shown)
    }
}
