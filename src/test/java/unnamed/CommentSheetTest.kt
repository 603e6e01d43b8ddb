/*
 * Exercises CommentSection for song 1 on its own, outside the app shell, against the local backend
 * server, whose address reaches ApiConfig through a system property. A session token is stored
 * where the app reads it, and one comment is posted through CommentApi before composing. The sheet
 * reports its comment count through a callback into a one-element array. Helpers read semantics
 * from every window so dialogs are found, poll texts until a condition holds, and fire click and
 * set-text actions directly. The test posts, replies and deletes through the UI, checking texts
 * and the count after each step.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dorratix.music.Screen
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The song comment sheet against the backend stand-in: the list, a new comment, a reply, a delete, and the count of comments with their replies. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class CommentSheetTest {
    /**
     * The application context, so preferences written here are the ones the sheet's clients read.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        // Port 0 picks a free port; the property is set before any sheet composes, so its clients
        // use this server.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:" + BackendServer.start(0))
    }

    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    /**
     * The trailing lambda receives each count update, and the one-element array lets the test read
     * the latest value after composition.
     */
    private fun sheet(count: IntArray): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ProvideTheme { CommentSection(1, false, {}, Modifier.fillMaxSize(), 0.dp) { count[0] = it } }
        }
        return activity
    }

    /** The semantics nodes of every window, the dialogs' too. */
    private fun nodes(): List<SemanticsNode> {
        // A frame's time passes, so that layout runs and the lazy list places its items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Depth-first walk: a node, then each child's subtree.
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        // Finds compose roots anywhere in a view tree; a dialog has its own window, so its root
        // sits under a separate top view.
        fun roots(v: android.view.View): List<androidx.compose.ui.node.RootForTest> = when (v) {
            is androidx.compose.ui.node.RootForTest -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Reads the private mViews list of the WindowManagerGlobal singleton through reflection,
        // to reach the root view of every window, dialogs included.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<android.view.View>().flatMap(::roots).flatMap {
            // Layout is forced before reading, so the semantics tree reflects the latest state.
            it.measureAndLayoutForTest()
            // The unmerged tree keeps each text node separate, so a row's texts are not joined
            // into one.
            walk(it.semanticsOwner.unmergedRootSemanticsNode)
        }
    }

    /**
     * Multi-part text is joined with spaces, so a match must use that joined form.
     */
    private fun texts(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } }

    /**
     * Polls up to 200 times, 50 ms apart plus the frame idled in each nodes call. On timeout it
     * returns the last texts, so the caller's assertion can report them.
     */
    private fun waitFor(what: (List<String>) -> Boolean): List<String> {
        repeat(200) {
            val texts = texts()
            if (what(texts)) return texts
            Thread.sleep(50)
        }
        return texts()
    }

    /** Clicks the nearest clickable node around the last node that [match]es. */
    private fun click(match: (SemanticsNode) -> Boolean) {
        // Climbs parents from the last match until one has a click action, so a text inside a
        // button clicks the button. Taking the last match in window and tree order means a node in
        // a later window, such as a dialog, wins over the same text beneath it.
        generateSequence(nodes().last(match)) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs queued main-thread work, so the click's effects are composed before the next read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(value: String): (SemanticsNode) -> Boolean =
        { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } == value }

    /**
     * Targets the first node that accepts text.
     */
    private fun type(value: String) =
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

    @Test
    fun commentsLoadAPostAndAReplyAppearAndADeleteRemovesIt() = runBlocking {
        val token = signIn("cmt@example.org", "Mira")
        // commit writes synchronously under user_prefs, so the token is there before the sheet
        // loads.
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        // Posted before composing, so the first load already has one comment.
        CommentApi(context).postComment(token, 1, "First listen, lovely strings", null)
        val count = IntArray(1)
        val activity = sheet(count)

        val shown = waitFor { "First listen, lovely strings" in it }
        assertTrue(shown.toString(), "First listen, lovely strings" in shown)
        assertTrue("Mira" in shown)
        // The count callback reports 1 for the seeded comment.
        assertEquals(1, count[0])

        // A new comment through the input bar.
        type("The bridge at 2:10")
        click(text("Send"))
        assertTrue(waitFor { "The bridge at 2:10" in it }.contains("The bridge at 2:10"))
        // The count follows the list, so the new comment makes 2.
        assertEquals(2, count[0])

        // A reply to the first comment: the banner names its author, and the reply shows under it.
        click(text("Reply"))
        assertTrue(waitFor { "Reply to Mira" in it }.contains("Reply to Mira"))
        type("Agreed")
        // While replying, the last Reply text acts as the send action. Once the reply is sent, the
        // input returns to its Send label and placeholder, which the next wait checks.
        click(text("Reply"))
        val replied = waitFor { "Agreed" in it && "Write a comment…" in it }
        assertTrue(replied.toString(), "Agreed" in replied && "Send" in replied)
        // Replies count too: two comments and one reply make 3.
        assertEquals(3, count[0])

        // Deleting the new comment asks first, then removes it from the list and the count.
        val deletes = nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Delete") == true }
        // One delete control for each of the three entries, all posted by this session's user.
        assertEquals(3, deletes.size)
        // The first delete node in tree order belongs to the newest comment, as the check after
        // the dialog shows. It is clicked here by hand because the click helper takes the last
        // match.
        generateSequence(deletes.first()) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor { "Delete this comment?" in it }.contains("Delete this comment?"))
        // The dialog's Delete is the last match, because the dialog's window comes after the
        // sheet's.
        click(text("Delete"))
        val after = waitFor { "The bridge at 2:10" !in it }
        assertFalse(after.toString(), "The bridge at 2:10" in after)
        assertTrue("First listen, lovely strings" in after)
        // Removing the newest comment brings the count back to 2: the first comment and its reply.
        assertEquals(2, count[0])
        // Closes the activity so its composition does not outlive the test.
        Screen.close(activity)
    }
}
