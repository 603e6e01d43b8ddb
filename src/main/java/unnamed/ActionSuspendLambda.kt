/*
 * Holds top-level suspend helpers that link asynchronous work to Compose state: racing camera-open
 * sources, deleting comments, restoring settings, following lyrics per song, receiving a song
 * recognition result over a websocket, reading server-sent notifications, uploading an avatar and
 * decoding a gallery QR code. Most of them take MutableState<Any?> holders from the caller and write
 * results into them, so the UI updates through recomposition. Blocking work either moves to
 * Dispatchers.IO or is tied to the current job so that cancelling the job stops it.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorratix.music.R
import com.dorratix.music.data.api.CommentItem
import com.dorratix.music.data.api.DeleteCommentResponse
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Request

/**
 * Starts four concurrent children in the receiver scope and selects over them repeatedly until one
 * yields a non-null CameraOpenResult. Each source is set to null once it fires, so later selects
 * skip it. When the close job finishes it yields null, so the loop keeps waiting on the remaining
 * sources.
 */
suspend fun CoroutineScope.loadCameraPair(
    cameraOpener: CameraOpener,
    cameraId: String,
    listener: CameraOpenListener
): CameraOpenResult {
    var openRequest: Deferred<CameraOpenResult?>? = async { cameraOpener.openCamera(cameraId, listener) }
    var errorRequest: Deferred<CameraOpenResult?>? = async { listener.awaitError() }
    var timeoutJob: Job? = launch { awaitOpenTimeout() }
    var closeJob: Job? = launch { cameraOpener.awaitClose() }
    var result: CameraOpenResult? = null
    // Wait on whichever source finishes first until one of them yields a result.
    while (result == null) {
        // If the scope is no longer active, returns a result carrying CameraError(12) instead of
        // selecting again.
        if (!isActive) {
            return CameraOpenResult(error = CameraError(12))
        }
        try {
            result = select<CameraOpenResult?> {
                openRequest?.onAwait { opened ->
                    openRequest = null
                    opened
                }
                errorRequest?.onAwait { error ->
                    errorRequest = null
                    error
                }
                // When the timeout fires first, the listener builds the result and receives the
                // open request if it is still pending, or null if it has already resolved.
                timeoutJob?.onJoin {
                    timeoutJob = null
                    listener.onOpenTimeout(openRequest)
                }
                closeJob?.onJoin {
                    closeJob = null
                    null
                }
            }
        } catch (e: Throwable) {
            // Logs and rethrows, so cancellation and failures still reach the caller.
            Log.e("CXCP", "Unexpected throwable during camera opening!", e)
            throw e
        }
    }
    try {
        result.toString()
        // Only the sources that have not fired are still non-null, so this cancels exactly the
        // pending children and lets the enclosing scope complete.
        openRequest?.cancel()
        errorRequest?.cancel()
        timeoutJob?.cancel()
        closeJob?.cancel()
        return result
    } catch (e: Throwable) {
        Log.e("CXCP", "Unexpected throwable during camera opening!", e)
        throw e
    }
}

suspend fun initSettings(
    manager: MusicPlayerManager,
    context: Context,
    firstState: MutableState<Boolean>,
    secondState: MutableState<Boolean>,
    thirdState: MutableState<Boolean>,
    fourthState: MutableState<Boolean>,
    fifthState: MutableState<Boolean>,
    sixthState: MutableState<Boolean>
) {
    // Restores the six flags first. The later steps need manager.context to be non-null, or the !!
    // throws.
    restoreSavedState(context, firstState, secondState, thirdState, fourthState, fifthState, sixthState)
    val appContext = manager.context!!
    manager.lyricsSource = LyricsSource(appContext)
    manager.pendingRequest = PendingRequest(appContext)
    MotionEventFactory.getInstance(context).load()
}

suspend fun connectOnline(
    context: Context,
    playerController: PlayerController,
    query: MutableState<String?>,
    enabled: MutableState<Boolean>,
    firstState: MutableState<String?>,
    secondState: MutableState<String?>,
    thirdState: MutableState<String?>,
    fourthState: MutableState<String?>
) {
    // The query is read once, so if it is disabled, null or blank, the function returns without
    // collecting anything.
    val value = query.value
    if (enabled.value && value != null && !value.isBlank()) {
        val lyricsSource = LyricsSource(context)
        // collectLatest cancels the sync still running for the previous song when a new song
        // arrives, so only the latest song writes the states. This call suspends for as long as
        // the flow lives.
        playerController.songFlow().collectLatest { song ->
            syncOnlineLyrics(
                song, value, lyricsSource, context, enabled,
                firstState, secondState, query, thirdState, fourthState
            )
        }
    }
}

