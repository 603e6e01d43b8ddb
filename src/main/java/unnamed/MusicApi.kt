/*
 * Wraps the server's per-song endpoints that the player reads: a song's details, which say whether
 * it may still be played, and its LRC lyrics. Failures come back as a failed Result.
 */
package unnamed

import android.content.Context
import com.dorratix.music.data.model.Music
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class MusicApi(private val context: Context) {
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
    val client = HttpClient(OkHttp) {
        ApiHeaders.configure(this)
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
    }

    suspend fun fetchLyrics(id: Int): Result<String> = runCatching {
        val response = client.get("${ApiConfig.baseUrl}/api/music/lyrics/$id")
        if (!response.status.isSuccess()) {
            throw IllegalStateException("HTTP " + response.status.value)
        }
        response.bodyAsText()
    }
}
