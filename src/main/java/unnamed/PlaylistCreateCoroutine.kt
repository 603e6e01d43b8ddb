/*
 * Runs two coroutine tasks: a line-based ping responder over a reader/writer pair, and a
 * playlist-creation flow that drives Compose state. heartbeat starts a forwarding job that shares
 * writer and cacheSession, then loops reading lines until end of stream or cancellation.
 * createPlaylist loads a token, creates a playlist named from query, clears the form, reloads the
 * list and launches a sync for the new id. Failures in createPlaylist reach the user as toasts
 * instead of propagating.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistInfo
import java.io.BufferedReader
import java.io.BufferedWriter
import java.net.SocketTimeoutException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlaylistCreateCoroutine(
    private val reader: BufferedReader,
    private val cacheSession: CacheSession,
    private val holder: Holder,
    private val queryHolder: CoroutineContextHolder,
    private val authState: SessionRegistry,
    private val writer: BufferedWriter
) {
    // Answers pings until the stream ends or the scope stops; a read timeout refreshes the session's timestamp.
    suspend fun heartbeat(scope: CoroutineScope) {
        // The forwarding job runs beside the read loop. The finally cancels and awaits it, so it
        // never outlives this call.
        val heartbeatJob = scope.launch {
            queryHolder.forward(authState, writer, cacheSession)
        }
        try {
            while (scope.isActive) {
                try {
                    // A null from readLine means end of stream and ends the loop.
                    val line = reader.readLine() ?: break
                    // Only an exact text match counts as a ping. Any other line is read and
                    // dropped.
                    if (line == "{\"type\":\"ping\"}") {
                        // The pong is written while holding cacheSession's lock. The unlock in
                        // finally keeps a failed write from leaving the lock held.
                        cacheSession.lock()
                        try {
                            writer.write("{\"type\":\"pong\"}\n")
                            writer.flush()
                        } finally {
                            cacheSession.unlock(null)
                        }
                    }
                } catch (e: SocketTimeoutException) {
                    // With no key nothing changes. An entry is replaced by its touched copy only
                    // if the key already exists, under authState.lock.
                    holder.key?.let { key ->
                        synchronized(authState.lock) {
                            authState.cache[key]?.let { authState.cache[key] = it.touch(System.currentTimeMillis()) }
                        }
                    }
                    // After a timeout this throws if the coroutine was cancelled, so the loop does
                    // not block on another read.
                    coroutineContext.ensureActive()
                }
            }
        } finally {
            heartbeatJob.cancelAndJoin()
        }
    }

    suspend fun createPlaylist(
        scope: CoroutineScope,
        ctx: Context,
        query: MutableState<String>,
        creating: MutableState<Boolean>,
        lyricsSource: LyricsSource,
        successMessage: String,
        loginRequiredMessage: String,
        playlistsState: MutableState<List<PlaylistInfo>>,
        cacheState: MutableState<Boolean>
    ) {
        try {
            val token = lyricsSource.load()
            // A null token means the user is not logged in, so no request is made.
            if (token == null) {
                Toast.makeText(ctx, loginRequiredMessage, Toast.LENGTH_SHORT).show()
                return
            }
            val api = PlaylistApi(token, ctx)
            val name = query.value
            val response = api.createPlaylist(name)
            if (!response.success) {
                Toast.makeText(ctx, response.message, Toast.LENGTH_SHORT).show()
                return
            }
            Toast.makeText(ctx, successMessage, Toast.LENGTH_SHORT).show()
            // The form is closed and cleared only after the server reports success, so a failed
            // attempt keeps the typed name.
            creating.value = false
            query.value = ""
            val listResponse = api.getPlaylists()
            if (listResponse.success) {
                // A null list becomes empty. The sync starts only if this reload succeeded and the
                // create response carried an id.
                playlistsState.value = listResponse.playlists ?: emptyList()
                response.playlist?.id?.let { playlistId ->
                    scope.launch { api.syncPlaylist(playlistId, cacheState) }
                }
            }
        } catch (e: Exception) {
            // Any exception from the token load or API calls lands here. The toast shows its
            // message, or "Unknown error" when the message is null.
            AppLog.error("PlayerScreen", "创建歌单失败", e)
            Toast.makeText(ctx, ctx.getString(R.string.create_playlist_failed, e.message ?: "Unknown error"), Toast.LENGTH_SHORT).show()
        }
    }
}
