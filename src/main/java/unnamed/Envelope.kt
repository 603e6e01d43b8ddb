package unnamed

import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicReference

/**
 * SpeedAudioProcessor's input for one separation session ([variant]), cut into [chunks] of at
 * most 1024 frames; [position] is the next input frame at [sampleRate], [period] the 30 s step
 * used to cut where no part is separated yet.
 */
class Envelope(
    @JvmField val channelCount: Int,
    @JvmField val variant: AtomicReference<ResampleCache>,
    @JvmField val listener: ChunkListener,
    @JvmField val sampleRate: Int,
    @JvmField val period: Int,
    @JvmField var position: Long,
) {
    @JvmField
    val chunks = ArrayDeque<Chunk>()
}

/**
 * Input [samples] (stereo, -1..1) with the part that covers them ([result], null where none is
 * separated yet) from frame [offset] of it; [readIndex] is the next frame to play.
 */
class Chunk(@JvmField val samples: FloatArray, @JvmField val result: StemSegment?, @JvmField val offset: Int) {
    @JvmField
    var started = false

    @JvmField
    var readIndex = 0
}

/** Reports what the processor plays for [target] (ACTIVE, FALLBACK) to the manager. */
class ChunkListener(private val processor: SpeedAudioProcessor, private val target: AtomicReference<ResampleCache>, val kind: Byte) {
    fun onStatus(status: PlaybackStatus) {
        processor.owner.onSessionStatus(target, status)
    }
}
