/*
 * Calls two VIP endpoints under ApiConfig.baseUrl through one Ktor client that all instances share.
 * Every exception but cancellation, which is rethrown, is caught, logged, and turned into an
 * envelope that carries its message or a fixed fallback text, so callers must inspect the returned
 * envelope instead of catching errors.
 * createPayment sends the token and decodes the raw body text with the lenient json instance,
 * while fetchPricing sends no auth header and relies on content negotiation.
 */
package unnamed

import com.dorratix.music.data.api.VipPayCreateEnvelope
import com.dorratix.music.data.api.VipPayCreateRequest
import com.dorratix.music.data.api.VipPricingEnvelope
import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

/**
 * VIP API 实现
 */
class VipApi(private val token: String) {
    private val client = sharedClient

    private companion object {
        val json = Json {
            // Lets responses carry fields that the envelope classes lack without failing to decode.
            ignoreUnknownKeys = true
        }
        // Built after [json], since the content negotiation setup reads it.
        val sharedClient by lazy {
            HttpClient {
                ApiHeaders.configure(this)
                engine {
                }
                install(ContentNegotiation) {
                    json(json)
                }
                install(Logging) {
                }
            }
        }
    }
    
    /**
     * 创建支付订单
     */
    suspend fun createPayment(
        paymentType: Int,
        vipType: String
    ): VipPayCreateEnvelope {
        return try {
            val response = client.post("${ApiConfig.baseUrl}/api/vip/pay/create") {
                contentType(ContentType.Application.Json)
                val authValue = token.trim()
                // Trims the token and adds "Bearer " only when it is missing, compared
                // case-insensitively: "  abc " becomes "Bearer abc", and "bearer abc" is sent as
                // is.
                header(HttpHeaders.Authorization, if (authValue.startsWith("Bearer ", ignoreCase = true)) authValue else "Bearer $authValue")
                header(HttpHeaders.UserAgent, "NekoMusic-android/20261207")
                setBody(VipPayCreateRequest(vipType, paymentType))
            }
            // A body that is not valid JSON fails here and falls into the catch below.
            json.decodeFromString<VipPayCreateEnvelope>(response.bodyAsText())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("VipApi", "创建支付订单失败${e.toString()}", e)
            VipPayCreateEnvelope(e.message ?: "网络错误")
        }
    }
    
    /**
     * 获取VIP定价信息
     */
    suspend fun fetchPricing(): VipPricingEnvelope {
        return try {
            val response = client.get("${ApiConfig.baseUrl}/api/vip/pricing") {}
            response.body<VipPricingEnvelope>()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("VipApi", "获取价目失败${e.toString()}", e)
            // Network and decoding failures both end up here as a pricing envelope.
            VipPricingEnvelope(e.message ?: "网络错误")
        }
    }
}
