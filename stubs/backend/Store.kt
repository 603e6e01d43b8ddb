// Stand-in for the app's own backend server (part of stubs/backend): the in-memory data it serves,
// the seed catalogue loaded from stubs/backend/catalogue.json, and the generated media (WAV audio,
// PNG images, LRC lyrics). Nothing is persisted; every start begins from the catalogue.
package backend

import kotlinx.serialization.json.*
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.math.PI
import kotlin.math.sin

class Song(
    val id: Int, var title: String, var artist: String, var album: String, var duration: Int,
    var language: String, var tags: String, val tones: List<Double>, val color: Int,
    val lyrics: List<Pair<Double, String>>, val createdAt: Long, var playCount: Int,
    val uploaderId: Int? = null, val upload: ByteArray? = null, val fileFormat: String = "wav",
)

class User(val id: Int, var email: String, var nickname: String, var passwordHash: String, val createdAt: Long) {
    var avatar: ByteArray? = null
    var avatarType: String = "image/png"
}

class Playlist(val id: Int, val userId: Int, var name: String, var description: String, val createdAt: Long) {
    var updatedAt = createdAt
    val songs = mutableListOf<Pair<Int, Long>>() // music id, added at
}

class Comment(val id: Int, val musicId: Int, val userId: Int, val content: String, val parentId: Int?, val replyToUserId: Int?, val createdAt: Long)

class Notice(val id: Int, val userId: Int, val type: String, val title: String, val body: String, val link: String?, val createdAt: Long) {
    var read = false
}

/** All state of the server; every read and write of it runs under [tx]. */
object Store {
    private val random = SecureRandom()
    val songs = LinkedHashMap<Int, Song>()
    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, Int>()
    val codes = HashMap<String, String>() // e-mail -> last verification code sent to it
    val playlists = LinkedHashMap<Int, Playlist>()
    val favorites = HashMap<Int, LinkedHashMap<Int, Long>>() // user -> music -> time
    val favoritePlaylists = HashMap<Int, LinkedHashMap<Int, Long>>() // user -> playlist -> time
    val comments = mutableListOf<Comment>()
    val notices = mutableListOf<Notice>()
    var nextId = 1000
    var curatorId = 0

    fun <T> tx(block: Store.() -> T): T = synchronized(this) { block() }

    fun newId() = nextId++
    fun newToken(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    fun newCode(): String = (100000 + random.nextInt(900000)).toString()
    fun hash(password: String, salt: Int): String =
        MessageDigest.getInstance("SHA-256").digest("$salt:$password".toByteArray()).joinToString("") { "%02x".format(it) }

    fun userOf(token: String?): User? = token?.let { tokens[it] }?.let { users[it] }

    /** Loads the seed catalogue: songs, a curator user and its public playlists. */
    fun load(file: File) {
        require(file.isFile) { "Backend catalogue not found: ${file.absolutePath} (run from the project root, where stubs/backend/catalogue.json is)" }
        val root = Json.parseToJsonElement(file.readText()).jsonObject
        val now = System.currentTimeMillis()
        songs.clear(); users.clear(); tokens.clear(); codes.clear(); playlists.clear()
        favorites.clear(); favoritePlaylists.clear(); comments.clear(); notices.clear()
        val curator = root["curator"]!!.jsonObject
        curatorId = curator.int("id")
        users[curator.int("id")] = User(curator.int("id"), curator.str("email"), curator.str("nickname"), "", now)
        root["songs"]!!.jsonArray.forEachIndexed { i, e ->
            val s = e.jsonObject
            val lyrics = s["lyrics"]!!.jsonArray.map { l -> l.jsonArray.let { it[0].jsonPrimitive.double to it[1].jsonPrimitive.content } }
            songs[s.int("id")] = Song(
                s.int("id"), s.str("title"), s.str("artist"), s.str("album"), s.int("duration"), s.str("language"),
                s.str("tags"), s["tones"]!!.jsonArray.map { it.jsonPrimitive.double }, s.str("color").toInt(16), lyrics,
                now - (i + 1) * 86_400_000L, s.int("playCount"),
            )
        }
        root["playlists"]!!.jsonArray.forEach { e ->
            val p = e.jsonObject
            val pl = Playlist(p.int("id"), curator.int("id"), p.str("name"), p.str("description"), now)
            p["musicIds"]!!.jsonArray.forEach { pl.songs += it.jsonPrimitive.int to now }
            playlists[pl.id] = pl
        }
    }

    fun notify(userId: Int, type: String, title: String, body: String, link: String?): Notice {
        val n = Notice(newId(), userId, type, title, body, link, System.currentTimeMillis())
        notices += n
        Streams.push(userId, n)
        return n
    }
}

fun iso(ms: Long): String = Instant.ofEpochMilli(ms).truncatedTo(ChronoUnit.SECONDS).toString()

/** Comment and notification times as the app reads them. */
fun localTime(ms: Long): String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(ms))

