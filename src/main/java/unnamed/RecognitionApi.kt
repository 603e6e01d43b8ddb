/*
 * Posts a recognition request as JSON to the configured base URL and turns the reply into a
 * Result. All instances share one lazily built HTTP client, so headers, JSON handling and the
 * timeout are set up once. The context is used only to pass to handleAuthError on failure.
 */
package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.io.IOException
import java.util.concurrent.CancellationException

/** The song-recognition call: a recording goes up, the server's match (or none) comes back. */
class RecognitionApi(private val context: Context) {
    private val httpClient = sharedClient

    private companion object {
        /**
         * Unknown keys are skipped and lenient parsing is on, so extra or loosely formatted fields
         * in a reply do not make decoding fail.
         */
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
        val sharedClient by lazy {
            HttpClient(OkHttp) {
                ApiHeaders.configure(this)
                install(ContentNegotiation) {
                    json(json)
                }
                install(HttpTimeout) {
                    // The 30 seconds cover the whole request. A timeout surfaces as an exception
                    // and ends up in the generic catch in recognize.
                    requestTimeoutMillis = 30000
                }
            }
        }
    }

    /** A reply the server marks as failed, or no reply at all, comes back as a failure. */
    suspend fun recognize(request: RecognitionRequest): Result<RecognitionResponse> {
        return try {
            val response = httpClient.post("${ApiConfig.baseUrl}/api/music/recognize") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            val body = response.body<RecognitionResponse>()
            if (body.success) Result.success(body) else Result.failure(IOException(body.message))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleAuthError(context, e)
            Result.failure(e)
        }
    }
}
