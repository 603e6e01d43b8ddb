/*
 * The account calls: slider captcha, e-mail code, registration, login, user info, nickname,
 * avatar, password change and reset. Each call builds its URL from ApiConfig.baseUrl, sends the
 * token given to the constructor as the bare Authorization header where the endpoint needs a
 * user, and decodes the reply envelope. No exception but cancellation escapes: a failed call comes
 * back as an envelope whose message carries the exception text, and a call refused with HTTP 401
 * drops the stored token through handleAuthError.
 */
package unnamed

import android.util.Log
import com.dorratix.music.data.api.LoginRequest
import com.dorratix.music.data.api.LoginResponse
import com.dorratix.music.data.api.PasswordResetUrlResponse
import com.dorratix.music.data.api.RegisterRequest
import com.dorratix.music.data.api.RegisterResponse
import com.dorratix.music.data.api.ResetPasswordRequest
import com.dorratix.music.data.api.ResetPasswordResponse
import com.dorratix.music.data.api.SendResetCodeRequest
import com.dorratix.music.data.api.SliderCaptchaEnvelope
import com.dorratix.music.data.api.SliderDragSample
import com.dorratix.music.data.api.SliderVerifyEnvelope
import com.dorratix.music.data.api.SliderVerifyRequest
import com.dorratix.music.data.api.SsoStartRequest
import com.dorratix.music.data.api.UpdateAvatarResponse
import com.dorratix.music.data.api.UpdateNicknameRequest
import com.dorratix.music.data.api.UpdateNicknameResponse
import com.dorratix.music.data.api.UpdatePasswordRequest
import com.dorratix.music.data.api.UpdatePasswordResponse
import com.dorratix.music.data.api.UserInfoResponse
import com.dorratix.music.data.api.VerificationRequest
import com.dorratix.music.data.api.VerificationResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

/**
 * Wraps the account endpoints in suspend calls that return an envelope instead of throwing for
 * ordinary failures. Every request goes through one OkHttp-backed Ktor client shared by all
 * instances, so only the token differs between AuthApi objects. JSON posts go through postJson,
 * which decodes the reply text itself and, for calls made withAuth, turns a 401 into a
 * ClientRequestException. Each public method catches the exception, hands it to failed and then
 * builds a local fallback envelope. failed must run first in every catch, because it rethrows
 * cancellation before any fallback is built.
 */
class AuthApi(private val token: String?) {
    /**
     * Taken from the companion, so creating an AuthApi for each token does not build a new HTTP
     * client.
     */
    private val httpClient = sharedClient

    private companion object {
        /**
         * Shared by the client's content negotiation and by the manual decodeFromString calls, so
         * both paths skip reply fields the data classes lack and accept loosely formatted JSON.
         */
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
        /**
         * Built on first use and then reused by every AuthApi, so ApiHeaders.configure runs only
         * once, when the client is first built.
         */
        val sharedClient by lazy {
            HttpClient(OkHttp) {
                ApiHeaders.configure(this)
                install(ContentNegotiation) {
                    // Lets setBody serialize request objects as JSON; replies are still read as
                    // text and decoded by hand with the same Json instance.
                    json(json)
                }
            }
        }
    }

    private fun HttpRequestBuilder.auth() {
        // The token is sent raw, with no scheme prefix; with a null or blank token the request
        // goes out without an Authorization header.
        if (!token.isNullOrBlank()) header(HttpHeaders.Authorization, token)
    }

    /** A 401 reply counts as a failure of the stored login, like the other clients' errors. */
    private fun failed(e: Exception) {
        // Rethrown first so that coroutine cancellation is neither swallowed into an error
        // envelope nor logged as a failure.
        if (e is CancellationException) throw e
        Log.e("AuthApi", "请求失败" + exceptionLogSuffix(e), e)
        // Without a stored application context the error is only logged; otherwise handleAuthError
        // receives the same exception, including the ClientRequestException built for a 401.
        ApiConfig.appContext?.let { handleAuthError(it, e) }
    }