/** Generated media: a sine-tone WAV per song, solid-colour PNG covers, LRC text. */
object Media {
    const val RATE = 8000

    /** 16-bit mono PCM WAV of the sum of [tones] (Hz), faded in and out, [seconds] long. */
    fun wav(seconds: Double, tones: List<Double>): ByteArray {
        val n = (RATE * seconds).toInt()
        val buf = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVE".toByteArray())
        buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE * 2).putShort(2).putShort(16)
        buf.put("data".toByteArray()).putInt(n * 2)
        for (i in 0 until n) {
            val fade = minOf(1.0, i / 400.0, (n - i) / 400.0)
            val s = tones.sumOf { sin(2 * PI * it * i / RATE) } * 0.3 * fade
            buf.putShort((s * Short.MAX_VALUE).toInt().toShort())
        }
        return buf.array()
    }

    /** Seconds of audio in a PCM WAV (0 when [bytes] is no such file). */
    fun wavSeconds(bytes: ByteArray): Int {
        if (bytes.size < 44 || String(bytes, 0, 4) != "RIFF" || String(bytes, 8, 4) != "WAVE") return 0
        val b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        return if (b.getInt(28) > 0) b.getInt(40) / b.getInt(28) else 0
    }

    /** An RGB PNG of [w] x [h] whose pixel colours (0xRRGGBB) come from [pixel]. */
    fun png(w: Int, h: Int, pixel: (Int, Int) -> Int): ByteArray {
        val raw = ByteArrayOutputStream()
        for (y in 0 until h) {
            raw.write(0)
            for (x in 0 until w) pixel(x, y).let { raw.write(it shr 16 and 255); raw.write(it shr 8 and 255); raw.write(it and 255) }
        }
        val z = ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { it.write(raw.toByteArray()) } }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
        chunk(out, "IDAT", z.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }
        out.write(ByteBuffer.allocate(4).putInt(data.size).array())
        out.write(type.toByteArray()); out.write(data)
        out.write(ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
    }

    fun lrc(song: Song): String = buildString {
        append("[ti:${song.title}]\n[ar:${song.artist}]\n[al:${song.album}]\n")
        for ((t, line) in song.lyrics) append("[%02d:%05.2f]%s\n".format((t / 60).toInt(), t % 60, line))
    }
}

fun JsonObject.str(k: String): String = (this[k] as? JsonPrimitive)?.contentOrNull ?: ""
fun JsonObject.strOrNull(k: String): String? = (this[k] as? JsonPrimitive)?.contentOrNull
fun JsonObject.intOrNull(k: String): Int? = (this[k] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.toInt()
fun JsonObject.int(k: String): Int = intOrNull(k) ?: 0
fun JsonObject.ints(k: String): List<Int> = (this[k] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.toIntOrNull() } ?: emptyList()

/** Any Kotlin value of maps, lists, strings, numbers, booleans and nulls as JSON. */
fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to js(it.value) })
    is Iterable<*> -> JsonArray(v.map { js(it) })
    else -> error("Not JSON: $v")
}

fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to js(it.second) })
