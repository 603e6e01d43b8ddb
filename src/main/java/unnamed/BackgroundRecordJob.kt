/*
 * Reads audio from an AudioRecord into one growing buffer. Each time the buffer crosses another
 * 128,000-byte step, it sends a file built from all bytes so far to the channel without blocking.
 * Recording stops on cancellation, when service.isRecording clears, or at the byte or time cap.
 * Once the loop ends the channel is closed; after a normal stop the function waits for
 * service.recognitionJob and then reports "no_match".
 */
package unnamed

import android.media.AudioRecord
import com.dorratix.music.service.MusicRecognitionPlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min

private const val MIN_AUDIO_LENGTH_FOR_CHECK = 128_000

/**
 * 后台录音核心逻辑
 * - 循环调用AudioRecord.read读取录音数据
 * - 每累积一段数据 -> 构建WAV文件 -> 发送到识别通道
 * - 录音结束后关闭通道并等待识别任务完成
 * - 达到最大字节数或最大时长 -> 停止录音
 */
suspend fun CoroutineScope.backgroundRecord(
    maxBytes: Int,
    minBufferSize: Int,
    service: MusicRecognitionPlaybackService,
    maxDurationSec: Int,
    audioRecord: AudioRecord,
    onRecognizeAndMaybePlay: Channel<File>
) {
    val audioBuffer = ByteArrayOutputStream(maxBytes)
    // Read size is at least 4096 bytes, or twice minBufferSize if that is larger.
    val chunkSize = max(minBufferSize * 2, 4096)
    val readBuf = ByteArray(chunkSize)
    val recordStartTime = System.currentTimeMillis()
    var nextCheckThreshold = MIN_AUDIO_LENGTH_FOR_CHECK

    try {
        val stillRecording = try {
            while (isActive && service.isRecording &&
                audioBuffer.size() < maxBytes &&
                System.currentTimeMillis() - recordStartTime < maxDurationSec * 1000L) {

                // The read length is capped by the space left: with maxBytes 10,000 and 8,000
                // buffered, at most 2,000 bytes are read.
                val read = audioRecord.read(readBuf, 0, min(chunkSize, maxBytes - audioBuffer.size()), AudioRecord.READ_BLOCKING)
                if (read > 0) {
                    audioBuffer.write(readBuf, 0, read)
                    val elapsedSec = ((System.currentTimeMillis() - recordStartTime) / 1_000L).toInt()
                    service.serviceScope.launch { service.updateRecordingProgress(elapsedSec, maxDurationSec) }

                    if (audioBuffer.size() >= nextCheckThreshold || audioBuffer.size() >= maxBytes) {
                        val wavBytes = audioBuffer.toByteArray()
                        val tempFile = service.buildWavFromPcm(wavBytes)
                        // trySend never suspends, so the loop keeps reading even when the channel
                        // cannot take the file.
                        val result = onRecognizeAndMaybePlay.trySend(tempFile)
                        // 通道无法接收时删除临时文件
                        if (result.isFailure) { tempFile.delete() }
                        // Advances the threshold past the current size in whole steps: at 300,000
                        // bytes and threshold 256,000, it becomes 384,000.
                        while (nextCheckThreshold <= audioBuffer.size()) nextCheckThreshold += MIN_AUDIO_LENGTH_FOR_CHECK
                    }
                } else {
                    // A non-positive read is an error only while still recording and active;
                    // otherwise the loop just ends.
                    if (service.isRecording && isActive) {
                        throw IOException("后台录音读取失败: $read")
                    }
                    break
                }
            }
            service.isRecording
        } catch (e: CancellationException) {
            return
        } catch (e: Exception) {
            if (service.isRecording) service.reportStatus("error", e.message ?: "后台录音失败")
            return
        } finally {
            // Closing the channel here, on every exit path, lets its consumer finish.
            onRecognizeAndMaybePlay.close()
        }

        if (stillRecording && isActive) {
            service.recognitionJob?.join()
            if (service.isRecording) service.reportStatus("no_match", "未在当前曲库识别到歌曲")
        }
    } finally {
        service.isRecording = false
        if (service.audioRecord == audioRecord) service.audioRecord = null
        // Stop errors are ignored so that release still runs.
        try { if (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) audioRecord.stop() } catch (e: IllegalStateException) {}
        audioRecord.release()
        // Shared service fields are reset only if they still point to this recorder, channel or a
        // finished job.
        if (service.recognitionChannel == onRecognizeAndMaybePlay) service.recognitionChannel = null
        val j = service.recognitionJob
        if (j != null && j.isCompleted) service.recognitionJob = null
    }
}
