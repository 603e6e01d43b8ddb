/*
 * Wraps the server's playlist endpoints: creating, listing, updating and deleting user playlists,
 * adding and removing tracks, and fetching playlist details and recommendations. Each suspend
 * method builds one request on a shared Ktor client, attaches the stored token where that endpoint
 * uses it, and decodes the reply into a response model. Exceptions do not escape these methods,
 * except coroutine cancellation, which is rethrown.
 * Each one is caught; every method except getRecommendedPlaylists also passes it to
 * handleAuthError with the context, and a response object whose message carries the exception text
 * is returned. Several methods read the body as text first so the raw reply can be logged before
 * it is decoded with the same Json settings.
 */
package unnamed

import android.content.Context
import com.dorratix.music.data.api.CreatePlaylistRequest
import com.dorratix.music.data.api.DeletePlaylistRequest
import com.dorratix.music.data.api.PlaylistInfo
import com.dorratix.music.data.api.PlaylistListResponse
import com.dorratix.music.data.api.PlaylistMusicListResponse
import com.dorratix.music.data.api.PlaylistRemoveMusicResponse
import com.dorratix.music.data.api.PlaylistResponse
import com.dorratix.music.data.api.RecommendedPlaylistListResponse
import com.dorratix.music.data.api.RemovePlaylistMusicsRequest
import com.dorratix.music.data.api.UpdatePlaylistRequest
import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

