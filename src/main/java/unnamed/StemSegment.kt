package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * One separated part of a song: its vocals ([primary]) and accompaniment ([secondary]) from
 * sample [start] on, counted at 44.1 kHz; [start] is also the part's id in the completed set and
 * the saved chunk's name. ResampleCache keeps it per rate, SpeedAudioProcessor mixes it.
 */
class StemSegment(@JvmField val start: Long, @JvmField val primary: Curve, @JvmField val secondary: Curve)

/**
 * Stereo 16-bit samples ([samples] interleaved, [sampleCount] of them) read as [length] frames:
 * when [length] differs from the frames the samples hold, each frame takes the nearest sample
 * frame, which is how a part decoded at one rate is played at another.
 */
class Curve(@JvmField val samples: ShortArray, @JvmField val sampleCount: Int, @JvmField val length: Int) {
    /** The sample of [channel] at [frame] in -1..1, or null past the curve. */
    fun valueAt(frame: Int, channel: Int): Float? {
        if (frame < 0 || frame >= length) return null
        val source = (frame.toLong() * (sampleCount / 2) / length).toInt()
        return samples[source * 2 + channel] / 32768.0f
    }

    companion object {
        /**
         * [frames] frames of decoded 16-bit [pcm] with [channels] channels, after the first [skip]
         * (the decoder's delay), as a stereo curve read at [length] frames; mono fills both
         * channels, and frames the decoder did not give stay silent.
         */
        @JvmStatic
        fun fromPcm(pcm: ByteArray, channels: Int, frames: Int, length: Int, skip: Int): Curve {
            val input = ByteBuffer.wrap(pcm).order(ByteOrder.nativeOrder()).asShortBuffer()
            val samples = ShortArray(frames * 2)
            val available = minOf(frames, input.limit() / channels - skip)
            for (frame in 0 until available) {
                val at = (skip + frame) * channels
                samples[frame * 2] = input.get(at)
                samples[frame * 2 + 1] = input.get(if (channels > 1) at + 1 else at)
            }
            return Curve(samples, samples.size, length)
        }
    }
}
