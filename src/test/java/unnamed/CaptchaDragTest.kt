package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import com.dorratix.music.R
import com.dorratix.music.Screen
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The register page's captcha dragged by touch: a press off the thumb does nothing, a drag from it is verified. */
@RunWith(RobolectricTestRunner::class)
class CaptchaDragTest : MineScreenTest() {
    @Test
    fun aDragFromOffTheThumbIsIgnoredAndOneFromTheThumbIsVerified() {
        Screen.click(activity, s(R.string.login_now))
        waitFor("login page") { shows(s(R.string.welcome_back)) }
        Screen.click(activity, s(R.string.register))
        waitFor("register page") { shows(s(R.string.create_new_account)) }
        type(s(R.string.nickname), "Ines")
        type(s(R.string.email), "ines@example.org")
        Screen.click(activity, s(R.string.send_code))
        waitFor("captcha") { shows(s(R.string.captcha_slider_label)) }
        val open = Class.forName("backend.Captcha").getDeclaredField("open").apply { isAccessible = true }.get(null) as Map<*, *>
        val first = open.keys.single()
        val track = nodes().last { SemanticsActions.SetProgress in it.config }.boundsInWindow
        val thumb = 48 * context.resources.displayMetrics.density
        // A press at the track's end is off the thumb: nothing moves and nothing is verified.
        drag(track.right - thumb / 4, track.left + thumb, track.center.y)
        assertEquals(setOf(first), open.keys)
        // From the thumb to the end: released past every hole, the miss loads a new challenge.
        drag(track.left + thumb / 4, track.right + thumb, track.center.y)
        waitFor("a new challenge") { open.size == 1 && open.keys.single() != first && shows(s(R.string.captcha_slider_label)) }
    }

    private fun drag(fromX: Float, toX: Float, y: Float) {
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) {
            val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        send(MotionEvent.ACTION_DOWN, fromX)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10)
        send(MotionEvent.ACTION_UP, toX)
    }
}
