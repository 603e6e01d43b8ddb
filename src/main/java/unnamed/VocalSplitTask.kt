/*
 * Decodes one chunk's vocal and accompaniment stems into PCM curves and reports them together.
 * invoke creates a directory for the track and starts one job per stem in the given scope.
 * It then passes both results, along with the chunk's start sample, to the listener. decodeToPcm
 * downloads a stem file through the manager, reads its first audio track with MediaExtractor and
 * decodes it with MediaCodec into a byte buffer. It then trims the result to the chunk's span with
 * Curve.fromPcm. Cancellation is checked before decoding and on every loop pass, and
 * the codec and extractor are released on every exit.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.coroutines.coroutineContext

class VocalSplitTask(
    private val downloader: StemSeparationManager,
    private val trackId: Int,
    private val resultListener: SegmentListener,
    private val request: AudioChunk
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both jobs receive this directory; mkdirs does nothing if it already exists.
        val file = File(downloader.chunkDir, trackId.toString())
        file.mkdirs()
        // Both jobs start before either is awaited, so the two stems are fetched and decoded
        // concurrently.
        val vocalsJob = scope.async(block = FileCleanupCoroutine(file, request, downloader, 1))
        val accompanimentJob = scope.async(block = FileCleanupCoroutine(file, request, downloader, 0))
        val chunk = request
        val sampleRate = 44100
        // Start position in 44.1 kHz samples, e.g. startSec 10.0 gives 441000.
        val startSample = (chunk.startSec * sampleRate).toLong()
        // The await order only fixes which result is which; a failure in either job is rethrown
        // here and no result is reported.
        val vocalsData = vocalsJob.await()
        val instrumentalData = accompanimentJob.await()
        resultListener.onResult(StemSegment(startSample, vocalsData, instrumentalData))
    }

    companion object {
        suspend fun decodeToPcm(
            file: File,
            chunk: AudioChunk,
            manager: StemSeparationManager,
            vocals: Boolean
        ): Curve {
            val stemName = if (vocals) "vocals" else "accompaniment"
            // The name is unique per stem and chunk index, e.g. vocals-3.mp3, so both jobs can
            // share one directory.
            val chunkFile = File(file, "$stemName-${chunk.index}.mp3")
            val url = if (vocals) chunk.vocalsUrl else chunk.accompanimentUrl

            manager.ensureChunkFile(url, chunkFile)
            val context = coroutineContext
            // Checks for cancellation after the download, so a cancelled task does not start
            // decoding.
            context.ensureActive()
            val startSec = chunk.startSec
            val endSec = chunk.endSec
            val extractor = MediaExtractor()
            // Stays null until a decoder exists, so the finally block only stops a codec that was
            // created.
            var codec: MediaCodec? = null

            try {
                extractor.setDataSource(chunkFile.absolutePath)

                var audioTrack: Int? = null
                // Picks the first track whose MIME type starts with audio/; tracks without a MIME
                // string are skipped.
                for (index in 0 until extractor.trackCount) {
                    val trackMime = extractor.getTrackFormat(index).getString("mime") ?: continue
                    if (trackMime.startsWith("audio/", false)) {
                        audioTrack = index
                        break
                    }
                }

                val aTrack = audioTrack ?: throw IllegalStateException("伴奏分片缺少音轨")
                extractor.selectTrack(aTrack)
                val format = extractor.getTrackFormat(aTrack)
                val mime = format.getString("mime") ?: throw IllegalStateException("伴奏分片格式未知")
                // Initial values come from the container; the decoder may replace them when it
                // reports its output format.
                var sampleRate = format.getInteger("sample-rate")
                var channelCount = format.getInteger("channel-count")
                val output = ByteArrayOutputStream()
                val bufferInfo = MediaCodec.BufferInfo()
                val decoder = MediaCodec.createDecoderByType(mime)
                codec = decoder
                decoder.configure(format, null, null, 0)
                decoder.start()
                // Give up after two minutes of decoding
                val deadline = System.nanoTime() + 120000000000L
                var inputDone = false
                var outputDone = false

                while (!outputDone) {
                    context.ensureActive()
                    if (System.nanoTime() >= deadline) {
                        throw IllegalStateException("分离音频解码超时")
                    }

                    if (!inputDone) {
                        // Waits up to 10 ms for an input slot; a negative index means none was
                        // free, and this pass only drains output.
                        val inputIndex = decoder.dequeueInputBuffer(10000L)
                        if (inputIndex >= 0) {
                            val inputBuffer = decoder.getInputBuffer(inputIndex)
                                ?: throw IllegalStateException("伴奏解码输入缓冲不可用")
                            val sampleSize = extractor.readSampleData(inputBuffer, 0)
                            if (sampleSize < 0) {
                                // Flag 4 marks the end of the stream
                                decoder.queueInputBuffer(inputIndex, 0, 0, 0L, 4)
                                inputDone = true
                            } else {
                                decoder.queueInputBuffer(
                                    inputIndex,
                                    0,
                                    sampleSize,
                                    extractor.sampleTime,
                                    0
                                )
                                extractor.advance()
                            }
                        }
                    }

                    // Output is polled on every pass, even after input ends, until the
                    // end-of-stream flag comes back.
                    val outputIndex = decoder.dequeueOutputBuffer(bufferInfo, 10000L)
                    // -2 is MediaCodec's INFO_OUTPUT_FORMAT_CHANGED; -1 (INFO_TRY_AGAIN_LATER) and
                    // other negative codes are skipped.
                    if (outputIndex != -2) {
                        if (outputIndex != -1 && outputIndex >= 0) {
                            if (bufferInfo.size > 0) {
                                val outputBuffer = decoder.getOutputBuffer(outputIndex)
                                if (outputBuffer != null) {
                                    // Restricts the read to the valid region, offset through
                                    // offset+size.
                                    outputBuffer.position(bufferInfo.offset)
                                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size)
                                    val bytes = ByteArray(bufferInfo.size)
                                    outputBuffer.get(bytes)
                                    output.write(bytes)
                                }
                            }

                            // Every dequeued buffer is handed back, even an empty one, or the
                            // decoder runs out of output buffers.
                            decoder.releaseOutputBuffer(outputIndex, false)
                            if ((bufferInfo.flags and 4) != 0) {
                                outputDone = true
                            }
                        }
                    } else {
                        // The decoder reported a new output format
                        val outputFormat = decoder.outputFormat
                        sampleRate = outputFormat.getInteger("sample-rate")
                        channelCount = outputFormat.getInteger("channel-count")
                    }
                }

                val pcm: ByteArray = output.toByteArray()
                // A non-positive rate or channel count, or no decoded frame, fails the chunk.
                if (sampleRate > 0 && channelCount > 0) {
                    // Assumes 16-bit PCM, so a frame is two bytes per channel; e.g. 441000 stereo
                    // bytes give 110250 frames.
                    val frames: Int = pcm.size / (channelCount shl 1)
                    if (frames > 0) {
                        val duration = endSec - startSec
                        val rate = sampleRate.toDouble()
                        // Frames the chunk should span at the decoded rate, at least 1; e.g. 2.5 s
                        // at 48000 Hz gives 120000.
                        var frameCount: Int = ((if (duration < 0.0) 0.0 else duration) * rate).toInt()
                        if (frameCount < 1) {
                            frameCount = 1
                        }

                        val remaining: Int = frames - frameCount
                        // Decoded frames beyond that span, never negative; e.g. 125000 decoded
                        // minus 120000 gives 5000.
                        val offset: Int = if (remaining >= 0) remaining else 0

                        // 1105 frames at 44100 Hz is about 25 ms, scaled to the decoded rate and
                        // capped by the offset; at 48000 Hz this is about 1202.
                        val fade: Int = Math.min((rate * 1105.0 / 44100.0).toInt(), offset)
                        // Counted at 44.1 kHz whatever the decoded rate, matching startSample;
                        // e.g. 2.5 s gives 110250.
                        var targetLength: Int = ((if (duration < 0.0) 0.0 else duration) * 44100.0).toInt()
                        if (targetLength < 1) {
                            targetLength = 1
                        }

                        return Curve.fromPcm(pcm, channelCount, frameCount, targetLength, fade)
                    }

                    error("分离解码采样为空")
                }

                throw IllegalArgumentException("Failed requirement.")
            } finally {
                // Each call is wrapped, so a failing stop still lets release and the extractor
                // release run.
                codec?.let { decoder ->
                    runCatching { decoder.stop() }
                    runCatching { decoder.release() }
                }

                extractor.release()
            }
        }
    }
}
