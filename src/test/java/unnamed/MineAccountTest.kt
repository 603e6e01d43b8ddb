package unnamed

import com.dorratix.music.R
import com.dorratix.music.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in user: the VIP centre's payment opens its page and stays unpaid; the account page logs out. */
@RunWith(RobolectricTestRunner::class)
class MineAccountTest : MineScreenTest() {
    override val signedInAs = "ivy@example.org"

    @Test
    fun vipPaymentStaysUnpaidAndLoggingOutEndsTheSession() {
        waitFor("the account") { shows("Kai") }
        Screen.click(activity, s(R.string.vip_center_title))
        waitFor("prices") { shows(s(R.string.vip_months, 1)) && shows(s(R.string.vip_open_membership)) }
        Screen.click(activity, s(R.string.vip_pay_alipay))
        // The order's page opens in the app's web view, under the channel's title.
        waitFor("pay page") { !shows(s(R.string.vip_months, 1)) && shows(s(R.string.vip_pay_alipay)) }
        assertFalse(TokenProvider.isVip)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("prices again") { shows(s(R.string.vip_months, 3)) }
        clickDescribed(s(R.string.back))

        waitFor("mine tab") { shows(s(R.string.account_info)) }
        Screen.click(activity, s(R.string.account_info))
        waitFor("account page") { shows("ivy@example.org") && shows(s(R.string.modify_password)) }
        Screen.click(activity, s(R.string.logout))
        waitFor("signed out") { shows(s(R.string.please_login_first_short)) }
        assertNull(TokenProvider.token)
        assertEquals(null, context.getSharedPreferences("user_prefs", 0).getString("token", null))
    }
}
