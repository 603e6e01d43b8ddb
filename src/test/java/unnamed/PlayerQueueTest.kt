package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The player's Playlist button slides up the play queue; a tapped row plays that song, and a row's
 * arrows and close button move it and remove it from the queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerQueueTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun thePlaylistButtonOpensTheQueueAndItsRowsPlayMoveAndRemove() {
        val player = PlayerTestSupport.openQueueOfThree(app)
        app.click("Copper Barn Evening")
        PlayerTestSupport.waitFor { player.currentIdState.value == 3 }
        // A row's buttons: move up, move down, remove.
        fun press(title: String, button: Int) {
            fun holds(n: SemanticsNode): Boolean =
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true || n.children.any(::holds)
            app.nodes().last { SemanticsActions.OnClick in it.config && holds(it) }.children
                .filter { SemanticsActions.OnClick in it.config }[button].config[SemanticsActions.OnClick].action!!.invoke()
            app.frames(10)
        }
        press("Copper Barn Evening", 0)
        PlayerTestSupport.waitFor { runBlocking { player.repository.getAllMusic() }.map { it.id } == listOf(1, 3, 2) }
        press("Kettle Window Morning", 2)
        PlayerTestSupport.waitFor { runBlocking { player.repository.getAllMusic() }.map { it.id } == listOf(3, 2) }
        app.waitForText("Copper Barn Evening")
        PlayerTestSupport.waitFor { player.currentIdState.value == 3 }
    }
}
