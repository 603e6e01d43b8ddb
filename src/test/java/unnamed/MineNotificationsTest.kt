package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Store
import com.dorratix.music.R
import com.dorratix.music.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in user opens the notifications from the mine tab: the header shows, the welcome shows,
 * every page scrolled to is read (the badge follows the server), and a reply opens its song.
 */
@RunWith(RobolectricTestRunner::class)
class MineNotificationsTest : MineScreenTest() {
    override val signedInAs = "noa@example.org"

    // Animations off (before the launch): the reply opens the player, whose bars animate without end.
    init { PlayerTestSupport.animationsOff() }

    @Test
    fun theNotificationsShowAreMarkedReadPageByPageAndAReplyOpensItsSong() {
        waitFor("the account") { shows("Kai") }
        val user = Store.tx { users.values.first { it.email == signedInAs } }
        Store.tx {
            repeat(43) { notify(user.id, "system", "Notice $it", "", null) }
            notify(user.id, "comment_reply", "Ann 回复了你", "Nice", "/detail/3")
        }
        waitFor("the badge") { NotificationCenter.unreadCount.value == 45 }
        Screen.click(activity, s(R.string.notifications_title))
        waitFor("notifications") { shows("Ann 回复了你") }
        // The header row spans the page: its title is laid out.
        val title = nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == s(R.string.notifications_title) } == true }
        assertTrue(title.size.width > 0)

        // Pages two and three, loaded as the list is scrolled to its end, are read too.
        fun scrollTo(index: Int) = nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        waitFor("page 1 read") { NotificationCenter.unreadCount.value == 25 }
        scrollTo(19)
        waitFor("page 2 read") { NotificationCenter.unreadCount.value == 5 }
        scrollTo(39)
        waitFor("page 3 read") { NotificationCenter.unreadCount.value == 0 }
        assertEquals(0, Store.tx { notices.count { it.userId == user.id && !it.read } })

        // A reply's link opens its song in the player.
        scrollTo(0)
        Screen.click(activity, "Ann 回复了你")
        waitFor("the song") { shows(s(R.string.now_playing)) && shows("Copper Barn Evening") }
    }
}
