/*
 * A line-based ping responder over a reader/writer pair. heartbeat starts a forwarding job that
 * shares writer and cacheSession, then loops reading lines until end of stream or cancellation.
 * (The playlist-creation flow that was here is createPlaylist in PlayerControlsParts.kt.)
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
}
