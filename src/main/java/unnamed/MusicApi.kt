package unnamed

import android.content.Context
import android.util.Log
import com.dorratix.music.data.api.ApiEnvelope
import com.dorratix.music.data.model.Music
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

/**
 * The server's song lists: the daily recommendations for the signed-in user, the latest songs and
 * the hot ranking. Each call gives a Result: a failed envelope or a network error is a failure,
 * passed to handleAuthError first, and nothing escapes as an exception.
 */
class MusicApi(private val context: Context) {

    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    private val client: HttpClient = HttpClient(OkHttp) {
        ApiHeaders.configure(this)
        engine {
            config {
                retryOnConnectionFailure(true)
            }
        }
    }

    suspend fun getDailyRecommendations(token: String): Result<List<Music>> = musicList("daily", null, token)

    suspend fun getLatestMusic(limit: Int): Result<List<Music>> = musicList("latest", limit, null)

    suspend fun getHotRanking(limit: Int): Result<List<Music>> = musicList("ranking", limit, null)

    private suspend fun musicList(path: String, limit: Int?, token: String?): Result<List<Music>> {
        return try {
            val response = client.get("${ApiConfig.baseUrl}/api/music/$path") {
                if (limit != null) parameter("limit", limit)
                if (token != null) header("Authorization", token)
            }
            val envelope = json.decodeFromString<ApiEnvelope<List<Music>>>(response.bodyAsText())
            @Suppress("UNCHECKED_CAST")
            if (envelope.success) Result.success(envelope.data as List<Music>? ?: emptyList())
            else Result.failure(IllegalStateException(envelope.message))
        } catch (e: Exception) {
            handleAuthError(context, e)
            Log.e("MusicApi", "获取歌曲列表失败: $path" + exceptionLogSuffix(e), e)
            Result.failure(e)
        }
    }
}
