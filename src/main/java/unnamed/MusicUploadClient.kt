/*
 * The music upload calls: sending one song (the audio file, its cover and its details) as a
 * multipart form, and listing the songs the user has uploaded. The token given to the constructor
 * goes out as the bare Authorization header. No exception escapes: a failed call is logged and
 * comes back as a response whose message carries the exception text.
 */
package unnamed

import android.util.Log
import com.dorratix.music.data.api.UploadMusicResponse
import com.dorratix.music.data.api.UploadedMusicResponse
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.Json

class MusicUploadClient(private val token: String) {
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    private val client = HttpClient(OkHttp) {
        ApiHeaders.configure(this)
    }

    /**
     * Uploads one song. Blank or missing details are left out of the form, so the server fills
     * them in (the title from the file name). The cover goes as the picked image file or, failing
     * that, as the JPEG made from the picked bitmap.
     */
    suspend fun uploadMusic(
        audio: ByteArray,
        title: String?,
        artist: String?,
        album: String?,
        lyrics: String?,
        language: String,
        tags: String?,
        duration: Int,
        sourceType: Int,
        cover: ByteArray?,
        coverJpeg: ByteArray?
    ): UploadMusicResponse {
        return try {
            val response = client.submitFormWithBinaryData(
                "${ApiConfig.baseUrl}/api/music/upload",
                formData {
                    for ((key, value) in listOf("title" to title, "artist" to artist, "album" to album, "lyrics" to lyrics, "language" to language, "tags" to tags)) {
                        if (!value.isNullOrBlank()) append(key, value)
                    }
                    if (duration > 0) append("duration", duration.toString())
                    append("sourceType", sourceType.toString())
                    append("file", audio, Headers.build {
                        append(HttpHeaders.ContentDisposition, "filename=\"${title?.ifBlank { null } ?: "audio"}.mp3\"")
                    })
                    val image = cover ?: coverJpeg
                    if (image != null) {
                        append("cover", image, Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=\"cover.jpg\"")
                        })
                    }
                }
            ) {
                header("Authorization", token)
            }
            json.decodeFromString<UploadMusicResponse>(response.bodyAsText())
        } catch (e: Exception) {
            Log.e("MusicUploadClient", "上传音乐失败" + exceptionLogSuffix(e), e)
            UploadMusicResponse(false, "网络错误: ${e.message}", null)
        }
    }

    /** The songs this user has uploaded, newest first. */
    suspend fun upload(): UploadedMusicResponse {
        return try {
            val response = client.get("${ApiConfig.baseUrl}/api/user/uploads") {
                header("Authorization", token)
            }
            json.decodeFromString<UploadedMusicResponse>(response.bodyAsText())
        } catch (e: Exception) {
            Log.e("MusicUploadClient", "获取上传列表失败" + exceptionLogSuffix(e), e)
            UploadedMusicResponse("网络错误: ${e.message}")
        }
    }
}
