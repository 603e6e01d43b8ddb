/*
 * The listen-together room on the server: creating a room, joining it (the ticket for its
 * WebSocket and the room as it stands), leaving it, and the room's WebSocket, whose events go to
 * TogetherSession. The room calls send the stored token as "Bearer <token>". Create and join come
 * back as Result.failure carrying the server's message, or a fixed text when it has none; leaving
 * only logs a failure. Each socket event goes through RoomSocketEvents.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorratix.music.data.api.TogetherCreateData
import com.dorratix.music.data.api.TogetherEnvelope
import com.dorratix.music.data.api.TogetherEvent
import com.dorratix.music.data.api.TogetherJoinData
import com.dorratix.music.data.model.Music
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.put
import java.io.IOException
import java.net.URLEncoder

class TogetherApi(private val context: Context) {
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    private val client = sharedClient

    private companion object {
        val sharedClient by lazy {
            HttpClient(OkHttp) {
                ApiHeaders.configure(this)
                install(WebSockets)
            }
        }
    }

    private fun bearer(): String = "Bearer " + (TokenProvider(context).getToken() ?: throw IllegalStateException("未登录"))

    /** Creates a room that starts with [music]; gives the room id, the end of the room link <base>/together/<id>. */
    suspend fun createRoom(password: String, music: Music): Result<String> = runCatching {
        val response = client.post(ApiConfig.baseUrl + "/api/listen/rooms") {
            header("Authorization", bearer())
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("password", password)
                put("musicId", music.id)
            }.toString())
        }
        val body = response.bodyAsText()
        Log.d("TogetherApi", "创建一起听房间：" + response.status + responseLogSuffix(response))
        val envelope = runCatching {
            json.decodeFromString(TogetherEnvelope.Companion.serializer(TogetherCreateData.Companion.serializer()), body) as TogetherEnvelope<*>
        }.getOrNull()
        // A failing HTTP status and an envelope flagged unsuccessful both fail with the server's
        // message, or with the fixed text when that message is blank or the body does not decode.
        if (!response.status.isSuccess() || envelope == null || !envelope.success) {
            throw IllegalStateException(envelope?.message?.ifBlank { null } ?: "创建一起听房间失败")
        }
        val url = (envelope.data as TogetherCreateData?)?.url ?: throw IllegalStateException("创建一起听房间失败")
        url.substringAfterLast('/')
    }

    /** Joins the room; [password] is needed only for a locked room the caller is not yet in. */
    suspend fun joinRoom(roomId: String, password: String): Result<TogetherJoinData> = runCatching {
        val response = client.post(ApiConfig.baseUrl + "/api/listen/rooms/" + roomId + "/join") {
            header("Authorization", bearer())
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject { put("password", password) }.toString())
        }
        val body = response.bodyAsText()
        Log.d("TogetherApi", "加入一起听房间：" + response.status + responseLogSuffix(response))
        // An error response may still carry an envelope with the reason; a body that does not
        // decode falls back to the fixed text.
        val envelope = runCatching {
            json.decodeFromString(TogetherEnvelope.Companion.serializer(TogetherJoinData.serializer()), body) as TogetherEnvelope<*>
        }.getOrNull()
        if (!response.status.isSuccess() || envelope == null || !envelope.success) {
            throw IllegalStateException(envelope?.message?.ifBlank { null } ?: "加入一起听房间失败")
        }
        envelope.data as TogetherJoinData? ?: throw IllegalStateException("加入一起听房间失败")
    }

    /** Leaves the room; whether that worked is only logged. */
    suspend fun leaveRoom(roomId: String, token: String) {
        try {
            client.delete(ApiConfig.baseUrl + "/api/listen/rooms/" + roomId + "/members/me") {
                header("Authorization", "Bearer $token")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("TogetherApi", "离开一起听房间失败" + exceptionLogSuffix(e))
        }
    }

    /**
     * Runs the room's WebSocket for the session of [epoch] until that session ends. Events go to
     * TogetherSession; the socket becomes the session's only on the room's snapshot, and each event
     * handled on it asks for a player sync. A dropped socket is opened again with a fresh ticket,
     * up to three times in a row, one second later per failure; then the session ends with an error.
     */
    suspend fun runRoomSocket(
        data: TogetherJoinData,
        epoch: Long,
        tokenManager: TokenProvider,
        userId: Int,
        baseUrl: String,
        roomId: String,
        pendingMusicId: Int?
    ) {
        var ticket = data.ticket
        var snapshotToken = data.snapshot.token
        var pending = pendingMusicId
        var failures = 0
        // Switch the base URL's http(s) scheme to ws(s)
        val wsBase = if (baseUrl.startsWith("https://")) {
            "wss://" + baseUrl.removePrefix("https://")
        } else if (baseUrl.startsWith("http://")) {
            "ws://" + baseUrl.removePrefix("http://")
        } else {
            baseUrl
        }
        while (epoch == TogetherSession.sessionEpoch) {
            val outgoing = Channel<String>(Channel.UNLIMITED)
            try {
                client.webSocket(wsBase + "/api/listen/ws?ticket=" + URLEncoder.encode(ticket, "UTF-8")) {
                    val writer = launch { for (text in outgoing) send(Frame.Text(text)) }
                    val ping = launch {
                        while (true) {
                            delay(20_000L)
                            outgoing.trySend("{\"type\":\"ping\"}")
                        }
                    }
                    val sync = Channel<Unit>(Channel.CONFLATED)
                    // The player lives on the main thread, so the sync runs there.
                    val syncJob = launch(Dispatchers.Main) { for (signal in sync) TogetherSession.syncPlayer() }
                    val events = RoomSocketEvents(this, epoch, outgoing, snapshotToken, {
                        failures = 0
                        // The song a new room was made with starts once its creator is in.
                        pending?.let { id -> TogetherSession.sendControlWith("playback.playTrack") { put("musicId", id) } }
                        pending = null
                    }, sync)
                    try {
                        while (true) {
                            // Wait up to 40 seconds for the next frame; a closed socket ends the loop.
                            val received = withTimeoutOrNull(40_000L) { incoming.receiveCatching() }
                                ?: throw IOException("一起听连接等待服务端响应超时")
                            val frame = received.getOrNull() ?: break
                            if (frame !is Frame.Text) continue
                            val text = frame.readText()
                            val event = runCatching { json.decodeFromString(TogetherEvent.serializer(), text) }.getOrNull()
                            if (event == null) {
                                Log.w("TogetherApi", "无法解析一起听 WS 消息: $text")
                                continue
                            }
                            events(event)
                        }
                    } finally {
                        writer.cancel()
                        ping.cancel()
                        syncJob.cancel()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("TogetherApi", "一起听连接中断" + exceptionLogSuffix(e))
            }
            if (TogetherSession.socket === outgoing) {
                TogetherSession.socket = null
                TogetherSession.connected.value = false
            }
            if (epoch != TogetherSession.sessionEpoch) return
            failures += 1
            val token = tokenManager.getToken()
            if (failures > 3 || token == null) {
                TogetherSession.errorMessage.value = if (token == null) "登录已失效" else "一起听连接已断开"
                TogetherSession.disconnect(false)
                return
            }
            delay(1000L * failures)
            val rejoined = joinRoom(roomId, "").getOrNull() ?: continue
            ticket = rejoined.ticket
            snapshotToken = rejoined.snapshot.token
        }
    }
}

/**
 * Handles each event arriving on a room socket (moved here from the merged class
 * TogetherEventHandler, its kind 1). The handler checks that its connection id still matches
 * TogetherSession's, forwards events once its socket is the session's current one, and adopts a
 * new socket only on a snapshot event carrying the expected token. Adoption resets clock-sync
 * state, applies the snapshot, publishes the socket and then requests a clock exchange. Any event
 * handled on the current socket also offers a signal to [signal].
 */
class RoomSocketEvents(
    private val source: CoroutineScope,
    private val eventId: Long,
    private val socket: Channel<String>,
    private val token: String?,
    private val onConnectionReset: () -> Unit,
    private val signal: SendChannel<Unit>,
) : (TogetherEvent) -> Unit {
    override fun invoke(event: TogetherEvent) {
        source.ensureActive()
        // A newer connection changes the id, so a handler from an older one ends by
        // throwing: with connectionId 7, a handler made for 6 throws
        // CancellationException.
        if (eventId != TogetherSession.sessionEpoch) {
            throw CancellationException()
        } else {
            if (TogetherSession.socket === socket) {
                TogetherSession.handleEvent(event)
            } else if (event.type == "snapshot" && event.token == token) {
                // Clock-sync stats restart for the new socket: the minimum latency starts
                // at Long.MAX_VALUE so any measured latency is lower, and the offset and
                // pending sends are cleared.
                TogetherSession.minLatency = Long.MAX_VALUE
                TogetherSession.clockOffset = 0L
                TogetherSession.pendingClockSent.clear()

                // Process initial snapshot directly
                TogetherSession.handleEvent(event)

                // The socket becomes current only after the snapshot has been applied, and
                // the clock request goes out only after that.
                TogetherSession.socket = socket
                TogetherSession.connected.value = true
                TogetherSession.errorMessage.value = null
                onConnectionReset()

                // Start clock sync with the now-set socket
                TogetherSession.requestClock(socket)
            }

            // Checked again because the adoption above may have just made this socket
            // current; dropped events on a socket that isn't current send no signal.
            if (TogetherSession.socket === socket) {
                signal.trySend(Unit)
            }
        }
    }
}
