/*
 * The song search client, written from its caller (the search page): POST /api/music/search with
 * the SearchRequest body; the reply is the SearchResponse {success, message, results}. A reply
 * that is not a success gives a failed Result with the server's message.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorratix.music.data.model.Music
import com.dorratix.music.data.model.SearchRequest
import com.dorratix.music.data.model.SearchResponse
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

class SearchApi(private val context: Context) {
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
    private val client = sharedClient

    private companion object {
        val sharedClient by lazy {
            HttpClient(OkHttp) {
                ApiHeaders.configure(this)
            }
        }
    }

    suspend fun search(query: String): Result<List<Music>> {
        return try {
            val response = client.post("${ApiConfig.baseUrl}/api/music/search") {
                contentType(ContentType.Application.Json)
                setBody(json.encodeToString(SearchRequest.serializer(), SearchRequest(query)))
            }
            val reply = json.decodeFromString(SearchResponse.serializer(), response.bodyAsText())
            if (reply.success) Result.success(reply.results ?: emptyList())
            else Result.failure(IllegalStateException(reply.message))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("SearchApi", "搜索失败: $query" + exceptionLogSuffix(e), e)
            Result.failure(e)
        }
    }
}
