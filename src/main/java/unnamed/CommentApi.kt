/*
 * Wraps the list, post and delete calls of one comment endpoint around a single lazily built Ktor
 * client that every instance shares. Each method builds its URL from ApiConfig.baseUrl, adds the
 * token as the Authorization header only when it is non-blank, and decodes the JSON reply into the
 * matching response type. On failure it first hands the exception and stored context to
 * handleAuthError, then logs it before building the error response.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorratix.music.data.api.CommentListResponse
import com.dorratix.music.data.api.DeleteCommentResponse
import com.dorratix.music.data.api.PostCommentRequest
import com.dorratix.music.data.api.PostCommentResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every call here returns a response object and throws only on cancellation: any other failure is
 * turned into a response carrying the text "网络错误: " plus the exception message.
 */
class CommentApi(private val context: Context) {

    /**
     * Taken from the companion, so creating many CommentApi objects adds no further clients or
     * connection pools.
     */
    private val client: HttpClient = sharedClient

    private companion object {
        /**
         * Built on first use and then reused for the rest of the process.
         */
        val sharedClient by lazy {
            HttpClient(OkHttp) {
                engine {
                    config {
                        retryOnConnectionFailure(true)
                    }
                }
                install(ContentNegotiation) {
                    json(Json {
                        // Reply fields that the response classes lack are skipped instead of
                        // making decoding fail.
                        ignoreUnknownKeys = true
                        isLenient = true
                    })
                }
            }
        }
    }

    suspend fun getComments(musicId: Int, page: Int, pageSize: Int, token: String?): CommentListResponse {
        return try {
            client.get("${ApiConfig.baseUrl}/api/comments") {
                parameter("musicId", musicId)
                parameter("page", page)
                parameter("pageSize", pageSize)
                // The token is sent as given, with no prefix added; a null, empty or whitespace
                // token makes the request go out without the header.
                if (!token.isNullOrBlank()) header("Authorization", token)
            }.body()
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation keeps propagating and is not reported as a
            // network error.
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("CommentApi", "获取评论失败" + exceptionLogSuffix(e), e)
            CommentListResponse("网络错误: ${e.message}")
        }
    }

    suspend fun postComment(token: String?, musicId: Int, content: String, parentId: Int?): PostCommentResponse {
        return try {
            client.post("${ApiConfig.baseUrl}/api/comments") {
                if (!token.isNullOrBlank()) header("Authorization", token)
                // Declaring JSON lets ContentNegotiation serialize PostCommentRequest.
                contentType(ContentType.Application.Json)
                setBody(PostCommentRequest(musicId, content, parentId))
            }.body()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("CommentApi", "发表评论失败" + exceptionLogSuffix(e), e)
            PostCommentResponse("网络错误: ${e.message}")
        }
    }

    suspend fun deleteComment(commentId: Int, token: String?): DeleteCommentResponse {
        return try {
            client.delete("${ApiConfig.baseUrl}/api/comments") {
                if (!token.isNullOrBlank()) header("Authorization", token)
                // The id is sent as a query parameter on the same path used for listing and
                // posting, not as a path segment.
                parameter("id", commentId)
            }.body()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("CommentApi", "删除评论失败" + exceptionLogSuffix(e), e)
            DeleteCommentResponse("网络错误: ${e.message}")
        }
    }
}
