/*
 * Runs the socket-side work of a recognition session and the follow-up actions on its result.
 * runHeartbeat starts a heartbeat sender, then reads incoming lines until the stream closes,
 * answering pings and refreshing the client's last-active time in the cache on read timeouts.
 * recognize consumes recorded files from a channel and drives the shared status, match and error
 * states. createPlaylist creates a playlist through the API and refreshes the user's list. The
 * writer is shared by the heartbeat and pong replies, so every write goes through writeMutex.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistInfo
import com.dorratix.music.data.api.PlaylistListResponse
import com.dorratix.music.data.api.PlaylistResponse
import com.dorratix.music.service.MusicRecognitionPlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * clientId must be set before a read timeout for that timeout to refresh the cache entry; while it
 * is null, timeouts only check for cancellation.
 */
class RecognitionCoroutine(
    private val reader: BufferedReader,
    private val writer: BufferedWriter,
    private val writeMutex: Mutex,
    private val heartbeat: HeartbeatSender,
    private val cache: Cache,
    private val statusState: MutableState<RecognitionStatus>,
    private val matchState: MutableState<MatchResult?>
) {
    // 当前连接的客户端 id，读取超时时用于更新其最后活跃时间
    var clientId: String? = null

    suspend fun runHeartbeat(scope: CoroutineScope) {
        // 启动协程发送心跳包
        val heartbeatJob = scope.launch {
            // The heartbeat receives the same writer and mutex, so its writes and the pong replies
            // below never interleave on the stream.
            heartbeat.run(cache, writer, writeMutex)
        }
        try {
            while (scope.isActive) {
                try {
                    // readLine returns null at end of stream, which ends the loop and reaches the
                    // finally block.
                    val line = reader.readLine() ?: break
                    // The comparison is exact, so a ping with extra spaces or fields is ignored
                    // like any other line.
                    if (line == "{\"type\":\"ping\"}") {
                        // 收到 ping，回复 pong
                        writeMutex.withLock {
                            writer.write("{\"type\":\"pong\"}\n")
                            writer.flush()
                        }
                    }
                } catch (e: SocketTimeoutException) {
                    // 读取超时：更新缓存中该客户端的时间
                    clientId?.let { key ->
                        synchronized(cache.lock) {
                            val client = cache.clients[key]
                            if (client != null) {
                                // The entry is replaced with a copy, and a key no longer in the
                                // map is not re-added.
                                cache.clients[key] = client.copy(lastActive = System.currentTimeMillis())
                            }
                        }
                    }
                    // This throws if the coroutine was cancelled, so repeated timeouts cannot keep
                    // the loop running after cancellation.
                    currentCoroutineContext().ensureActive()
                }
            }
        } finally {
            // Runs on end of stream, on error and on cancellation, and waits until the heartbeat
            // has fully stopped.
            heartbeatJob.cancelAndJoin()
        }
    }

    suspend fun recognize(
        context: Context,
        recordings: ReceiveChannel<File>,
        recognizer: MusicRecognizer,
        recorder: AudioRecorder,
        errorState: MutableState<String?>,
        failedMessage: String,
        defaultErrorMessage: String
    ) {
        try {
            for (file in recordings) {
                // The finally block deletes the recording whether recognize returns or throws.
                val result = try {
                    recognizer.recognize(file)
                } finally {
                    file.delete()
                }
                result.onSuccess { response ->
                    val match = response.match
                    // A successful response with no match falls through, and the next recording is
                    // tried.
                    if (match != null) {
                        matchState.value = match
                        errorState.value = null
                        statusState.value = RecognitionStatus.Matched
                        context.stopService(Intent(context, MusicRecognitionPlaybackService::class.java))
                        recorder.stop()
                        // Returning here leaves any further recordings unread in the channel.
                        return
                    }
                }.onFailure { error ->
                    recorder.stop()
                    context.stopService(Intent(context, MusicRecognitionPlaybackService::class.java))
                    // A null or blank error message falls back to defaultErrorMessage.
                    errorState.value = error.message?.takeUnless { it.isBlank() } ?: defaultErrorMessage
                    statusState.value = RecognitionStatus.Error
                }
                // The first failed recording ends recognition, with no further retries.
                if (result.isFailure) {
                    recorder.stop()
                    return
                }
            }
            // 所有录音都没有识别结果
            if (statusState.value == RecognitionStatus.Recording) {
                // This runs only if the status is still Recording, so a status set elsewhere
                // during the loop is not overwritten with NoMatch.
                context.stopService(Intent(context, MusicRecognitionPlaybackService::class.java))
                statusState.value = RecognitionStatus.NoMatch
            }
        } catch (ce: CancellationException) {
            // 被取消时不更新状态
        } catch (e: Exception) {
            // Catches other exceptions, such as a throwing recognizer, and shows the
            // caller-supplied failedMessage rather than the exception text.
            recorder.stop()
            errorState.value = failedMessage
            statusState.value = RecognitionStatus.Error
        }
    }

    suspend fun createPlaylist(
        context: Context,
        tokenManager: TokenManager,
        scope: CoroutineScope,
        loginRequiredMessage: String,
        createdMessage: String,
        myNewPlaylistName: MutableState<String>,
        showCreateDialog: MutableState<Boolean>,
        myPlaylists: MutableState<List<PlaylistInfo>>,
        createdNewId: MutableState<Int?>,
    ) {
        try {
            // Without a token, only a toast is shown, and the dialog and name stay unchanged.
            val token = tokenManager.getToken() ?: run {
                Toast.makeText(context, loginRequiredMessage, Toast.LENGTH_SHORT).show()
                return
            }
            val api = PlaylistApi(token, context)
            val response: PlaylistResponse = api.createPlaylist(myNewPlaylistName.value)
            if (response.success) {
                Toast.makeText(context, createdMessage, Toast.LENGTH_SHORT).show()
                showCreateDialog.value = false
                // The dialog closes and the name is cleared only on success; on failure the dialog
                // keeps what the user typed.
                myNewPlaylistName.value = ""
                // 刷新用户歌单列表
                val listResponse: PlaylistListResponse = api.getPlaylists()
                if (listResponse.success) {
                    myPlaylists.value = listResponse.playlists ?: emptyList()
                    // The new id is handed off only when the list refresh succeeded and the
                    // response carries an id, in a separate coroutine that this method does not
                    // wait for.
                    response.playlist?.id?.let { newId ->
                        scope.launch { onPlaylistCreated(api, newId, createdNewId) }
                    }
                }
            } else {
                // On failure, the server's own message is shown.
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any exception, including a network error, is logged and shown with its message, or
            // "Unknown error" if it has none.
            Log.e("PlayerScreen", "创建歌单失败", e)
            Toast.makeText(
                context,
                context.getString(R.string.create_playlist_failed, e.message ?: "Unknown error"),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
