/*
 * Wraps the server's favourite-song endpoints: the user's favourites list, and adding or removing
 * one song. Each call sends the stored token as the Authorization header and decodes the reply;
 * exceptions do not escape. A failure is passed to handleAuthError, and a response whose message
 * carries the exception text is returned.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorratix.music.data.api.AddFavoriteRequest
import com.dorratix.music.data.api.FavoriteListResponse
import com.dorratix.music.data.api.FavoriteResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class FavoriteApi(private val context: Context) {
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
    private val httpClient = HttpClient(OkHttp) {
        ApiHeaders.configure(this)
        install(ContentNegotiation) {
            json(json)
        }
    }

    suspend fun getFavorites(token: String): FavoriteListResponse {
        return try {
            httpClient.get("${ApiConfig.baseUrl}/api/user/favorites") {
                header("Authorization", token)
            }.body()
        } catch (e: Exception) {
            Log.e("FavoriteApi", "获取收藏列表失败" + exceptionLogSuffix(e), e)
            handleAuthError(context, e)
            FavoriteListResponse()
        }
    }

    suspend fun addFavorite(musicId: Int, token: String): FavoriteResponse = change("add", musicId, token)

    suspend fun removeFavorite(musicId: Int, token: String): FavoriteResponse = change("remove", musicId, token)

    private suspend fun change(action: String, musicId: Int, token: String): FavoriteResponse {
        return try {
            httpClient.post("${ApiConfig.baseUrl}/api/user/favorites/$action") {
                header("Authorization", token)
                contentType(ContentType.Application.Json)
                setBody(AddFavoriteRequest(musicId))
            }.body()
        } catch (e: Exception) {
            Log.e("FavoriteApi", "收藏操作失败" + exceptionLogSuffix(e), e)
            handleAuthError(context, e)
            FavoriteResponse(e.message ?: "")
        }
    }
}
