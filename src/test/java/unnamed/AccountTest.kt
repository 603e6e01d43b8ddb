/*
 * Runs the account flows of AuthApi and ChangePasswordAction against a BackendServer started
 * before each test and stopped after it, with the base URL system property pointing the clients at
 * it. The server's own helpers hand back the captcha answer and the last code it issued. This lets
 * register pass the slider, request a code and sign up with no user involved. The tests cover
 * login with right and wrong passwords, profile edits, a password change that keeps the stored
 * token, a mail reset that revokes old sessions, and captcha failures.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dorratix.music.data.api.SliderDragSample
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account jobs through AuthApi and the app's actions, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Used by ChangePasswordAction and to reach the same shared preferences the action works on.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        // start(0) returns the port it bound, and the base URL is built from that port.
        val port = BackendServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:$port")
    }

    @After
    fun stop() {
        BackendServer.stop()
        // Clearing the property brings back the default base URL for whatever runs next.
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    /** Slider captcha, e-mail code and registration, as the sign-up screen goes through them. */
    private suspend fun register(api: AuthApi, email: String, password: String) {
        // captchaAnswer reads from the server the offset it expects for this token, so the drag
        // ends exactly on target.
        val challenge = api.getSliderCaptcha().data!!
        val x = BackendServer.captchaAnswer(challenge.captchaToken)!!
        // Two samples, 400 ms apart, going from offset 0 to the answer, form the drag trace sent
        // with the answer.
        val trace = listOf(SliderDragSample(0L, 0), SliderDragSample(400L, x))
        val pass = api.verifySliderCaptcha(challenge.captchaToken, x, trace)
        assertTrue(pass.message, pass.success)
        // The pass token from the verified captcha is what authorises the code request.
        val sent = api.sendVerificationCode(email, "Mia", pass.data!!.captchaPassToken)
        assertTrue(sent.message, sent.success)
        // lastCode reads the code the server issued for this address, which registration requires.
        val registered = api.register(email, password, "Mia", BackendServer.lastCode(email)!!)
        assertTrue(registered.message, registered.success)
    }

    @Test
    fun registerThenLoginAndEditTheProfile() = runBlocking {
        val api = AuthApi(null)
        register(api, "mia@example.org", "secret1")
        // A captcha pass token is used up by one code request.
        assertFalse(api.sendVerificationCode("other@example.org", "Other", null).success)

        // A wrong password is refused before the right one logs in.
        assertFalse(api.login("mia@example.org", "secret2").success)
        val login = api.login("mia@example.org", "secret1")
        assertTrue(login.message, login.success)
        val token = login.data!!.token
        // getUserInfo returns a result type, which is cast to UserResult here on success; a
        // revoked token yields Unauthorized instead.
        val user = (AuthApi(token).getUserInfo() as UserResult).data
        assertEquals("Mia", user.nickname)
        assertFalse(user.isVip)

        val signedIn = AuthApi(token)
        assertEquals("Mimi", signedIn.updateNickname("Mimi").nickname)
        // A small byte array is uploaded as the avatar, and the server answers with success and a
        // URL.
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        val avatar = signedIn.updateAvatar(png)
        assertTrue(avatar.message, avatar.success)
        assertNotNull(avatar.avatarUrl)
        // A fresh read returns the new nickname, so the change was stored on the server.
        assertEquals("Mimi", (signedIn.getUserInfo() as UserResult).data.nickname)
    }

    @Test
    fun changePasswordKeepsTheTokenAndDropsTheProfileKeys() = runBlocking {
        register(AuthApi(null), "leo@example.org", "secret1")
        val token = AuthApi(null).login("leo@example.org", "secret1").data!!.token
        val prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        // user_prefs is seeded as a signed-in app would hold it: the login token plus a profile
        // key.
        prefs.edit().putString("token", token).putString("nickname", "old").commit()

        val action = ChangePasswordAction(context)
        // A wrong current password makes the action return false and changes nothing on the
        // server, since the old password still applies below.
        assertFalse(action("wrong-one", "secret2"))
        assertTrue(action("secret1", "secret2"))
        assertEquals(token, prefs.getString("token", null))
        assertFalse(prefs.contains("nickname"))
        // After the change the old password is refused and the new one logs in.
        assertFalse(AuthApi(null).login("leo@example.org", "secret1").success)
        assertTrue(AuthApi(null).login("leo@example.org", "secret2").success)
    }

    @Test
    fun resetPasswordByMailEndsTheOldSession() = runBlocking {
        val api = AuthApi(null)
        register(api, "ada@example.org", "secret1")
        val oldToken = api.login("ada@example.org", "secret1").data!!.token
        // An address with no account gets no reset code.
        assertFalse(api.sendResetCode("nobody@example.org").success)
        assertTrue(api.sendResetCode("ada@example.org").success)
        // A made-up code is refused before the issued one is used.
        assertFalse(api.resetPassword("ada@example.org", "secret3", "000000").success)
        val reset = api.resetPassword("ada@example.org", "secret3", BackendServer.lastCode("ada@example.org")!!)
        assertTrue(reset.message, reset.success)

        // The old token is refused with 401, which the refresh on start treats as a logout.
        assertTrue(AuthApi(oldToken).getUserInfo() is Unauthorized)
        assertTrue(api.login("ada@example.org", "secret3").success)
    }

    @Test
    fun aWrongSliderOffsetGivesNoPassAndACodeNeedsOne() = runBlocking {
        val api = AuthApi(null)
        val challenge = api.getSliderCaptcha().data!!
        val x = BackendServer.captchaAnswer(challenge.captchaToken)!!
        // An offset 30 away from the answer is refused, even with an empty trace.
        val miss = api.verifySliderCaptcha(challenge.captchaToken, x + 30, emptyList())
        assertFalse(miss.success)
        // The challenge is spent by the failed try.
        assertFalse(api.verifySliderCaptcha(challenge.captchaToken, x, emptyList()).success)
        // A code request with a pass token the server never issued fails.
        assertFalse(api.sendVerificationCode("eve@example.org", "Eve", "made-up").success)
    }
}