class PlaylistApi(
    private val authToken: String?,
    private val context: Context
) {
    /**
     * OkHttp is told to retry on connection failure, so a dropped connection may be retried below
     * Ktor before any exception reaches the catch blocks.
     */
    private val httpClient = sharedClient

    private companion object {
        /**
         * The ContentNegotiation plugin and the manual decodeFromString calls share this instance,
         * so typed and text-first decoding accept the same loose JSON. Extra fields in a reply are
         * ignored rather than failing the decode.
         */
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
        val sharedClient by lazy {
            HttpClient(OkHttp) {
                ApiHeaders.configure(this)
                engine {
                    config {
                        retryOnConnectionFailure(true)
                    }
                }
                install(ContentNegotiation) {
                    json(json)
                }
            }
        }
    }

    /**
     * The URL is built on every call from ApiConfig.baseUrl instead of being stored, so each
     * request reads the current base URL.
     */
    private fun playlistBaseUrl(): String {
        return "${ApiConfig.baseUrl}/api/user/playlist"
    }

    suspend fun createPlaylist(name: String): PlaylistResponse {
        return try {
            val response = httpClient.post("${playlistBaseUrl()}/create") {
                // A null token still sends the header, with an empty value. addMusicToPlaylist and
                // removeMusicsFromPlaylist instead omit the header when the token is null.
                header("Authorization", authToken ?: "")
                header("Content-Type", "application/json")
                setBody(CreatePlaylistRequest(name))
            }
            // The reply is decoded through ContentNegotiation. A reply that does not parse as
            // PlaylistResponse throws and lands in the catch below.
            response.body<PlaylistResponse>()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            PlaylistResponse("网络错误: ${e.message}")
        }
    }

    suspend fun getPlaylists(): PlaylistListResponse {
        return try {
            val response = httpClient.get("${ApiConfig.baseUrl}/api/user/playlists") {
                header("Authorization", authToken ?: "")
            }
            // The body is taken as a string so it can be logged in full before decoding. A parse
            // error in the next steps still falls into the catch.
            val responseBody = response.body<String>()
            Log.d("PlaylistApi", "获取歌单列表响应: $responseBody${responseLogSuffix(response)}")
            json.decodeFromString<PlaylistListResponse>(responseBody)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            PlaylistListResponse(false, "网络错误: ${e.message}", null, false, 0, 48)
        }
    }

    /** 获取推荐歌单（带封面，最多 5 条） */
    suspend fun getRecommendedPlaylists(force: Boolean): PlaylistListResponse {
        // Unlike the other calls, this one sends no Authorization header. Its catch only logs and
        // skips handleAuthError.
        return try {
            val response = httpClient.get("${ApiConfig.baseUrl}/api/playlists/recommended") {
                // The refresh query parameter is added only when force is true, while the no-cache
                // header is sent on every call.
                if (force) {
                    parameter("refresh", "true")
                }
                header("Cache-Control", "no-cache")
            }
            val responseBody = response.body<String>()
            Log.d("PlaylistApi", "推荐歌单响应: $responseBody${responseLogSuffix(response)}")
            val recommendedResponse = json.decodeFromString<RecommendedPlaylistListResponse>(responseBody)

            val personalizedList = recommendedResponse.personalized ?: emptyList()
            // At most five personalized entries are kept. Each cover is firstMusicCover if it is
            // non-blank, otherwise the first coverUrls entry if that is non-blank, in either case
            // passed through ApiConfig.absoluteUrl; if neither applies, the cover is null. For
            // example, firstMusicCover "" with coverUrls ["a.jpg"] gives absoluteUrl("a.jpg").
            val playlists = personalizedList.take(5).map { playlist ->
                val rawCover = playlist.firstMusicCover
                    ?.takeIf { it.isNotBlank() }
                    ?.let { ApiConfig.absoluteUrl(it) }
                    ?: playlist.coverUrls.firstOrNull()
                        ?.takeIf { it.isNotBlank() }
                        ?.let { ApiConfig.absoluteUrl(it) }

                PlaylistInfo.withFirstMusicCover(playlist, rawCover)
            }
            // A positive server count wins even when it exceeds the five kept items. For example,
            // count 12 with five items kept reports 12, while count 0 with three items kept
            // reports 3.
            val count = if (recommendedResponse.count > 0) recommendedResponse.count else playlists.size

            // Bits 1, 2, 4, 32 and 64 mark success, message, playlists, count and isVip as given.
            PlaylistListResponse(
                1 or 2 or 4 or 32 or 64,
                recommendedResponse.success,
                recommendedResponse.message,
                playlists,
                null, false,
                count,
                recommendedResponse.isVip,
                null
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("PlaylistApi", "推荐歌单异常: ${e.message}${exceptionLogSuffix(e)}", e)
            PlaylistListResponse(false, "网络错误: ${e.message}", null, false, 0, 48)
        }
    }

    suspend fun getPlaylistDetail(krcPlaylistId: Int): PlaylistResponse {
        return try {
            // No Authorization header is sent, and the id is placed directly in the path.
            val response = httpClient.get("${ApiConfig.baseUrl}/api/playlist/$krcPlaylistId")
            val responseBody = response.body<String>()
            Log.d("PlaylistApi", "获取歌单详情响应: $responseBody${responseLogSuffix(response)}")
            json.decodeFromString<PlaylistResponse>(responseBody)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            PlaylistResponse("网络错误: ${e.message}")
        }
    }

    suspend fun addMusicToPlaylist(playlistId: Int, musicId: Int): PlaylistResponse {
        return try {
            val response = httpClient.post("${playlistBaseUrl()}/music/add") {
                authToken?.let { header("Authorization", it) }
                header("Content-Type", "application/json")
                // The JSON body is written by hand. Both values are Int, so they need no quoting
                // or escaping, and trimIndent strips the source indentation.
                setBody("""
                    {
                        "playlistId": $playlistId,
                        "musicId": $musicId
                    }
                """.trimIndent())
            }
            val responseBody = response.body<String>()
            Log.d(
                "PlaylistApi",
                "添加到歌单响应: status=${response.status}, body=$responseBody${responseLogSuffix(response)}"
            )
            json.decodeFromString<PlaylistResponse>(responseBody)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("PlaylistApi", "添加到歌单异常: ${e.message}${exceptionLogSuffix(e)}", e)
            PlaylistResponse("网络错误: ${e.message}")
        }
    }

    suspend fun getPlaylistMusics(playlistId: Int): PlaylistMusicListResponse {
        return try {
            // No Authorization header is sent. On failure, the returned model still carries the
            // requested playlistId.
            val response = httpClient.get("${playlistBaseUrl()}/music/$playlistId")
            response.body<PlaylistMusicListResponse>()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            PlaylistMusicListResponse("网络错误: ${e.message}", playlistId)
        }
    }

    suspend fun updatePlaylist(playlistId: Int, name: String, intro: String): PlaylistResponse {
        return try {
            val response = httpClient.post("${playlistBaseUrl()}/update") {
                header("Authorization", authToken ?: "")
                header("Content-Type", "application/json")
                setBody(UpdatePlaylistRequest(name, playlistId, intro))
            }
            response.body<PlaylistResponse>()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            PlaylistResponse("网络错误: ${e.message}")
        }
    }

    suspend fun deletePlaylist(playlistId: Int): PlaylistResponse {
        return try {
            val response = httpClient.post("${playlistBaseUrl()}/delete") {
                header("Authorization", authToken ?: "")
                header("Content-Type", "application/json")
                setBody(DeletePlaylistRequest(playlistId))
            }
            response.body<PlaylistResponse>()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            PlaylistResponse("网络错误: ${e.message}")
        }
    }

    /**
     * 从用户歌单中移除一首或多首音乐
     *
     * @param playlistId 歌单 ID
     * @param musicIds   要移除的音乐 ID 列表
     */
    suspend fun removeMusicsFromPlaylist(playlistId: Int, musicIds: List<String>): PlaylistRemoveMusicResponse {
        // Duplicate ids are dropped before sending, keeping the order of first occurrence. An
        // empty list returns a response with a message at once, without any network call or
        // handleAuthError.
        val ids = musicIds.distinct()
        if (ids.isEmpty()) {
            return PlaylistRemoveMusicResponse("musicIds 为空")
        }
        return try {
            val response = httpClient.post("${playlistBaseUrl()}/music/remove") {
                authToken?.let { header("Authorization", it) }
                header("Content-Type", "application/json")
                // The request carries the deduplicated ids rather than the caller's musicIds.
                setBody(RemovePlaylistMusicsRequest(playlistId, ids))
            }
            val responseBody = response.body<String>()
            Log.d(
                "PlaylistApi",
                "移除音乐响应: status=${response.status}, body=$responseBody${responseLogSuffix(response)}"
            )
            json.decodeFromString<PlaylistRemoveMusicResponse>(responseBody)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handleAuthError(context, e)
            Log.e("PlaylistApi", "移除音乐异常: ${e.message}${exceptionLogSuffix(e)}", e)
            PlaylistRemoveMusicResponse("网络错误: ${e.message}")
        }
    }

}
