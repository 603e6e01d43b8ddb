/*
 * Wraps the server's song endpoints: a song's details, which say whether it may still be played,
 * and its LRC lyrics, which the player reads; and the song lists of the home screens: the daily
 * recommendations for the signed-in user, the latest songs and the hot ranking. Failures come back
 * as a failed Result, except cancellation, which is rethrown; the list calls pass them to
 * handleAuthError first.
 */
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
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.cancellation.CancellationException

class MusicApi(private val context: Context) {
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
    val client = sharedClient

    private companion object {
        val sharedClient by lazy {
            HttpClient(OkHttp) {
                ApiHeaders.configure(this)
                engine {
                    config {
                        retryOnConnectionFailure(true)
                    }
                }
            }
        }
    }

    // The reply is the envelope {success, message, data}; data is the song.
    suspend fun fetchMusic(id: Int): Result<Music> = runCatching {
        val text = client.get("${ApiConfig.baseUrl}/api/music/$id").bodyAsText()
        val envelope = json.parseToJsonElement(text).jsonObject
        val data = envelope["data"]
        if (envelope["success"]?.jsonPrimitive?.boolean != true || data == null) {
            throw IllegalStateException(envelope["message"]?.jsonPrimitive?.content ?: "")
        }
        json.decodeFromJsonElement(Music.serializer(), data)
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun fetchLyrics(id: Int): Result<String> = runCatching {
        val response = client.get("${ApiConfig.baseUrl}/api/music/lyrics/$id")
        if (!response.status.isSuccess()) {
            throw IllegalStateException("HTTP " + response.status.value)
        }
        response.bodyAsText()
    }.onFailure { if (it is CancellationException) throw it }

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
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("MusicApi", "获取歌曲列表失败: $path" + exceptionLogSuffix(e), e)
            Result.failure(e)
        }
    }
}