suspend fun DefaultClientWebSocketSession.receiveRecognitionResult(
    recognizer: SongRecognizer,
    result: CompletableDeferred<Result<RecognitionResult>>,
    recording: RecordingStream
) {
    // These signals are shared with sendRecording and are completed only by the server's ready and
    // started messages.
    val ready = CompletableDeferred<Unit>()
    val started = CompletableDeferred<Unit>()
    val sendJob = launch { sendRecording(ready, this@receiveRecognitionResult, started, recording) }
    try {
        for (frame in incoming) {
            // Non-text frames, non-object JSON and messages without a type are skipped.
            if (frame !is Frame.Text) continue
            val message = recognizer.json.parseToJsonElement(frame.readText()) as? JsonObject ?: continue
            val type = (message["type"] as? JsonPrimitive)?.content ?: continue
            when (type) {
                "started" -> started.complete(Unit)
                "result" -> {
                    // A result or an error completes the deferred and stops reading.
                    result.complete(Result.success(recognizer.parseResult(message)))
                    break
                }
                "error" -> {
                    // A missing or blank message falls back to the fixed text on the next line.
                    val error = (message["message"] as? JsonPrimitive)?.content ?: ""
                    val text = if (error.isBlank()) "\u8bc6\u66f2\u8bf7\u6c42\u5931\u8d25" else error
                    result.complete(Result.failure(IOException(text)))
                    break
                }
                "ready" -> ready.complete(Unit)
            }
        }
        // If the incoming channel closes without a result or an error, the caller still gets a
        // failure instead of waiting forever.
        if (!result.isCompleted) {
            result.complete(
                Result.failure(IOException("\u8bc6\u66f2\u8fde\u63a5\u5df2\u5173\u95ed\uff0c\u672a\u6536\u5230\u8bc6\u522b\u7ed3\u679c"))
            )
        }
    } finally {
        // Runs on every exit, including exceptions, so the sender never outlives the receive loop.
        sendJob.cancel()
    }
}

suspend fun CoroutineScope.streamNotifications(
    loader: MusicSourceLoader,
    listener: NotificationListener
) {
    // A missing or blank token fails at once with IllegalStateException from error().
    val token = loader.token?.takeUnless { it.isBlank() } ?: error("\u672a\u767b\u5f55")
    val builder = Request.Builder()
    builder.url(ApiConstants.BASE_URL + "/api/user/notifications/stream")
    for ((key, value) in ApiHeaders.defaultHeaders()) {
        builder.header(key, value)
    }
    // Set after the defaults because Request.Builder.header replaces any earlier value with the
    // same name.
    builder.header("Authorization", token)
    builder.header("Accept", "text/event-stream")
    val request = builder.build()
    val call = loader.httpClient.newCall(request)
    // Cancelling the coroutine's job cancels the OkHttp call, which unblocks execute() or a
    // blocking read.
    currentCoroutineContext().job.invokeOnCompletion { call.cancel() }
    val response = call.execute()
    response.use {
        if (!response.isSuccessful) {
            // Retry-After is kept only as an integer; a non-numeric value becomes null.
            val retryAfter = response.header("Retry-After")?.trim()?.toIntOrNull()
            throw HttpStatusException(response.code, retryAfter)
        }
        val reader = response.body.source()
        val stream = StringBuilder()
        // Server-sent events: "event:" names the event, "data:" lines accumulate, a blank line dispatches.
        readLoop@ while (true) {
            // The event name resets for each event, so a name never carries over to the next
            // dispatch.
            var eventName = ""
            while (true) {
                ensureActive()
                // End of stream ends both loops, and data without a trailing blank line is never
                // dispatched.
                val line = reader.readUtf8Line() ?: break@readLoop
                // A blank line dispatches the buffered data. For example, "event: like", "data:
                // a", "data: b" and then "" call handle("like", "a\nb"). A blank line with no data
                // only starts a new event.
                if (line.isEmpty()) {
                    if (stream.isNotEmpty()) {
                        val payload = stream.toString()
                        loader.handle(eventName, payload, listener)
                        stream.setLength(0)
                    }
                    break
                }
                // Lines starting with ':' are comments and are ignored.
                if (!line.startsWith(":")) {
                    if (line.startsWith("event:")) {
                        eventName = line.removePrefix("event:").trim()
                        continue
                    }
                    if (line.startsWith("data:")) {
                        // Only one leading space is stripped, so any further spaces stay in the
                        // value.
                        val value = line.removePrefix("data:").removePrefix(" ")
                        if (stream.isNotEmpty()) stream.append('\n')
                        stream.append(value)
                    }
                }
            }
        }
    }
}

suspend fun setAvatarUri(
    item: UploadItem,
    context: Context,
    successMessage: String,
    failureMessage: String,
    uploadingItem: MutableState<UploadItem?>,
    uri: Uri,
    uploadingUri: MutableState<Uri?>,
    uploadedItems: MutableState<Map<UploadItem, Boolean>>
) {
    // Marks the item as uploading before the IO upload starts and clears it afterwards, whatever
    // the outcome.
    uploadingItem.value = item
    val success = withContext(Dispatchers.IO) { uploadFromUri(context, item, uri) }
    uploadingItem.value = null
    uploadingUri.value = null
    if (success) {
        // Builds a new map containing the item marked true. Existing entries are kept and an
        // existing key is overwritten.
        uploadedItems.value = uploadedItems.value + (item to true)
        Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, failureMessage, Toast.LENGTH_SHORT).show()
    }
}

suspend fun scanGalleryQr(
    context: Context,
    uri: Uri,
    errorMessage: MutableState<String?>,
    scanState: MutableState<StringFormat>,
    scope: CoroutineScope,
    loginState: QrAvatarUiState,
    loginUrl: MutableState<String?>,
    qrScanning: MutableState<Boolean>
) {
    // Decoding runs on IO, and null means no code was found in the image.
    val code = withContext(Dispatchers.IO) { MediaArtworkLoader.decodeQr(context, uri) }
    if (code == null) {
        errorMessage.value = context.getString(R.string.qr_scan_gallery_no_code)
        scanState.value = StringFormat.Error
    } else {
        // Login is handed to the repository together with the same state holders.
        MusicRepository.loginWithQr(context, scope, scanState, errorMessage, loginState, loginUrl, code)
    }
    // Reached in both branches, after the login call returns.
    qrScanning.value = false
}
