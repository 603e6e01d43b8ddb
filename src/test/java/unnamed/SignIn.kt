package unnamed

import backend.BackendServer
import com.dorratix.music.data.api.SliderDragSample

/** Registers [email] on the running backend stand-in through the app's AuthApi and logs in: the token. */
internal suspend fun signIn(email: String, nickname: String = "Kai"): String {
    val api = AuthApi(null)
    val challenge = api.getSliderCaptcha().data!!
    val x = BackendServer.captchaAnswer(challenge.captchaToken)!!
    val pass = api.verifySliderCaptcha(challenge.captchaToken, x, listOf(SliderDragSample(0L, x)))
    api.sendVerificationCode(email, nickname, pass.data!!.captchaPassToken)
    api.register(email, "secret1", nickname, BackendServer.lastCode(email)!!)
    return api.login(email, "secret1").data!!.token
}
