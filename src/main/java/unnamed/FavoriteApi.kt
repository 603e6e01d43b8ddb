/*
 * Sends the signed-in user's favourite-song and favourite-playlist requests to the server under
 * ApiConfig.baseUrl, passing the token as given in the Authorization header. Every FavoriteApi
 * uses one lazily built OkHttp client set up by ApiHeaders, with connection retry and a lenient
 * JSON codec. Adding and removing a song share one private post that differs only in the path's
 * last segment. The playlist change takes that segment from the caller.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorratix.music.data.api.AddFavoritePlaylistRequest
import com.dorratix.music.data.api.AddFavoriteRequest
import com.dorratix.music.data.api.FavoriteListResponse
import com.dorratix.music.data.api.FavoritePlaylistListResponse
import com.dorratix.music.data.api.FavoriteResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.cancellation.CancellationException

/**
 * The server's favourites: the user's favourite songs and favourite playlists. Like the other
 * clients, every call returns a response (or false) and throws only on cancellation: any other
 * failure is logged, passed to handleAuthError and turned into a failed response carrying
 * "网络错误: " and the message.
 */
class FavoriteApi(private val context: Context) {

    /**
     * The client comes from the companion, so a new FavoriteApi for each screen does not build
     * another HttpClient.
     */
    private val client: HttpClient = sharedClient

    private companion object {
        /**
         * Built on first use; Kotlin's default lazy is synchronized, so concurrent first calls
         * still get one client.
         */
        val sharedClient by lazy {
            HttpClient(OkHttp) {
                ApiHeaders.configure(this)
                engine {
                    config {
                        // OkHttp retries a request once more after a connection failure before it
                        // throws.
                        retryOnConnectionFailure(true)
                    }
                }
                install(ContentNegotiation) {
                    json(Json {
                        // Server fields missing from the response classes are skipped instead of
                        // failing the decode.
                        ignoreUnknownKeys = true
                        // Lenient parsing also accepts looser JSON, such as unquoted strings.
                        isLenient = true
                    })
                }
            }
        }
    }

    suspend fun getFavorites(token: String): FavoriteListResponse {
        return try {
            client.get("${ApiConfig.baseUrl}/api/user/favorites") {
                header("Authorization", token)
            }.body()
        } catch (e: Exception) {
            // Cancellation is rethrown first, so a cancelled coroutine neither reaches
            // handleAuthError nor turns into an empty list.
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("FavoriteApi", "获取收藏失败" + exceptionLogSuffix(e), e)
            // On failure the caller gets a default-constructed response, not an exception.
            FavoriteListResponse()
        }
    }

    /**
     * For example, addFavorite(42, t) posts AddFavoriteRequest(42) to /api/user/favorites/add.
     */
    suspend fun addFavorite(musicId: Int, token: String): FavoriteResponse = change("add", musicId, token)

    /**
     * Removal posts the same request body as adding; only the path segment "remove" differs.
     */
    suspend fun removeFavorite(musicId: Int, token: String): FavoriteResponse = change("remove", musicId, token)

    private suspend fun change(action: String, musicId: Int, token: String): FavoriteResponse {
        return try {
            client.post("${ApiConfig.baseUrl}/api/user/favorites/$action") {
                header("Authorization", token)
                contentType(ContentType.Application.Json)
                setBody(AddFavoriteRequest(musicId))
            }.body()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("FavoriteApi", "收藏操作失败" + exceptionLogSuffix(e), e)
            // The exception's message is placed in the text as it is, so a null message yields
            // "网络错误: null".
            FavoriteResponse("网络错误: ${e.message}")
        }
    }

    /** Adds ("add") or removes ("remove") a playlist among the user's favourite playlists. */
    suspend fun changeFavoritePlaylist(action: String, playlistId: Int, token: String): FavoriteResponse {
        return try {
            // The action is put into the path unchecked, so any value other than "add" or "remove"
            // reaches the server as given.
            client.post("${ApiConfig.baseUrl}/api/user/favorite-playlists/$action") {
                header("Authorization", token)
                contentType(ContentType.Application.Json)
                setBody(AddFavoritePlaylistRequest(playlistId))
            }.body()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("FavoriteApi", "收藏歌单操作失败" + exceptionLogSuffix(e), e)
            FavoriteResponse("网络错误: ${e.message}")
        }
    }

    suspend fun getFavoritePlaylists(token: String): FavoritePlaylistListResponse {
        return try {
            client.get("${ApiConfig.baseUrl}/api/user/favorite-playlists") {
                header("Authorization", token)
            }.body()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("FavoriteApi", "获取收藏歌单失败" + exceptionLogSuffix(e), e)
            FavoritePlaylistListResponse()
        }
    }

    /** Whether the playlist is among the user's favourite playlists; false when the call fails. */
    suspend fun checkFavorite(playlistId: Int, token: String): Boolean {
        return try {
            val reply = client.get("${ApiConfig.baseUrl}/api/user/favorite-playlists/check") {
                header("Authorization", token)
                // Sent as a query parameter, for example ?playlistId=7.
                parameter("playlistId", playlistId)
            }.body<JsonObject>()
            // A missing key gives false. A value whose content is not true or false makes
            // jsonPrimitive or boolean throw, and the catch below turns that into false too.
            reply["favorited"]?.jsonPrimitive?.boolean == true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("FavoriteApi", "检查收藏歌单失败" + exceptionLogSuffix(e), e)
            false
        }
    }
}
