/*
 * Walks a new user from the mine tab through sign-up and login against the local BackendServer.
 * The captcha is solved by reading the single open challenge from the backend's private static
 * Captcha.open map through reflection. BackendServer is then asked for that challenge's answer,
 * and the slider's progress is set to match it. The e-mailed code is read the same way, from
 * BackendServer.lastCode. The login half checks the agreement gate, the empty-form prompt, a wrong
 * password and then the right one, whose token must end up in user_prefs.
 */
package unnamed

import backend.BackendServer
import com.dorratix.music.R
import com.dorratix.music.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-up with the slider captcha, a refused and an accepted login, from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class MineLoginTest : MineScreenTest() {
    @Test
    fun signUpWithTheCaptchaThenLogInShowsTheAccountOnTheMineTab() {
        waitFor("mine tab") { shows(s(R.string.please_login_first_short)) }
        Screen.click(activity, s(R.string.login_now))
        waitFor("login page") { shows(s(R.string.welcome_back)) }

        Screen.click(activity, s(R.string.register))
        waitFor("register page") { shows(s(R.string.create_new_account)) }
        type(s(R.string.nickname), "Mira")
        type(s(R.string.email), "mira@example.org")
        Screen.click(activity, s(R.string.send_code))
        waitFor("captcha") { shows(s(R.string.captcha_slider_label)) }
        // The slider set to the hole of the open challenge verifies it and sends the code.
        val open = Class.forName("backend.Captcha").getDeclaredField("open").apply { isAccessible = true }.get(null) as Map<*, *>
        // single() fails unless exactly one challenge is open, so this flow must have opened only
        // one; the returned position is divided by 230 to give the slider's fraction.
        val x = BackendServer.captchaAnswer(open.keys.single() as String)!!
        // Takes the last node in walk order that offers SetProgress, which is the captcha's
        // slider.
        val slider = nodes().last { SemanticsActions.SetProgress in it.config }
        slider.config[SemanticsActions.SetProgress].action!!.invoke(x / 230f)
        waitFor("code sent") { BackendServer.lastCode("mira@example.org") != null && !shows(s(R.string.captcha_slider_label)) }
        // Either 60 or 59 is accepted, since one tick of the countdown may pass before the check.
        assertTrue(shows(s(R.string.resend_countdown, 60)) || shows(s(R.string.resend_countdown, 59)))

        type(s(R.string.verification_code), BackendServer.lastCode("mira@example.org")!!)
        type(s(R.string.password), "secret1")
        type(s(R.string.confirm_password), "secret1")
        Screen.click(activity, s(R.string.register))
        waitFor("back on the login page") { shows(s(R.string.welcome_back)) }

        // The login runs only with the privacy agreement ticked.
        Screen.click(activity, s(R.string.login))
        // With the agreement unticked, the click does nothing, not even the empty-field prompt.
        assertFalse(shows(s(R.string.please_enter_email_and_password)))
        // Clicking the agreement's label text ticks it.
        Screen.click(activity, "我已阅读并同意")
        Screen.click(activity, s(R.string.login))
        // Once the agreement is ticked, an empty form yields the prompt to enter e-mail and
        // password.
        assertTrue(shows(s(R.string.please_enter_email_and_password)))
        type(s(R.string.email), "mira@example.org")
        type(s(R.string.password), "wrong-password")
        Screen.click(activity, s(R.string.login))
        // The wrong password must be refused with the backend's error message before the right one
        // is tried.
        waitFor("refusal") { shows("邮箱或密码错误") }
        type(s(R.string.password), "secret1")
        Screen.click(activity, s(R.string.login))
        waitFor("mine tab with the account") { shows("Mira") }
        // Success is checked both in the in-memory session and in the persisted token.
        assertEquals("Mira", TokenProvider.nickname)
        assertNotNull(context.getSharedPreferences("user_prefs", 0).getString("token", null))
    }
}
