// Stand-in for the app's own backend server (part of stubs/backend): the music catalogue, lists,
// search, song files (generated WAV), covers, lyrics, vocal separation, uploads and video-render
// tasks.
package backend

import io.ktor.http.*
import io.ktor.http.content.*
import io.ktor.server.application.*
import io.ktor.server.request.*
import io.ktor.server.response.*
import io.ktor.server.routing.*
import io.ktor.utils.io.*
import kotlinx.coroutines.delay
import kotlinx.io.readByteArray
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

fun Song.json() = obj(
    "id" to id, "title" to title, "artist" to artist, "album" to album, "duration" to duration,
    "coverPath" to "/api/music/cover/$id", "filePath" to "/api/music/file/$id", "fileFormat" to fileFormat,
    "language" to language, "tags" to tags, "lrc" to lyrics.isNotEmpty(), "createdAt" to iso(createdAt),
    "playCount" to playCount, "playable" to true, "uploadUserId" to uploaderId,
)

fun Song.uploadedJson() = obj(
    "id" to id, "title" to title, "artist" to artist, "album" to album, "duration" to duration, "language" to language,
    "tags" to tags, "fileFormat" to fileFormat, "filePath" to "/api/music/file/$id", "coverPath" to "/api/music/cover/$id",
    "createdAt" to iso(createdAt),
)

fun Song.matches(q: String) = listOf(title, artist, album, tags).any { it.contains(q, ignoreCase = true) }

private class RenderJob(val id: String, val userId: Int, val musicId: Int, val startSec: Double, val durationSec: Double, val watermarked: Boolean, val at: Long) {
    /** Pending for a second, processing for three more, then done. */
    fun status() = (System.currentTimeMillis() - at).let { if (it < 1000) "pending" else if (it < 4000) "processing" else "done" }
}

private val renders = ConcurrentHashMap<String, RenderJob>()
private const val FREE_RENDERS_PER_DAY = 3

private suspend fun ApplicationCall.songList(list: List<Song>) =
    json("success" to true, "message" to "", "data" to list.map { it.json() }, "total" to list.size)

private fun limit(call: ApplicationCall, default: Int) = call.request.queryParameters["limit"]?.toIntOrNull()?.coerceIn(1, 100) ?: default

