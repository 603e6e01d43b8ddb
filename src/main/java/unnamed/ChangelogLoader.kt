/*
 * Fetches the changelog by trying three remote sources in order and returns the first usable text,
 * cut down to the current version's section and formatted. The shared parser supplies the HTTP
 * client, the JSON decoder and the extract and format steps. A source that returns an error
 * status, throws, or gives a blank body is logged or skipped, and the next source is tried. Null
 * means no source produced text.
 */
package unnamed

import android.util.Base64
import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.isSuccess
import java.nio.charset.Charset
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ChangelogLoader(
    private val versionName: String,
    private val changelogParser: ChangelogParser
) {
    suspend fun load(): String? {
        // The list order is the priority: the contents API first, then two raw-file mirrors whose
        // query strings carry the version name, so the mirror URLs differ from one version to the
        // next.
        val urls = listOf(
            "https://api.github.com/repos/example-org/example-app/contents/CHANGELOG.md?ref=main",
            "https://raw.githubusercontent.com/example-org/example-app/main/CHANGELOG.md?v=$versionName",
            "https://cdn.jsdelivr.net/gh/example-org/example-app@main/CHANGELOG.md?v=$versionName"
        )

        for (url in urls) {
            try {
                val isApi = url.startsWith("https://api.github.com/")
                val resp = changelogParser.client.get(changelogParser.address(url)) {
                    // The API source asks for the raw media type and the mirrors ask for plain
                    // text.
                    header("Accept", if (isApi) "application/vnd.github.raw+json" else "text/plain")
                    header("Cache-Control", "no-cache")
                }
                if (resp.status.isSuccess()) {
                    var body = resp.body<String>().trim()
                    if (isApi && body.startsWith("{")) {
                        // The contents API may answer with JSON carrying the file base64-encoded in "content".
                        val contentStr = runCatching {
                            changelogParser.json.parseToJsonElement(body).jsonObject["content"]?.jsonPrimitive?.content
                        }.getOrNull()
                        // If no non-blank content field is found, the body is kept as received.
                        if (contentStr != null && contentStr.isNotBlank()) {
                            val decoded = Base64.decode(contentStr, Base64.DEFAULT)
                            body = String(decoded, Charset.forName("UTF-8")).trim()
                        }
                    }
                    if (body.isNotBlank()) {
                        val section = changelogParser.extract(body, versionName)
                        // When the section for this version comes back blank, the whole changelog
                        // is formatted instead. The result is cut to at most 16,000 characters.
                        val out = changelogParser.format(section.ifBlank { body })
                        Log.i("AppUpdateManager", "更新日志加载成功: $url")
                        return out.take(16_000)
                    }
                } else {
                    Log.w("AppUpdateManager", "更新日志源失败 HTTP ${resp.status.value}: $url")
                }
            } catch (e: Exception) {
                // An exception from one source is logged at warn level with its stack trace, and
                // the loop goes on to the next URL.
                var message = "更新日志源异常: $url"
                val tag = "AppUpdateManager".takeIf { it.isNotBlank() } ?: "NekoMusic"
                val stackTrace = Log.getStackTraceString(e) ?: ""
                if (message.isEmpty()) {
                    message = stackTrace
                } else if (stackTrace.isNotBlank()) {
                    message = message + "\n" + stackTrace
                }
                Log.println(Log.WARN, tag, message)
            }
        }
        return null
    }
}
