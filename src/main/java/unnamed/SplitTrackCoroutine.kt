/*
 * Decodes a track's vocals and accompaniment stems in parallel. invoke marks extraction as started,
 * creates a directory for the track, and launches splitTrack once per stem; both share two
 * semaphores, one 120-second deadline and one limiter. splitTrack obtains the full stem file,
 * reads it with MediaExtractor, feeds a MediaCodec decoder and slices the PCM output into windows.
 * Each finished window goes to flushChunks together with the shared counters. The codec and
 * extractor are released however decoding ends.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Semaphore
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

/**
 * Fetches the full vocals and accompaniment files of one track and decodes each of them
 * window by window, handing every finished window to [flushChunks].
 */
class SplitTrackCoroutine(
    private val cacheHolder: StemSeparationManager,
    private val trackIndex: Int,
    private val lock: SegmentListener,
    private val urls: SeparationDone,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sets the extracting flag before any work starts. Chunks go into a subdirectory of the
     * manager's chunkDir named after trackIndex, so each track has its own folder.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        cacheHolder.progressState.update { StemProcessingProgress(it.queuePosition, it.completedChunks, it.totalChunks, it.processingChunk, true, it.finished) }
        val chunkDir = File(cacheHolder.chunkDir, trackIndex.toString()).also(File::mkdirs)
        // Each semaphore has two permits, and the same instances go to both stems through
        // ThrottleSpec and each ChunkContext, so the limits apply across vocals and accompaniment
        // together.
        val downloadLimit = Semaphore(2)
        val extractionLimit = Semaphore(2)
        // The deadline is an absolute System.nanoTime value 120 seconds from now, computed once so
        // both stems share it.
        val extractionDeadlineNanos = System.nanoTime() + 120_000_000_000L
        val limiter = ThrottledLimiter(ThrottleSpec(lock, downloadLimit, extractionLimit, 6))
        val vocalsDeferred = scope.async { splitTrack(chunkDir, cacheHolder, urls, downloadLimit, extractionLimit, extractionDeadlineNanos, limiter, true) }
        val accompanimentDeferred = scope.async { splitTrack(chunkDir, cacheHolder, urls, downloadLimit, extractionLimit, extractionDeadlineNanos, limiter, false) }
        // Waits for both launched stems before invoke returns, vocals first and then accompaniment.
        vocalsDeferred.join()
        accompanimentDeferred.await()
    }

    companion object {
        /**
         * The vocals flag picks the file name, the source URL and the ChunkContext flag, so one
         * routine serves both stems.
         */
        suspend fun splitTrack(
            directory: File,
            holder: StemSeparationManager,
            repo: SeparationDone,
            downloadLimit: Semaphore,
            extractionLimit: Semaphore,
            extractionDeadlineNanos: Long,
            limiter: ThrottledLimiter,
            vocals: Boolean,
        ) {
            val full = File(directory, if (vocals) "full-vocals.mp3" else "full-accompaniment.mp3")
            // The stem's URL and its target file under the track directory are handed to
            // ensureChunkFile before the extractor opens that file.
            holder.ensureChunkFile(if (vocals) repo.vocalsUrl else repo.accompanimentUrl, full)
            val ctx = ChunkContext(vocals, downloadLimit, extractionLimit, coroutineContext, extractionDeadlineNanos, limiter)
            val extractor = MediaExtractor()
            var codec: MediaCodec? = null
            try {
                extractor.setDataSource(full.absolutePath)
                // Uses the first track whose MIME type starts with "audio/" and fails with an
                // error if there is none.
                val trackIndex = (0 until extractor.trackCount).firstOrNull { extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true } ?: error("伴奏文件缺少音轨")
                extractor.selectTrack(trackIndex)
                val inputFormat = extractor.getTrackFormat(trackIndex)
                val mime = inputFormat.getString(MediaFormat.KEY_MIME) ?: error("伴奏文件格式未知")
                // These counters live in boxes so that flushChunks receives the same mutable
                // holders that the decode loop keeps updating.
                val sampleRate = Ref.IntRef()
                sampleRate.element = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                val channels = Ref.IntRef()
                channels.element = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                // Two bytes per channel per frame, so stereo gives 2 shl 1 = 4 bytes per frame.
                var bytesPerFrame = channels.element shl 1
                // A window is 30 seconds of frames and at least 1. At 44100 Hz that is 44100 *
                // 30.0 = 1,323,000 frames.
                val chunkFrames = (sampleRate.element * 30.0).toInt().coerceAtLeast(1)
                var window = SampleWindow(chunkFrames)
                val decodedSamples = Ref.IntRef()
                val emittedSamples = Ref.IntRef()
                val index = Ref.LongRef()
                val pending = ByteArrayOutputStream()
                val chunks = ArrayList<Any?>()
                val bufferInfo = MediaCodec.BufferInfo()
                codec = MediaCodec.createDecoderByType(mime).apply {
                    configure(inputFormat, null, null, 0)
                    start()
                }
                // This 120-second limit is separate from the shared extraction deadline and covers
                // only this stem's decode loop.
                val decodeDeadlineNanos = System.nanoTime() + 120_000_000_000L
                var sawInputEnd = false
                var sawOutputEnd = false
                while (!sawOutputEnd) {
                    val target = window.limit
                    val minimumSamples = window.floor
                    // Throws if the coroutine was cancelled, so a cancelled split stops between
                    // codec calls.
                    coroutineContext.ensureActive()
                    if (System.nanoTime() >= decodeDeadlineNanos) error("整曲分离解码超时")
                    if (!sawInputEnd) {
                        // The timeout is 10,000 microseconds (10 ms). A negative index means no
                        // input buffer is free yet, and the loop goes on to drain output.
                        val inputIndex = codec.dequeueInputBuffer(10_000)
                        if (inputIndex >= 0) {
                            val inputBuffer = codec.getInputBuffer(inputIndex) ?: error("伴奏解码输入缓冲不可用")
                            val size = extractor.readSampleData(inputBuffer, 0)
                            if (size < 0) {
                                // When the extractor has no more samples, an empty buffer flagged
                                // end of stream is queued so the decoder can finish its output. No
                                // further input is read after that.
                                codec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM); sawInputEnd = true
                            } else {
                                codec.queueInputBuffer(inputIndex, 0, size, extractor.sampleTime, 0); extractor.advance()
                            }
                        }
                    }
                    when (val outputIndex = codec.dequeueOutputBuffer(bufferInfo, 10_000)) {
                        // The decoder's output format can differ from the container's, so rate,
                        // channels and bytes per frame are read again from the codec.
                        MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                            codec.outputFormat.let { format ->
                                sampleRate.element = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                                channels.element = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                            }
                            bytesPerFrame = channels.element shl 1
                            val resizedFrames = (sampleRate.element * 30.0).toInt().coerceAtLeast(1)
                            // The window is only resized while nothing has been kept yet
                            if (emittedSamples.element == 0) window = SampleWindow(resizedFrames)
                        }

                        MediaCodec.INFO_TRY_AGAIN_LATER -> Unit
                        else -> if (outputIndex >= 0) {
                            if (bufferInfo.size > 0) {
                                codec.getOutputBuffer(outputIndex)?.let { output ->
                                    output.position(bufferInfo.offset); output.limit(bufferInfo.offset + bufferInfo.size)
                                    val data = ByteArray(bufferInfo.size); output.get(data)
                                    var offset = 0
                                    // Integer division drops any trailing bytes that do not fill a
                                    // whole frame.
                                    var frames = data.size / bytesPerFrame
                                    while (frames > 0) {
                                        val take =
                                            minOf(
                                                frames,
                                                when {
                                                    // Each take stops at the next boundary: 1105, then
                                                    // the window floor, then its limit. For example, at
                                                    // 1000 decoded frames with 200 available, take is
                                                    // min(200, 105) = 105, and those frames are skipped.
                                                    decodedSamples.element < 1105 -> 1105 - decodedSamples.element
                                                    decodedSamples.element < minimumSamples -> minimumSamples - decodedSamples.element
                                                    else -> target - decodedSamples.element
                                                },
                                            )
                                        // Only frames from 1105 up to the window's floor are kept
                                        if (decodedSamples.element < minimumSamples) { if (decodedSamples.element >= 1105) { pending.write(data, offset, take * bytesPerFrame); emittedSamples.element += take } }
                                        decodedSamples.element += take
                                        offset += take * bytesPerFrame
                                        frames -= take
                                        // Because take never passes target, the count reaches
                                        // target exactly, and flushChunks is called at that
                                        // moment.
                                        if (decodedSamples.element == target) flushChunks(emittedSamples, sampleRate, index, pending, channels, ctx, chunks, decodedSamples)
                                    }
                                }
                            }
                            // Every dequeued output buffer goes back to the codec, including empty
                            // ones, so the decoder never runs out of output buffers.
                            codec.releaseOutputBuffer(outputIndex, false)
                            if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) sawOutputEnd = true
                        }
                    }
                }
                // A final flush after end of stream passes on whatever the last, partial window
                // holds.
                flushChunks(emittedSamples, sampleRate, index, pending, channels, ctx, chunks, decodedSamples)
            } finally {
                // Each codec call is wrapped separately so a failing stop does not prevent
                // release. The extractor is released on every path.
                runCatching { codec?.stop() }
                runCatching { codec?.release() }
                extractor.release()
            }
        }

        /**
         * Hands the window's kept frames ([pending]) to the limiter as a curve at 44.1 kHz from
         * sample [index], which moves on by the curve's length. The next window counts from the
         * decoder's delay again, so no frame is skipped twice.
         */
        fun flushChunks(
            emittedSamples: Ref.IntRef,
            sampleRate: Ref.IntRef,
            index: Ref.LongRef,
            pending: ByteArrayOutputStream,
            channels: Ref.IntRef,
            ctx: ChunkContext,
            chunks: ArrayList<Any?>,
            decodedSamples: Ref.IntRef,
        ) {
            decodedSamples.element = 1105
            val frames = pending.size() / (channels.element shl 1)
            if (frames == 0) return
            val length = (frames * 44100.0 / sampleRate.element).toInt().coerceAtLeast(1)
            val curve = Curve.fromPcm(pending.toByteArray(), channels.element, frames, length, 0)
            pending.reset()
            chunks.add(curve)
            ctx.limiter.offer(ctx.vocals, index.element, curve)
            index.element += length
        }
    }
}

