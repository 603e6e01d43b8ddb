// Stand-in for the app's own backend server (part of stubs/backend): the vocal separation it does
// on a song's generated WAV. The "vocals" are the band around the melody's pitch, cut out with a
// band-pass filter run forwards and backwards (no phase shift); the accompaniment is the song less
// that band.
package backend

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

object StemFilter {
    /** Q of the band-pass: at 4, a tone an octave from the melody keeps under 3% of its level. */
    private const val Q = 4.0

    /** The vocals and the accompaniment of a 16-bit mono PCM [wav] whose melody is at [melodyHz]. */
    fun split(wav: ByteArray, melodyHz: Double): Pair<ByteArray, ByteArray> {
        val b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        val rate = b.getInt(24)
        val n = b.getInt(40) / 2
        val mix = DoubleArray(n) { b.getShort(44 + it * 2).toDouble() }
        val vocals = bandPass(bandPass(mix, rate, melodyHz).reversedArray(), rate, melodyHz).reversedArray()
        val accompaniment = DoubleArray(n) { mix[it] - vocals[it] }
        return wav(vocals, rate) to wav(accompaniment, rate)
    }

    /** One pass of the constant-peak band-pass biquad centred on [hz]. */
    private fun bandPass(x: DoubleArray, rate: Int, hz: Double): DoubleArray {
        val w = 2 * PI * hz / rate
        val alpha = sin(w) / (2 * Q)
        val a0 = 1 + alpha
        val b0 = alpha / a0; val b2 = -alpha / a0
        val a1 = -2 * cos(w) / a0; val a2 = (1 - alpha) / a0
        val y = DoubleArray(x.size)
        var x1 = 0.0; var x2 = 0.0; var y1 = 0.0; var y2 = 0.0
        for (i in x.indices) {
            val v = b0 * x[i] + b2 * x2 - a1 * y1 - a2 * y2
            x2 = x1; x1 = x[i]; y2 = y1; y1 = v
            y[i] = v
        }
        return y
    }

    private fun wav(samples: DoubleArray, rate: Int): ByteArray {
        val n = samples.size
        val buf = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVE".toByteArray())
        buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        buf.put("data".toByteArray()).putInt(n * 2)
        for (s in samples) buf.putShort(s.roundToInt().coerceIn(-32768, 32767).toShort())
        return buf.array()
    }
}
