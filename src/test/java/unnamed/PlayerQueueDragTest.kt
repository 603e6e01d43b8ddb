package unnamed

import android.os.SystemClock
import android.view.MotionEvent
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** A queue row held and dragged down across two rows lands two places lower, the rows between moving up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerQueueDragTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun aRowDraggedAcrossTwoRowsIsSavedTwoPlacesLower() {
        val player = PlayerTestSupport.openQueueOfThree(app)
        app.frames(20)
        fun holds(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Kettle Window Morning" } == true || n.children.any(::holds)
        val row = app.nodes().last { SemanticsActions.OnClick in it.config && holds(it) }.boundsInWindow
        // A long press on the row's left (its timeout runs on real time), then two moves of a little
        // more than a row (72) each, one frame apart, before the first move's save comes back.
        val step = 80f * app.context.resources.displayMetrics.density
        val x = row.left + 20f
        val y = row.center.y
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, to: Float) {
            val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, to, 0)
            app.activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, y)
        app.frames(60)
        ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        send(MotionEvent.ACTION_MOVE, y + step)
        ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        send(MotionEvent.ACTION_MOVE, y + 2 * step)
        send(MotionEvent.ACTION_UP, y + 2 * step)
        PlayerTestSupport.waitFor { runBlocking { player.repository.getAllMusic() }.map { it.id } == listOf(2, 3, 1) }
    }
}
