package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dorratix.music.R
import com.dorratix.music.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A signed-in user: the VIP centre's payment opens its page and stays unpaid (WeChat's asks for the
 * WeChat app); on the account page a picked image becomes the avatar, and logging out ends the
 * session.
 */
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
        // WeChat's order wants the WeChat app, which this device lacks.
        Screen.click(activity, s(R.string.vip_pay_wechat))
        waitFor("no WeChat") { ShadowToast.getTextOfLatestToast() == s(R.string.vip_wechat_not_installed) }
        assertTrue(shows(s(R.string.vip_months, 3)))
        clickDescribed(s(R.string.back))

        waitFor("mine tab") { shows(s(R.string.account_info)) }
        Screen.click(activity, s(R.string.account_info))
        waitFor("account page") { shows("ivy@example.org") && shows(s(R.string.modify_password)) }
        // A picked image becomes the avatar.
        clickDescribed(s(R.string.user_avatar))
        val picked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picked.intent.action)
        val image = java.io.File(context.cacheDir, "face.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)) }
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor("the new avatar") { TokenProvider.avatar != null }
        Screen.click(activity, s(R.string.logout))
        waitFor("signed out") { shows(s(R.string.please_login_first_short)) }
        assertNull(TokenProvider.token)
        assertEquals(null, context.getSharedPreferences("user_prefs", 0).getString("token", null))
    }
}
