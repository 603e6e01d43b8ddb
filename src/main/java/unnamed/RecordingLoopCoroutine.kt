/*
 * Streams audio from an AudioRecord into a sink, chunk by chunk, inside a coroutine. It stops when
 * the scope goes inactive, the service's isRecording flag clears, maxBytes have been read, or
 * maxSeconds pass. Each chunk goes to the service's optional audioProcessor, is copied, and is
 * sent. Because sending can suspend, the loop keeps its locals in fields and restores them when t
 * is re-entered. Every exit runs cleanup, which closes the sink, stops and releases the recorder,
 * and clears service fields that still point at this run's objects.
 */
package unnamed

import android.media.AudioRecord
import com.dorratix.music.service.MusicRecognitionPlaybackService
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function2

class RecordingLoopCoroutine(
    val bufferSize: Int,
    val service: MusicRecognitionPlaybackService,
    val maxBytes: Int,
    val maxSeconds: Int,
    val record: AudioRecord,
    val sink: ObserverHandle,
    completion: mv0?,
) : ur5(2, completion), Function2 {

    /**
     * buffer, startTime, totalRead and scope carry the loop's locals across a suspension in send.
     */
    var buffer: ByteArray = ByteArray(0)
    var startTime: Long = 0L
    var totalRead: Int = 0
    var resumed: Boolean = false
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (r(p2 as mv0?, p1 as ax0?) as RecordingLoopCoroutine).t(Unit)

    override fun r(completion: mv0?, receiver: Any?): mv0 {
        val coroutine = RecordingLoopCoroutine(bufferSize, service, maxBytes, maxSeconds, record, sink, completion)
        // The receiver is kept as the scope whose active state each loop pass checks.
        coroutine.scope = receiver
        return coroutine
    }

    override fun t(obj: Any?): Any? {
        val scope = this.scope as ax0
        val suspended = bx0.COROUTINE_SUSPENDED
        var readTotal: Int
        var started: Long
        var chunk: ByteArray
        val wasResumed = this.resumed
        if (wasResumed) {
            if (!wasResumed) {
                CoroutineIntrinsics.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            readTotal = this.totalRead
            started = this.startTime
            chunk = this.buffer
        } else {
            ie1.K(obj)
            // For example, a bufferSize of 1024 gives 4096 and a bufferSize of 3000 gives 6000.
            chunk = ByteArray(Math.max(this.bufferSize shl 1, 4096))
            started = System.currentTimeMillis()
            readTotal = 0
        }
        try {
            if (wasResumed) {
                ie1.K(obj)
            }
            // Reads chunks until the scope is cancelled, recording stops, or the byte/time limit is hit.
            while (CoroutineIsActive.isActive(scope)
                && this.service.isRecording
                && readTotal < this.maxBytes) {
                val currentTime = System.currentTimeMillis()
                // Because the Int is multiplied by 1000L, the product is a Long. For example,
                // maxSeconds 10 ends the loop once 10000 ms have passed since the first run.
                if (currentTime - started >= this.maxSeconds * 1000L) break
                // Keeps the total at or below maxBytes. For example, with maxBytes 10000,
                // readTotal 8000 and a 4096-byte chunk, at most 2000 bytes are read.
                val min = Math.min(chunk.size, this.maxBytes - readTotal)
                // The final 0 is AudioRecord.READ_BLOCKING.
                val read = this.record.read(chunk, 0, min, 0)
                // A zero or negative read counts as an error only while recording is still on and
                // the scope is active. Otherwise it ends the loop normally.
                if (read <= 0) {
                    if (this.service.isRecording && CoroutineIsActive.isActive(scope)) {
                        throw IOException("\u540e\u53f0\u5f55\u97f3\u8bfb\u53d6\u5931\u8d25: $read")
                    }
                    break
                }
                readTotal += read
                val processor = this.service.audioProcessor
                processor?.process(chunk, read)
                // The sink gets its own copy, because the next read overwrites chunk.
                val bytes = chunk.copyOf(read)
                // Saved before send, which may suspend and later re-enter t.
                this.buffer = chunk
                this.startTime = started
                this.totalRead = readTotal
                this.resumed = true
                this.scope = scope
                if (this.sink.send(this, bytes) == suspended) return suspended
            }
        } catch (e: CancellationException) {
            this.cleanup()
            return Unit
        } catch (e: Exception) {
            try {
                // The sink is cancelled with the cause. If cancel itself throws, cleanup still
                // runs and that throwable propagates.
                this.sink.cancel(e, false)
            } catch (t: Throwable) {
                this.cleanup()
                throw t
            }
            this.cleanup()
            return Unit
        } catch (t: Throwable) {
            this.cleanup()
            throw t
        }
        this.cleanup()
        return Unit
    }

    private fun cleanup() {
        this.sink.close(null)
        this.service.isRecording = false
        val service = this.service
        val record = this.record
        // Only a recorder that is still this run's is cleared, so a different recorder set on the
        // service stays.
        if (service.audioRecord === record) service.audioRecord = null
        // An IllegalStateException from stop is ignored so that release is still reached.
        try {
            // 3 == AudioRecord.RECORDSTATE_RECORDING
            if (record.recordingState == 3) record.stop()
        } catch (e: IllegalStateException) {
        }
        record.release()
        this.service.audioProcessor?.close()
        this.service.audioProcessor = null
        val service2 = this.service
        val sink = this.sink
        // Uses the same identity check, so only this run's sink is cleared.
        if (service2.recordingSink === sink) service2.recordingSink = null
        val job = service2.recordingJob
        if (job != null && job.isActive()) this.service.recordingJob = null
    }

}
