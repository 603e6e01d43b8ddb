/*
 * The music upload calls: sending one song (the audio file, its cover and its details) as a
 * multipart form, and listing the songs the user has uploaded. The token given to the constructor
 * goes out as the bare Authorization header. No exception but cancellation escapes: a failed call
 * is logged and comes back as a response whose message carries the exception text.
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
import kotlin.coroutines.cancellation.CancellationException

class MusicUploadClient(private val token: String) {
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

    /**
     * Uploads one song. Blank or missing details are left out of the form, so the server fills
     * them in (the title from the file name). The lyrics file and the cover go as files beside the audio.
     */
    suspend fun uploadMusic(
        audio: ByteArray,
        fileName: String?,
        title: String?,
        artist: String?,
        album: String?,
        language: String,
        tags: String?,
        duration: Int,
        sourceType: Int,
        lyrics: ByteArray?,
        cover: ByteArray?
    ): UploadMusicResponse {
        return try {
            val response = client.submitFormWithBinaryData(
                "${ApiConfig.baseUrl}/api/music/upload",
                formData {
                    for ((key, value) in listOf("title" to title, "artist" to artist, "album" to album, "language" to language, "tags" to tags)) {
                        if (!value.isNullOrBlank()) append(key, value)
                    }
                    if (duration > 0) append("duration", duration.toString())
                    append("sourceType", sourceType.toString())
                    append("file", audio, Headers.build {
                        append(HttpHeaders.ContentDisposition, "filename=\"${fileName?.ifBlank { null } ?: "audio.mp3"}\"")
                    })
                    if (lyrics != null) {
                        append("lyrics", lyrics, Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=\"lyrics.lrc\"")
                        })
                    }
                    if (cover != null) {
                        append("cover", cover, Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=\"cover.jpg\"")
                        })
                    }
                }
            ) {
                header("Authorization", token)
            }
            json.decodeFromString<UploadMusicResponse>(response.bodyAsText())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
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
            if (e is CancellationException) throw e
            Log.e("MusicUploadClient", "获取上传列表失败" + exceptionLogSuffix(e), e)
            UploadedMusicResponse("网络错误: ${e.message}")
        }
    }
}