/** A decode window: frames before 1105 (the decoder's delay) are dropped, then [floor] - 1105 are kept; [limit] ends it. */
class SampleWindow(frames: Int) {
    val floor = 1105 + frames
    val limit = floor
}

/** What one stem's decode shares with the other: the limits, the deadline and the limiter. */
class ChunkContext(
    val vocals: Boolean,
    val downloadLimit: Semaphore,
    val extractionLimit: Semaphore,
    val context: CoroutineContext,
    val deadlineNanos: Long,
    val limiter: ThrottledLimiter,
)

/** The listener the paired windows go to, with the limits both stems share. */
class ThrottleSpec(val lock: SegmentListener, val downloadLimit: Semaphore, val extractionLimit: Semaphore, val permits: Int)

/** Pairs each vocals window with the accompaniment window of the same start and passes the part on. */
class ThrottledLimiter(private val spec: ThrottleSpec) {
    private val vocals = HashMap<Long, Curve>()
    private val accompaniment = HashMap<Long, Curve>()

    @Synchronized
    fun offer(isVocals: Boolean, start: Long, curve: Curve) {
        val other = (if (isVocals) accompaniment else vocals).remove(start)
        if (other == null) {
            (if (isVocals) vocals else accompaniment)[start] = curve
            return
        }
        spec.lock.onResult(if (isVocals) StemSegment(start, curve, other) else StemSegment(start, other, curve))
    }
}