fun Route.musicRoutes() {
    get("/api/music") {
        val page = call.request.queryParameters["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = call.request.queryParameters["pageSize"]?.toIntOrNull()?.coerceIn(1, 100) ?: 50
        val all = Store.tx { songs.values.toList() }
        call.json("success" to true, "message" to "", "data" to all.drop((page - 1) * size).take(size).map { it.json() }, "total" to all.size)
    }
    get("/api/music/hot") { val n = limit(call, 20); call.songList(Store.tx { songs.values.sortedByDescending { it.playCount }.take(n) }) }
    get("/api/music/ranking") { val n = limit(call, 50); call.songList(Store.tx { songs.values.sortedByDescending { it.playCount }.take(n) }) }
    get("/api/music/latest") { val n = limit(call, 20); call.songList(Store.tx { songs.values.sortedByDescending { it.createdAt }.take(n) }) }
    get("/api/music/daily") {
        val u = call.user() ?: return@get call.unauthorized()
        val seed = u.id * 100_003L + LocalDate.now().toEpochDay()
        call.songList(Store.tx { songs.values.filter { it.uploaderId == null }.shuffled(kotlin.random.Random(seed)).take(8) })
    }
    route("/api/music/search") {
        handle {
            val q = (call.request.queryParameters["q"] ?: call.request.queryParameters["query"]
                ?: if (call.request.httpMethod == HttpMethod.Post) call.body().str("query") else "").trim()
            val results = if (q.isEmpty()) emptyList() else Store.tx { songs.values.filter { it.matches(q) } }
            call.json("success" to true, "message" to if (results.isEmpty()) "没有找到相关歌曲" else "", "results" to results.map { it.json() })
        }
    }
    post("/api/artists/search") {
        val q = call.body().str("query").trim()
        val list = Store.tx { songs.values.filter { q.isNotEmpty() && it.artist.equals(q, ignoreCase = true) } }
        if (list.isEmpty()) return@post call.json("success" to false, "message" to "未找到该歌手", "artist" to null)
        call.json("success" to true, "message" to "", "artist" to mapOf("name" to list.first().artist, "musicCount" to list.size, "musicList" to list.map { it.json() }))
    }
    get("/api/music/{id}") {
        val s = Store.tx { call.parameters["id"]?.toIntOrNull()?.let { songs[it] } } ?: return@get call.fail("歌曲不存在", HttpStatusCode.NotFound)
        call.json("success" to true, "message" to "", "data" to s.json())
    }
    get("/api/music/file/{id}") {
        val s = Store.tx { call.parameters["id"]?.toIntOrNull()?.let { songs[it] }?.also { it.playCount++ } }
            ?: return@get call.respond(HttpStatusCode.NotFound)
        val upload = s.upload
        if (upload != null) call.respondBytes(upload, ContentType.defaultForFileExtension(s.fileFormat))
        else call.respondBytes(Media.wav(s.duration.toDouble(), s.tones), ContentType.parse("audio/wav"))
    }
    // Vocal separation: the generated songs carry their melody in the first tone, so StemFilter cuts the song's WAV at that pitch.
    get("/api/music/file/{id}/stem/{stem}") {
        val s = Store.tx { call.parameters["id"]?.toIntOrNull()?.let { songs[it] } }
        if (s == null || s.upload != null || s.tones.size < 2) return@get call.respond(HttpStatusCode.NotFound)
        val (vocals, accompaniment) = StemFilter.split(Media.wav(s.duration.toDouble(), s.tones), s.tones[0])
        call.respondBytes(if (call.parameters["stem"] == "vocals") vocals else accompaniment, ContentType.parse("audio/wav"))
    }
    get("/api/music/file/{id}/stream") {
        val s = Store.tx { call.parameters["id"]?.toIntOrNull()?.let { songs[it] } } ?: return@get call.fail("歌曲不存在", HttpStatusCode.NotFound)
        val base = "${call.base()}/api/music/file/${s.id}/stem"
        call.respondBytesWriter(ContentType.Text.EventStream) {
            suspend fun event(name: String, data: Any?) { writeStringUtf8("event: $name\ndata: ${js(data)}\n\n"); flush() }
            if (s.upload != null || s.tones.size < 2) return@respondBytesWriter event("error", mapOf("message" to "该歌曲不支持人声分离"))
            event("start", mapOf("totalChunks" to 1, "device" to "cpu", "chunkSeconds" to s.duration.toDouble()))
            delay(300)
            event("chunk", mapOf("index" to 0, "startSec" to 0.0, "endSec" to s.duration.toDouble(), "vocalsUrl" to "$base/vocals", "accompanimentUrl" to "$base/accompaniment"))
            event("done", mapOf("vocalsUrl" to "$base/vocals", "accompanimentUrl" to "$base/accompaniment"))
        }
    }
    get("/api/music/cover/{id}") {
        val s = Store.tx { call.parameters["id"]?.toIntOrNull()?.let { songs[it] } } ?: return@get call.respond(HttpStatusCode.NotFound)
        call.respondBytes(Media.png(96, 96) { _, _ -> s.color }, ContentType.Image.PNG)
    }
    get("/api/music/lyrics/{id}") {
        val s = Store.tx { call.parameters["id"]?.toIntOrNull()?.let { songs[it] } } ?: return@get call.respond(HttpStatusCode.NotFound)
        call.respondText(Media.lrc(s), ContentType.Text.Plain.withCharset(Charsets.UTF_8))
    }

    post("/api/music/upload") {
        val u = call.user() ?: return@post call.unauthorized()
        val fields = HashMap<String, String>()
        var file: ByteArray? = null
        var name = ""
        call.receiveMultipart().forEachPart { part ->
            when (part) {
                is PartData.FormItem -> fields[part.name ?: ""] = part.value
                is PartData.FileItem -> if (part.name == "file") { file = part.provider().readRemaining().readByteArray(); name = part.originalFileName ?: "" }
                else -> {}
            }
            part.dispose()
        }
        val bytes = file?.takeIf { it.isNotEmpty() } ?: return@post call.json("success" to false, "message" to "没有收到音频文件", "musicId" to null)
        val format = name.substringAfterLast('.', "").lowercase().ifEmpty { "mp3" }
        val id = Store.tx {
            val id = newId()
            songs[id] = Song(
                id, fields["title"]?.ifBlank { null } ?: name.substringBeforeLast('.').ifEmpty { "未命名" }, fields["artist"] ?: "",
                fields["album"] ?: "", fields["duration"]?.toIntOrNull() ?: Media.wavSeconds(bytes), fields["language"] ?: "",
                fields["tags"] ?: "", emptyList(), 0x808080 + (id % 5) * 0x101010, emptyList(), System.currentTimeMillis(), 0,
                uploaderId = u.id, upload = bytes, fileFormat = format,
            )
            id
        }
        call.json("success" to true, "message" to "上传成功", "musicId" to id)
    }
    get("/api/user/uploads") {
        val u = call.user() ?: return@get call.unauthorized()
        val list = Store.tx { songs.values.filter { it.uploaderId == u.id }.sortedByDescending { it.createdAt } }
        call.json("success" to true, "message" to "", "userId" to u.id, "musicList" to list.map { it.uploadedJson() }, "total" to list.size)
    }

    post("/api/video/render/create") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        val s = Store.tx { songs[b.int("musicId")] } ?: return@post call.json("success" to false, "message" to "歌曲不存在", "data" to null)
        val today = renders.values.count { it.userId == u.id && LocalDate.now().toEpochDay() * 86_400_000 <= it.at }
        if (today >= FREE_RENDERS_PER_DAY) return@post call.json("success" to false, "message" to "今日生成次数已用完", "data" to null)
        val start = (b.strOrNull("startSec")?.toDoubleOrNull() ?: 0.0).coerceIn(0.0, (s.duration - 1).coerceAtLeast(0).toDouble())
        // Not VIP: the video always carries the watermark.
        val job = RenderJob(Store.newToken().take(12), u.id, s.id, start, minOf(15.0, s.duration - start), true, System.currentTimeMillis())
        renders[job.id] = job
        call.json("success" to true, "message" to "", "data" to mapOf("jobId" to job.id, "musicId" to s.id, "status" to job.status(),
            "durationSec" to job.durationSec, "watermarked" to job.watermarked, "isVip" to false, "remainingToday" to FREE_RENDERS_PER_DAY - today - 1))
    }
    get("/api/video/render/{id}") {
        val u = call.user() ?: return@get call.unauthorized()
        val job = renders[call.parameters["id"]]?.takeIf { it.userId == u.id } ?: return@get call.json("success" to false, "message" to "任务不存在", "data" to null)
        val status = job.status()
        call.json("success" to true, "message" to "", "data" to mapOf("jobId" to job.id, "musicId" to job.musicId, "status" to status,
            "durationSec" to job.durationSec, "watermarked" to job.watermarked,
            "downloadUrl" to if (status == "done") "${call.base()}/api/video/render/${job.id}/download" else null, "error" to null))
    }
    // The rendered clip: no video encoder here, so it is the song's audio for the chosen span.
    get("/api/video/render/{id}/download") {
        val job = renders[call.parameters["id"]]?.takeIf { it.status() == "done" } ?: return@get call.respond(HttpStatusCode.NotFound)
        val s = Store.tx { songs[job.musicId] } ?: return@get call.respond(HttpStatusCode.NotFound)
        call.respondBytes(Media.wav(job.durationSec, s.tones.ifEmpty { listOf(440.0) }), ContentType.parse("audio/wav"))
    }
}