    /** Posts [body] as JSON and decodes the reply text; a 401 on an authenticated call is thrown. */
    private suspend inline fun <reified T> postJson(path: String, body: Any, withAuth: Boolean = false): T {
        // Inline and reified so that T is known at the call site for decodeFromString; the URL is
        // plain concatenation, so each path carries its own leading slash.
        val response: HttpResponse = httpClient.post(ApiConfig.baseUrl + path) {
            if (withAuth) auth()
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        // The body is read as text before the status check so the exception can carry it; replies
        // with other non-2xx statuses are still decoded as an envelope, and a body that does not
        // parse as T throws into the caller's catch.
        val text = response.bodyAsText()
        // Only calls made withAuth treat 401 this way; an anonymous call such as login decodes a
        // 401 body like any other reply.
        if (withAuth && response.status == HttpStatusCode.Unauthorized) throw ClientRequestException(response, text)
        return json.decodeFromString<T>(text)
    }

    /** 获取滑块验证码 */
    suspend fun getSliderCaptcha(): SliderCaptchaEnvelope {
        return try {
            // An anonymous GET whose status is not checked, so any body that decodes is returned
            // as is.
            json.decodeFromString<SliderCaptchaEnvelope>(httpClient.get(ApiConfig.baseUrl + "/api/captcha/slider").bodyAsText())
        } catch (e: Exception) {
            failed(e)
            // The fallback's leading 2, its false success flag and its null payload are built here
            // and do not come from the server; a null exception message appears as the text null.
            SliderCaptchaEnvelope(2, false, "网络错误: ${e.message}", null)
        }
    }

    /** 提交滑块位置与拖动轨迹，通过时返回 captchaPassToken */
    suspend fun verifySliderCaptcha(captchaToken: String, offsetX: Int, dragTrace: List<SliderDragSample>): SliderVerifyEnvelope {
        return try {
            // SliderVerifyRequest takes offsetX before captchaToken, the reverse of this method's
            // parameters, so the positional order matters when either signature changes.
            postJson<SliderVerifyEnvelope>("/api/captcha/slider/verify", SliderVerifyRequest(offsetX, captchaToken, dragTrace))
        } catch (e: Exception) {
            failed(e)
            SliderVerifyEnvelope(2, false, "网络错误: ${e.message}", null)
        }
    }

    /** 发送注册邮箱验证码，需要滑块验证通过的 captchaPassToken */
    suspend fun sendVerificationCode(email: String, nickname: String, captchaPassToken: String?): VerificationResponse {
        return try {
            postJson<VerificationResponse>("/api/user/send-verification", VerificationRequest(email, nickname, captchaPassToken))
        } catch (e: Exception) {
            failed(e)
            VerificationResponse("网络错误: ${e.message}")
        }
    }

    suspend fun register(email: String, password: String, nickname: String, verificationCode: String): RegisterResponse {
        return try {
            // RegisterRequest is positional as nickname, password, email, code, unlike this
            // method's email-first parameters.
            postJson<RegisterResponse>("/api/user/register", RegisterRequest(nickname, password, email, verificationCode))
        } catch (e: Exception) {
            failed(e)
            RegisterResponse("网络错误: ${e.message}")
        }
    }

    suspend fun login(email: String, password: String): LoginResponse {
        return try {
            // Sent without the token, so a 401 here is decoded as an ordinary refusal and does not
            // reach handleAuthError.
            postJson<LoginResponse>("/api/user/login", LoginRequest(email, password))
        } catch (e: Exception) {
            failed(e)
            LoginResponse("网络错误: ${e.message}")
        }
    }

    /** HTTP 401 gives [Unauthorized]; any other refusal or error gives [Failure]. */
    suspend fun getUserInfo(): AuthState {
        return try {
            // Not routed through postJson: here a 401 becomes an AuthState instead of an
            // exception, so handleAuthError is not called for it when the body decodes.
            val response = httpClient.get(ApiConfig.baseUrl + "/api/user/info") { auth() }
            // Decoded before the status is read; if a 401 body does not parse as UserInfoResponse,
            // the exception path returns Failure instead of Unauthorized.
            val info = json.decodeFromString<UserInfoResponse>(response.bodyAsText())
            val user = info.data?.user
            when {
                // Checked first, so a 401 wins even if the decoded envelope reports success.
                response.status == HttpStatusCode.Unauthorized -> Unauthorized(info.message)
                // Needs both the success flag and a non-null nested user; a successful envelope
                // without data.user falls through to Failure with the server's message.
                info.success && user != null -> UserResult(user)
                else -> Failure(info.message)
            }
        } catch (e: Exception) {
            failed(e)
            Failure("网络错误: ${e.message}")
        }
    }

    suspend fun updateNickname(nickname: String): UpdateNicknameResponse {
        return try {
            postJson<UpdateNicknameResponse>("/api/user/nickname", UpdateNicknameRequest(nickname), withAuth = true)
        } catch (e: Exception) {
            failed(e)
            UpdateNicknameResponse("网络错误: ${e.message}", "", false)
        }
    }

    /** 上传头像图片（JPEG/PNG 字节） */
    suspend fun updateAvatar(avatar: ByteArray): UpdateAvatarResponse {
        return try {
            // Detects PNG by the first two bytes of its signature, 0x89 and 'P'; anything else,
            // including a buffer of three bytes or fewer, is labelled JPEG. Example: bytes 89 50
            // 4E 47 give image/png and the filename avatar.png.
            val type = if (avatar.size > 3 && avatar[0] == 0x89.toByte() && avatar[1] == 'P'.code.toByte()) ContentType.Image.PNG else ContentType.Image.JPEG
            val response = httpClient.post(ApiConfig.baseUrl + "/api/user/avatar") {
                auth()
                // Sent as a single multipart part named avatar, whose filename extension follows
                // the detected subtype.
                setBody(MultiPartFormDataContent(formData {
                    append("avatar", avatar, Headers.build {
                        append(HttpHeaders.ContentType, type.toString())
                        append(HttpHeaders.ContentDisposition, "filename=\"avatar.${type.contentSubtype}\"")
                    })
                }))
            }
            val text = response.bodyAsText()
            // Repeats postJson's 401 handling by hand because this body is multipart, not JSON.
            if (response.status == HttpStatusCode.Unauthorized) throw ClientRequestException(response, text)
            json.decodeFromString<UpdateAvatarResponse>(text)
        } catch (e: Exception) {
            failed(e)
            UpdateAvatarResponse("网络错误: ${e.message}", null, false)
        }
    }

    suspend fun updatePassword(oldPassword: String, newPassword: String): UpdatePasswordResponse {
        return try {
            // Sent with the token through postJson, so a 401 here also reaches handleAuthError.
            postJson<UpdatePasswordResponse>("/api/user/password", UpdatePasswordRequest(oldPassword, newPassword), withAuth = true)
        } catch (e: Exception) {
            failed(e)
            UpdatePasswordResponse("网络错误: ${e.message}", false)
        }
    }

    /** 发送重置密码验证码到邮箱 */
    suspend fun sendResetCode(email: String): ResetPasswordResponse {
        return try {
            postJson<ResetPasswordResponse>("/api/user/send-reset-code", SendResetCodeRequest(email))
        } catch (e: Exception) {
            failed(e)
            ResetPasswordResponse("网络错误: ${e.message}")
        }
    }

    suspend fun resetPassword(email: String, newPassword: String, code: String): ResetPasswordResponse {
        return try {
            // ResetPasswordRequest takes the code before the new password, unlike this method's
            // parameters.
            postJson<ResetPasswordResponse>("/api/user/reset-password", ResetPasswordRequest(email, code, newPassword))
        } catch (e: Exception) {
            failed(e)
            ResetPasswordResponse("网络错误: ${e.message}")
        }
    }

    /** 网页重置密码的地址 */
    suspend fun getPasswordResetUrl(client: String, returnTo: String): PasswordResetUrlResponse {
        return try {
            // Anonymous; client and returnTo go in an SsoStartRequest body.
            postJson<PasswordResetUrlResponse>("/api/user/password-reset-url", SsoStartRequest(client, returnTo))
        } catch (e: Exception) {
            failed(e)
            PasswordResetUrlResponse(2, false, "网络错误: ${e.message}", null)
        }
    }
}
