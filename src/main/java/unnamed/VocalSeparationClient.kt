/*
 * Streams a server-sent event feed that separates a track into vocals and accompaniment, turns
 * each event into a SeparationEvent for a caller-supplied FlowCollector, and downloads the
 * resulting audio files. openSeparationStream reads lines and hands each finished event to
 * parseEvent. A true result from parseEvent, given after a done or error event is emitted, stops
 * the reading. The shared Json parser and HTTP client live as long as the object and are released
 * by close.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.utils.io.readUTF8Line
import java.io.Closeable
import java.io.File
import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** 人声伴奏分离 SSE 客户端：按 separate=1 打开 stream、解析事件、下载分片 */
class VocalSeparationClient : Closeable {
  /**
   * Lenient parsing that ignores unknown keys lets extra server fields through without failing the
   * event.
   */
  val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
  }

  val client = HttpClient(OkHttp) {
    ApiHeaders.configure(this)
    engine {
      config { followRedirects(true) }
    }
  }

  /**
   * These helpers never throw. A missing key or a value that fails to parse gives an empty string,
   * 0 or 0.0, so a caller cannot tell an absent field from a real zero.
   */
  companion object {
    @JvmStatic
    fun JsonObject.readString(key: String): String =
      runCatching { get(key)?.jsonPrimitive?.content }.getOrNull().orEmpty()

    @JvmStatic
    fun JsonObject.readInt(key: String): Int =
      runCatching { get(key)?.jsonPrimitive?.intOrNull }.getOrNull() ?: 0

    @JvmStatic
    fun JsonObject.readDouble(key: String): Double =
      runCatching { get(key)?.jsonPrimitive?.contentOrNull?.toDoubleOrNull() }.getOrNull() ?: 0.0
  }

  suspend fun openSeparationStream(
    trackId: Int,
    collector: FlowCollector<SeparationEvent>,
  ) {
    // The body is consumed inside execute, so the response stays open only while lines are being
    // read.
    client.prepareGet("${ApiConfig.baseUrl}/api/music/file/$trackId/stream?separate=1") {
      header("Accept", "text/event-stream")
    }.execute { response ->
      // A refused request (401 not signed in, 403 not VIP...) fails with its status and the
      // server's message.
      if (!response.status.isSuccess()) {
        val message = runCatching { json.parseToJsonElement(response.bodyAsText()).jsonObject.readString("message") }.getOrNull().orEmpty()
        throw StemApiException(response.status.value, message.ifBlank { response.status.description })
      }
      // 逐行读取 SSE：累积 event/data，遇空行分发；done 或 error 后结束
      val channel = response.bodyAsChannel()
      var eventName = ""
      val data = StringBuilder()
      while (true) {
        // If the stream ends without a done or error event, the loop just stops. A last event with
        // no blank line after it is never dispatched.
        val line = channel.readUTF8Line() ?: break
        when {
          line.isEmpty() -> {
            // A blank line dispatches the collected event. For example, "event: chunk", "data:
            // {...}" and then "" emit one AudioChunk. A blank line with no data lines before it
            // emits nothing but still resets the event name.
            if (data.isNotEmpty() && parseEvent(eventName, data.toString(), collector)) break
            eventName = ""
            data.setLength(0)
          }
          line.startsWith("event:") -> eventName = line.removePrefix("event:").trim()
          line.startsWith("data:") -> {
            // Several data lines are joined with newlines, so a JSON payload split across lines is
            // rebuilt before parsing.
            if (data.isNotEmpty()) data.append('\n')
            data.append(line.removePrefix("data:").trim())
          }
        }
      }
    }
  }

  /** 解析一条事件并发送；返回 true 表示流已结束（done 或 error），未知事件返回 false */
  suspend fun parseEvent(
    eventName: String,
    data: String,
    collector: FlowCollector<SeparationEvent>,
  ): Boolean {
    // Data that is malformed or not a JSON object throws here, and the error propagates out of
    // openSeparationStream.
    val obj = json.parseToJsonElement(data).jsonObject
    // An unrecognised event name returns false before anything is emitted, so reading continues.
    val decoded: SeparationEvent = when (eventName) {
      "start" -> {
        val total = obj.readInt("totalChunks")
        val device = obj.readString("device")
        val chunkSeconds = obj.readDouble("chunkSeconds")
        SeparationStart(totalChunks = total, device = device, chunkSeconds = chunkSeconds)
      }

      "meta" -> {
        // meta yields the same SeparationStart as start.
        val total = obj.readInt("totalChunks")
        val device = obj.readString("device")
        val chunkSeconds = obj.readDouble("chunkSeconds")
        SeparationStart(totalChunks = total, device = device, chunkSeconds = chunkSeconds)
      }

      "chunk" -> AudioChunk(
        obj.readInt("index"),
        obj.readDouble("startSec"),
        obj.readDouble("endSec"),
        obj.readString("vocalsUrl"),
        obj.readString("accompanimentUrl"),
      )

      "done" -> SeparationDone(
        vocalsUrl = obj.readString("vocalsUrl"),
        accompanimentUrl = obj.readString("accompanimentUrl"),
      )

      "error" -> {
        val msg = obj.readString("message")
        // An empty or whitespace-only message is replaced by a fixed default text.
        SeparationError(if (msg.isBlank()) "人声伴奏分离失败" else msg)
      }

      "queued" -> {
        // A quoted or bare integer is accepted. A missing or non-integer value becomes 0.
        val pos = runCatching {
          obj["queuePosition"]?.jsonPrimitive?.contentOrNull?.toLongOrNull()
        }.getOrNull() ?: 0L
        SeparationQueued(queuePosition = pos)
      }

      else -> return false
    }
    collector.emit(decoded)
    // Only these two event types end the stream loop.
    return decoded is SeparationDone || decoded is SeparationError
  }

  /** 下载音频 URL 到本地文件，120 秒超时转为 IOException */
  @Throws(IOException::class)
  suspend fun downloadFile(url: String, dest: File) {
    try {
      // The 120,000 ms limit covers both the request and the file write. The whole body is held in
      // memory before it is written.
      withTimeout(120_000L) {
        val bytes: ByteArray = client.get(url).body()
        dest.writeBytes(bytes)
      }
    } catch (e: TimeoutCancellationException) {
      // A timeout is rethrown as IOException, matching the declared @Throws, with the cancellation
      // kept as its cause.
      throw IOException("分离分片下载超时", e)
    }
  }

  override fun close() {
    client.close()
  }
}
