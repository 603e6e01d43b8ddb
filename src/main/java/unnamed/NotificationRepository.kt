package unnamed

import android.util.Log
import com.dorratix.music.data.api.ApiEnvelope
import com.dorratix.music.data.api.MarkReadResult
import com.dorratix.music.data.api.NotificationApi
import com.dorratix.music.data.api.NotificationPage
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

/**
 * The user's notifications under /api/user/notifications (whose stream the notification centre
 * reads): one page after a given id, and marking ids read. The token goes out unchanged as
 * Authorization. A failed call, or an envelope without success, gives null.
 */
class NotificationRepository(private val token: String?) {
    val json = sharedJson

    private val client = sharedClient

    private companion object {
        val sharedJson = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
        val sharedClient by lazy {
            HttpClient(OkHttp) {
                ApiHeaders.configure(this)
                install(ContentNegotiation) {
                    json(sharedJson)
                }
            }
        }
    }

    /** The page of notifications after [afterId] (from the newest when null), at most [limit]. */
    suspend fun fetchPage(afterId: Int? = null, limit: Int): NotificationPage? {
        return try {
            val response = client.get("${ApiConfig.baseUrl}/api/user/notifications") {
                if (!token.isNullOrBlank()) header("Authorization", token)
                if (afterId != null) parameter("afterId", afterId)
                parameter("limit", limit)
            }
            val envelope = json.decodeFromString<ApiEnvelope<NotificationPage>>(response.bodyAsText())
            if (envelope.success) envelope.data as NotificationPage? else null
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("NotificationRepository", "获取通知失败" + exceptionLogSuffix(e), e)
            null
        }
    }

    /** Marks these notifications read; gives the number still unread. */
    suspend fun markAsRead(ids: List<Int>): Int? {
        return try {
            val response = client.post("${ApiConfig.baseUrl}/api/user/notifications/read") {
                if (!token.isNullOrBlank()) header("Authorization", token)
                contentType(ContentType.Application.Json)
                setBody(NotificationApi.ReadRequest(ids))
            }
            val envelope = json.decodeFromString<ApiEnvelope<MarkReadResult>>(response.bodyAsText())
            if (envelope.success) (envelope.data as MarkReadResult?)?.unread else null
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("NotificationRepository", "标记已读失败" + exceptionLogSuffix(e), e)
            null
        }
    }
}
