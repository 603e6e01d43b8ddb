package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dorratix.music.R
import com.dorratix.music.data.api.NotificationItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

/**
 * The signed-in user's notifications as the whole app sees them: the number still unread, which
 * the notification list lowers as it marks items read, and the stream of new ones that [connect]
 * reads after a login ("sync" gives the unread count, "notification" one new item, which raises
 * the count when unread and is shown in the notification shade).
 */
object NotificationCenter {
    @JvmField
    val unreadCount = MutableStateFlow(0)

    /** Set at the app's start (AppRepository); without it a received item is dropped without saving, counting or showing it. */
    @JvmField
    var appContext: Context? = null

    /** The running stream reader, or null. */
    @JvmField
    var job: Job? = null

    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /** Starts reading the stream with the signed-in token (none: nothing happens); a read that fails is retried. */
    @JvmStatic
    fun connect() {
        val token = TokenProvider.token?.takeUnless { it.isBlank() } ?: return
        job?.cancel()
        job = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            val stream = NotificationStream(token)
            while (isActive) {
                try {
                    NotificationStreamReader()(stream) { event, data -> handle(event, data) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: StreamHttpException) {
                    // A refused token ends the stream; other refusals wait as the server asks.
                    if (e.code == 401) return@launch
                    delay((e.retryAfter ?: 5) * 1000L)
                    continue
                } catch (e: Exception) {
                    // A dropped connection is opened again after a pause.
                }
                delay(5000L)
            }
        }
    }

    private fun handle(event: String, data: String) {
        when (event) {
            "sync" -> unreadCount.value = json.parseToJsonElement(data).jsonObject["unread"]?.jsonPrimitive?.int ?: 0
            "notification" -> {
                val context = appContext ?: return
                val item = json.decodeFromString(NotificationItem.Companion.serializer() as kotlinx.serialization.KSerializer<NotificationItem>, data)
                val prefs = context.getSharedPreferences("notification_center", Context.MODE_PRIVATE)
                val lastSeen = prefs.getInt("last_seen_id", -1)
                // Only a higher id is saved: stored 7 with id 5 keeps 7.
                if (item.id > (if (lastSeen >= 0) lastSeen else 0)) {
                    saveLastSeenId(context, item.id)
                }
                if (!item.read) {
                    unreadCount.value = unreadCount.value + 1
                }
                showNotification(context, item)
            }
        }
    }

    @JvmStatic
    fun saveLastSeenId(context: Context, id: Int) {
        context.getSharedPreferences("notification_center", Context.MODE_PRIVATE).edit().putInt("last_seen_id", id).apply()
    }

    /** Posts the item in the "notifications" channel, its id as the notification's id. */
    @JvmStatic
    fun showNotification(context: Context, item: NotificationItem) {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel("notifications", context.getString(R.string.notifications_title), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, "notifications")
            .setSmallIcon(R.drawable.music)
            .setContentTitle(item.title)
            .setContentText(item.body)
            .setAutoCancel(true)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(item.id, notification)
        } catch (e: SecurityException) {
            // Without the notification permission only the unread count changes.
        }
    }
}

/** The stream's address and client; [handleEvent] hands each event with its data on. */
class NotificationStream(val token: String?) {
    val baseUrl: String get() = ApiConfig.baseUrl
    val client: OkHttpClient = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()

    fun handleEvent(eventName: String, data: String, onEvent: (String, String) -> Unit) {
        onEvent(eventName, data)
    }
}

/** The stream was refused with [code]; [retryAfter] is the server's Retry-After in seconds. */
class StreamHttpException(val code: Int, val retryAfter: Int?) : Exception("HTTP $code")

/*
 * 读取通知 SSE 流，按空行切分事件并逐条交给处理函数。
 */
internal class NotificationStreamReader {
suspend operator fun invoke(stream: NotificationStream, onEvent: (String, String) -> Unit) {
    // Throws IllegalStateException before any request when the token is null or blank.
    val token = stream.token?.takeUnless { it.isBlank() } ?: error("未登录")

    val builder = Request.Builder()
    builder.url(stream.baseUrl + "/api/user/notifications/stream")
    for ((key, value) in ApiHeaders.defaultHeaders()) {
        builder.header(key as String, value as String)
    }
    builder.header("Authorization", token)
    builder.header("Accept", "text/event-stream")
    val request = builder.build()

    val call = stream.client.newCall(request)
    // 协程结束时取消阻塞中的请求
    coroutineContext.job.invokeOnCompletion { call.cancel() }
    call.execute().use { response ->
        if (!response.isSuccessful) {
            // Only a whole-number Retry-After is kept; any other form becomes null.
            val retryAfter = response.header("Retry-After")?.trim()?.toIntOrNull()
            throw StreamHttpException(response.code, retryAfter)
        }
        val source = response.body!!.source()
        val data = StringBuilder()
        var eventName = ""
        while (true) {
            // Checked before every line read, so a cancelled coroutine stops between events
            // instead of handling another one.
            coroutineContext.ensureActive()
            // At end of stream the loop exits; data collected after the last blank line is
            // dropped, not dispatched.
            val line = source.readUtf8Line() ?: break
            // A blank line ends one event: it is dispatched only if it carried data, and the event
            // name is reset either way, so a name never carries over to the next event.
            if (line.isEmpty()) {
                if (data.isNotEmpty()) {
                    stream.handleEvent(eventName, data.toString(), onEvent)
                    data.clear()
                }
                eventName = ""
                continue
            }
            // 以冒号开头的是注释行
            if (line.startsWith(":")) continue
            if (line.startsWith("event:")) {
                eventName = line.removePrefix("event:").trim()
                continue
            }
            if (line.startsWith("data:")) {
                // Only one space after the colon is removed, so "data:  x" yields " x".
                val chunk = line.removePrefix("data:").removePrefix(" ")
                // Several data lines join with newlines: "data: a" then "data: b" dispatch "a\nb".
                // Lines with other fields, such as "id:", fall through and are ignored.
                if (data.isNotEmpty()) {
                    data.append('\n')
                }
                data.append(chunk)
            }
        }
    }
}
}

