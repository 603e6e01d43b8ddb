/*
 * Seeds "Evening" with songs 1 and 2, opens its detail, then works its menu through raw semantics
 * nodes instead of AppScreens' clicks. While the popup menu shows, the looper is stepped task by
 * task. tap invokes a node's click action directly. step runs tasks and moves the clock until a
 * condition holds. Once the share sheet replaces the menu, the test checks its tiles, copies the
 * link and compares the clipboard with the share text.
 */
package unnamed

import android.content.ClipboardManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorratix.music.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** A playlist's share sheet, opened from its menu: the tiles show, and copying the link puts the share text on the clipboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlaylistShareSheetTest {
    private val app = AppScreens(signedIn = true)

    @After
    fun close() = app.close()

    /**
     * Keeps every clickable node whose own config or any descendant satisfies holds, then invokes
     * the first or last in app.nodes() order; the action is called directly, not through touch
     * input.
     */
    private fun tap(holds: (SemanticsNode) -> Boolean, first: Boolean = false) {
        // Recurses through children, so a clickable container matches when any node beneath it
        // does.
        fun under(n: SemanticsNode): Boolean = holds(n) || n.children.any(::under)
        val nodes = app.nodes().filter { SemanticsActions.OnClick in it.config && under(it) }
        (if (first) nodes.first() else nodes.last()).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Builds a predicate matching a node whose Text property has an entry exactly equal to text.
     */
    private fun text(text: String) = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** An open menu's popup polls its place every frame, so the looper is stepped by hand while it shows. */
    private fun step(until: () -> Boolean) {
        // At most 2000 tasks; the clock moves 16 ms after tasks 9, 19, 29 and so on, so 3200 ms of
        // clock over a full run.
        repeat(2000) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).runOneTask()
            if (it % 10 == 9) ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        }
        // Checks once more after the last task, failing with "stepped out" if the condition never
        // held.
        assertTrue("stepped out", until())
    }

    @Test
    fun theShareSheetCopiesThePlaylistLink() {
        val api = PlaylistApi(app.token, app.context)
        runBlocking { api.createPlaylist("Evening").playlist!!.playlistId.also { for (song in listOf(1, 2)) api.addMusicToPlaylist(it, song) } }
        app.launch()
        app.click(app.text(R.string.nav_my_playlists))
        app.waitForText("Evening")
        app.click("Evening")
        app.waitForText("Kettle Window Morning")

        // first = true because more than one clickable node can carry the "more" description; the
        // first in node order is taken.
        tap({ n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.text(R.string.more)) == true }, first = true)
        step { app.text(R.string.share_playlist) in app.texts() }
        tap(text(app.text(R.string.share_playlist)))
        // Requires the edit entry gone as well, so the menu has closed and only the share sheet is
        // left.
        step { app.text(R.string.share_to_qq) in app.texts() && app.text(R.string.edit_playlist) !in app.texts() }
        app.frames(10)
        assertTrue(app.texts().containsAll(listOf(app.text(R.string.copy_link), app.text(R.string.share_to_twitter), app.text(R.string.cancel))))

        app.click(app.text(R.string.copy_link))
        val clip = app.context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // Formatted from the playlist's name and its 2 songs.
        assertEquals(app.text(R.string.share_playlist_text, "Evening", 2), clip.getItemAt(0).text)
        PlayerTestSupport.waitFor { app.text(R.string.share_to_qq) !in app.texts() }
    }
}
