// Stand-in for the app's own backend server (part of stubs/backend): song recognition. The uploaded
// WAV is reduced to a pitch signature (the energy in each semitone band from 110 Hz up, over its
// loudest stretch) and compared with the same signature of each catalogue song's generated WAV; the
// closest song above a likeness threshold is the match. Silence and sounds like no song match none.
package backend

import io.ktor.server.application.*
import io.ktor.server.routing.*
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

object Recognizer {
    private const val BANDS = 48
    private const val LOWEST_HZ = 110.0
    /** RMS (of full scale 1.0) below which a clip counts as silence. */
    private const val SILENCE_RMS = 0.01
    /** Cosine likeness a clip must reach with a song to be called that song. */
    const val THRESHOLD = 0.8

    private val songSignatures = ConcurrentHashMap<Int, DoubleArray>()

    class Pcm(val samples: DoubleArray, val rate: Int)

    /** Mono samples (-1..1) of a 16-bit PCM WAV, channels averaged; null when [bytes] is no such file. */
    fun decode(bytes: ByteArray): Pcm? {
        if (bytes.size < 12 || String(bytes, 0, 4) != "RIFF" || String(bytes, 8, 4) != "WAVE") return null
        val b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        var pos = 12
        var channels = 0
        var rate = 0
        var bits = 0
        while (pos + 8 <= bytes.size) {
            val id = String(bytes, pos, 4)
            val size = b.getInt(pos + 4)
            val body = pos + 8
            if (id == "fmt " && size >= 16) {
                channels = b.getShort(body + 2).toInt()
                rate = b.getInt(body + 4)
                bits = b.getShort(body + 14).toInt()
            } else if (id == "data") {
                if (channels <= 0 || rate <= 0 || bits != 16) return null
                val frames = minOf(size, bytes.size - body) / (2 * channels)
                val out = DoubleArray(frames) { f ->
                    var sum = 0.0
                    for (c in 0 until channels) sum += b.getShort(body + (f * channels + c) * 2) / 32768.0
                    sum / channels
                }
                return Pcm(out, rate)
            }
            pos = body + size + (size and 1)
        }
        return null
    }

    /**
     * Energy per semitone band (Goertzel at each band's centre) over the loudest two seconds of the
     * clip, scaled to unit length; null for silence.
     */
    fun signature(pcm: Pcm): DoubleArray? {
        val window = minOf(pcm.samples.size, pcm.rate * 2)
        if (window == 0) return null
        val step = maxOf(1, pcm.rate / 4)
        var start = 0
        var best = -1.0
        var s = 0
        while (s + window <= pcm.samples.size) {
            var e = 0.0
            for (i in s until s + window) e += pcm.samples[i] * pcm.samples[i]
            if (e > best) { best = e; start = s }
            s += step
        }
        if (sqrt(best / window) < SILENCE_RMS) return null
        val sig = DoubleArray(BANDS) { band ->
            val hz = LOWEST_HZ * 2.0.pow(band / 12.0)
            if (hz >= pcm.rate / 2.0) return@DoubleArray 0.0
            val coeff = 2 * cos(2 * PI * hz / pcm.rate)
            var s1 = 0.0
            var s2 = 0.0
            for (i in start until start + window) {
                val s0 = pcm.samples[i] + coeff * s1 - s2
                s2 = s1; s1 = s0
            }
            s1 * s1 + s2 * s2 - coeff * s1 * s2
        }
        val norm = sqrt(sig.sumOf { it * it })
        return if (norm == 0.0) null else DoubleArray(BANDS) { sig[it] / norm }
    }

    /** Catalogue songs' signatures are kept (their audio never changes); an upload's is taken each time. */
    private fun songSignature(song: Song): DoubleArray? =
        if (song.upload != null) decode(song.upload)?.let { signature(it) }
        else songSignatures.getOrPut(song.id) { signature(decode(Media.wav(song.duration.toDouble(), song.tones))!!) ?: DoubleArray(BANDS) }

    /** The best-matching song and its likeness (0..1), or null when none reaches [THRESHOLD]. */
    fun match(clip: Pcm, songs: List<Song>): Pair<Song, Double>? {
        val sig = signature(clip) ?: return null
        return songs.mapNotNull { song -> songSignature(song)?.let { s -> song to sig.indices.sumOf { sig[it] * s[it] } } }
            .maxByOrNull { it.second }?.takeIf { it.second >= THRESHOLD }
    }
}

fun Route.recognitionRoutes() {
    post("/api/music/recognize") {
        val audio = call.body().str("audio")
        val bytes = runCatching { Base64.getDecoder().decode(audio) }.getOrNull()
        val clip = bytes?.let { Recognizer.decode(it) } ?: return@post call.fail("音频格式不支持")
        val match = Recognizer.match(clip, Store.tx { songs.values.toList() })
        call.json(
            "success" to true, "message" to if (match == null) "未识别到歌曲" else "",
            "match" to match?.let { (song, likeness) ->
                obj(
                    "track" to obj(
                        "id" to song.id, "title" to song.title, "artist" to song.artist, "album" to song.album,
                        "duration" to song.duration, "filePath" to "/api/music/file/${song.id}",
                        "coverFilePath" to "/api/music/cover/${song.id}",
                    ),
                    // The songs are steady tones, so where in the song the clip lies can't be told.
                    "confidence" to likeness, "offsetSeconds" to 0.0,
                    "sampleDurationSeconds" to clip.samples.size.toDouble() / clip.rate,
                )
            },
        )
    }
}
