/*
 * Wraps two authenticated HTTP calls to a video render service. One posts a song id, playback
 * progress and lyrics flag to start a render task, and the other fetches a task's status by id.
 * Both share one OkHttp-backed Ktor client and one Json instance, send the same Authorization
 * header and decode the raw response text into an envelope. Any exception but cancellation, which
 * is rethrown, is logged and turned into an envelope that carries the error message, so callers get
 * an envelope back instead of an exception.
 */
package unnamed

import com.dorratix.music.data.api.VideoRenderCreateEnvelope
import com.dorratix.music.data.api.VideoRenderCreateRequest
import com.dorratix.music.data.api.VideoRenderStatusEnvelope
import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

class VideoRenderApi(private val token: String) {

    companion object {

        /**
         * Unknown response keys are skipped instead of failing decoding. The same instance
         * serializes request bodies through content negotiation and decodes responses by hand
         * below.
         */
        private val json =
            Json { ignoreUnknownKeys = true }

        private val sharedClient by lazy {
            HttpClient(OkHttp) {

                ApiHeaders.configure(this)

                engine {
                    // OkHttp retries a request on connection failure before Ktor sees any error.
                    config { retryOnConnectionFailure(true) }
                }

                install(ContentNegotiation) {
                    json(json)
                }

                install(HttpTimeout) {
                    // A request running past 30 seconds is aborted with an exception, which the
                    // catch branches below turn into an error envelope.
                    requestTimeoutMillis = 30000
                }
            }
        }
    }

    private val client =
        sharedClient

    suspend fun createRender(
        songId: Int,
        progress: Double,
        showLyrics: Boolean
    ): VideoRenderCreateEnvelope {

        return try {

            val response: HttpResponse =
                client.post {

                    method = HttpMethod.Post
                    url(ApiConfig.baseUrl + "/api/video/render/create")
                    contentType(ContentType.Application.Json)

                    // Prefix the token unless it already carries the Bearer scheme.
                    val trimmed = token.trim()
                    // For example, a token " abc " is sent as "Bearer abc", while "bearer abc" is
                    // sent unchanged.
                    header(
                        "Authorization",
                        if (!trimmed.startsWith("Bearer ", ignoreCase = true)) "Bearer $trimmed" else trimmed
                    )

                    setBody(
                        VideoRenderCreateRequest(
                            songId,
                            progress,
                            showLyrics
                        )
                    )
                }

            // The body is read as text and decoded explicitly, so a non-JSON or mismatched body
            // throws and ends up in the catch branch.
            json.decodeFromString<VideoRenderCreateEnvelope>(
                response.bodyAsText()
            )

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            Log.e(
                "VideoRenderApi",
                "创建渲染任务失败" + exceptionLogSuffix(e),
                e
            )

            // A null exception message falls back to a fixed network-error text.
            VideoRenderCreateEnvelope(
                e.message ?: "网络错误"
            )
        }
    }

    suspend fun getRenderStatus(
        taskId: String
    ): VideoRenderStatusEnvelope {

        return try {

            val response: HttpResponse =
                client.get("${ApiConfig.baseUrl}/api/video/render/$taskId") {

                    // Prefix the token unless it already carries the Bearer scheme.
                    val trimmed = token.trim()
                    header(
                        "Authorization",
                        if (!trimmed.startsWith("Bearer ", ignoreCase = true)) "Bearer $trimmed" else trimmed
                    )
                }

            json.decodeFromString<VideoRenderStatusEnvelope>(
                response.bodyAsText()
            )

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            Log.e(
                "VideoRenderApi",
                "查询渲染状态失败" + exceptionLogSuffix(e),
                e
            )

            VideoRenderStatusEnvelope(
                e.message ?: "网络错误"
            )
        }
    }
}
