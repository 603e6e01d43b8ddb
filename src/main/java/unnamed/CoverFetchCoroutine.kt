/*
 * CoverFetchCoroutine is a suspend function object that does one of two jobs, chosen by the
 * constructor that built it. The three-argument constructor loads a recognised song's cover into a
 * floating window, and the File constructor streams an HTTP response body into that file. Each
 * constructor fills only its own fields and sets PLATFORM_TYPE, which invoke dispatches on. The
 * parameter is ignored for covers and must be an HTTP response for downloads.
 */
package unnamed

import android.util.Log
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readAvailable

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class CoverFetchCoroutine : suspend (Any?) -> Unit {

    constructor(file: File) {
        PLATFORM_TYPE = 1
        this.file = file
    }

    override suspend fun invoke(parameter: Any?) {
        when (PLATFORM_TYPE.toInt()) {
            0 -> invokeCover()
            else -> invokeDownload(parameter as HttpResponse)
        }
    }

    constructor(
        window: RecognitionFloatingWindow,
        url: String,
        song: RecognitionMatch
    ) {
        PLATFORM_TYPE = 0
        context = window
        key = url
        this.song = song
    }

    private suspend fun invokeCover() {
        val window = context as RecognitionFloatingWindow
        val url = key as String
        val item = song as RecognitionMatch

        // Any exception from either load attempt is caught here, so a failure is only logged and
        // the window's cover is left unchanged.
        val result = kotlin.runCatching {
            val loader = Coil.imageLoader(window.context)
            val request = ImageRequest.Builder(window.context)
            request.data(url)
            val size = window.dpToPx(128)
            request.size(size, size)
            val loaded = loader.execute(request.build())
            // 首次加载失败时改用接口的封面地址再试一次
            val coverUrl = ApiConfig.baseUrl + "/api/music/cover/" + item.track.id
            // The second attempt is skipped when the first result is already a success or the
            // requested url already is the API cover address, so the fallback is tried at most
            // once.
            if (loaded is SuccessResult || url == coverUrl) {
                loaded
            } else {
                val fallback = ImageRequest.Builder(window.context)
                fallback.data(coverUrl)
                val fallbackSize = window.dpToPx(128)
                fallback.size(fallbackSize, fallbackSize)
                loader.execute(fallback.build())
            }
        }
        result.onFailure { t ->
            val tag = if ("RecognitionFloatingWindow".isBlank()) "NekoMusic" else "RecognitionFloatingWindow"
            val msg = Log.getStackTraceString(t).orEmpty().let {
                if (it.isBlank()) "加载识曲封面失败" else "加载识曲封面失败\n$it"
            }
            Log.println(Log.WARN, tag, msg)
        }

        // 只在窗口仍显示同一地址时更新封面
        val image = result.getOrNull() as? SuccessResult
        if (window.lastRecognitionKey == url && image != null) {
            window.bubbleView.setCoverArt(image.drawable)
        }
    }

    private suspend fun invokeDownload(response: HttpResponse) {
        val target = file as File
        // Any status other than 200 is reported as an error and returns before the
        // temporary file is created.
        if (response.status.value != 200) {
            error("分片下载失败 HTTP " + response.status.value)
            return
        }
        val channel = response.bodyAsChannel()
        // 先写入同目录下的临时文件，校验完整后再改名为目标文件
        val part = File(target.parentFile, "." + UUID.randomUUID() + ".part")
        try {
            var written = 0L
            BufferedOutputStream(FileOutputStream(part), 8192).use { out ->
                val buffer = ByteArray(65536)
                while (true) {
                    // This check runs on every pass, including passes with zero-byte reads, so
                    // cancelling the coroutine ends the loop with an exception and the finally
                    // removes the partial file.
                    coroutineContext.ensureActive()
                    val bytesRead = channel.readAvailable(buffer, 0, buffer.size)
                    if (bytesRead < 0) break
                    if (bytesRead == 0) continue
                    out.write(buffer, 0, bytesRead)
                    written += bytesRead
                }
            }

            if (written <= 0L) {
                throw IllegalStateException("分离分片为空")
            }

            val size: Long? = response.headers["Content-Length"]?.toLongOrNull()
            // A missing or non-numeric Content-Length skips this check. With a header of 1000 and
            // 998 bytes written, the download is rejected.
            if (size != null && size != written) {
                throw IllegalStateException("分离分片下载不完整")
            }

            coroutineContext.ensureActive()
            if (!part.renameTo(target)) {
                throw IllegalStateException("分离分片保存失败")
            }
        } finally {
            // After a successful rename the part file no longer exists, so this delete only clears
            // leftovers from runs that failed or were cancelled.
            part.delete()
        }
    }

    private var context: RecognitionFloatingWindow? = null
    private var key: String? = null
    private var song: RecognitionMatch? = null
    private var file: File? = null

    // 任务类型：0 加载识曲封面，1 下载分片
    private val PLATFORM_TYPE: Byte
}
