package unnamed

import com.dorratix.music.R
import com.dorratix.music.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in user opens the notifications from the mine tab: the welcome shows and is read. */
@RunWith(RobolectricTestRunner::class)
class MineNotificationsTest : MineScreenTest() {
    override val signedInAs = "noa@example.org"

    @Test
    fun theWelcomeNotificationShowsAndIsMarkedRead() {
        waitFor("the account") { shows("Kai") }
        Screen.click(activity, s(R.string.notifications_title))
        waitFor("notifications") { shows("欢迎") }
        assertEquals(0, NotificationCenter.unreadCount.value)
    }
}
