/*
 * Sends a scan-login request for one QR code and turns the response, or any exception, into a
 * QrLoginResult. The constructor token, when present, becomes a Bearer header, while the token
 * passed to postQrLogin goes in the JSON body with the confirmation flag.
 */
package unnamed

import com.dorratix.music.data.api.QrLoginRequestBody
import com.dorratix.music.data.api.QrLoginResult
import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlin.coroutines.cancellation.CancellationException

/**
 * 二维码登录 API
 */
class QrLoginApi(
    private val accessToken: String?
) {
    private val httpClient = sharedClient

    private companion object {
        val sharedClient by lazy {
            HttpClient {
                install(ContentNegotiation) {
                    json()
                }
                install(Logging) {
                    level = LogLevel.INFO
                }
            }
        }
    }

    /**
     * 扫码登录
     * @param qrId 二维码唯一标识
     */
    suspend fun postQrLogin(
        qrId: String,
        accessToken: String,
        isConfirmed: Boolean?
    ): QrLoginResult {
        return try {
            httpClient.post(ApiConfig.baseUrl + qrId) {
                contentType(ContentType.Application.Json)
                // Skipped when the constructor token is null, so the request goes out with no
                // Authorization header.
                this@QrLoginApi.accessToken?.let { token ->
                    header(HttpHeaders.Authorization, "Bearer $token")
                }
                setBody(QrLoginRequestBody(accessToken, isConfirmed))
            }.body<QrLoginResult>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("QrLoginApi", "扫码登录请求失败: $qrId", e)
            // Other failures never reach the caller, who instead gets a result built from the
            // exception message.
            QrLoginResult("网络错误: ${e.message}")
        }
    }
}
