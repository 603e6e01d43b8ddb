package com.dorratix.music.service

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.dorratix.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DeferredCallbackRunnable
import unnamed.MusicPlayerManager
import unnamed.RecognitionApi
import unnamed.RecognitionFloatingWindow
import unnamed.RecognitionHistory
import unnamed.RecognitionMatch
import unnamed.RecognitionRequest
import unnamed.ViewState
import unnamed.backgroundRecord
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException

/**
 * Listens through the microphone in the background and recognises the song playing: every 4 s of
 * audio the whole recording so far goes to the server as a WAV; the first match is played through
 * the player, and the outcome (started, matched, no_match, error, stopped) is broadcast to the
 * screens as RECOGNITION_PLAYBACK_RESULT. While the app is in the background (and may draw over
 * other apps) the listening shows as a floating bubble ([floatingWindow]) that then shows the
 * outcome; the service stays until the window is closed.
 */
class MusicRecognitionPlaybackService : Service() {
    lateinit var api: RecognitionApi

    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Volatile
    var isRecording = false
    var audioRecord: AudioRecord? = null
    var recognitionChannel: Channel<File>? = null
    var recognitionJob: Job? = null
    @JvmField
    var floatingWindow: RecognitionFloatingWindow? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        api = RecognitionApi(this)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.music_recognition), NotificationManager.IMPORTANCE_LOW)
            )
        }
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID, buildNotification(0, MAX_SECONDS),
            if (Build.VERSION.SDK_INT >= 30) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            else if (Build.VERSION.SDK_INT >= 29) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isRecording) startRecognition()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Stopped from outside while still listening: the screens go back to ready.
        if (isRecording) {
            isRecording = false
            sendResult(Intent(ACTION_RESULT).putExtra("status", "stopped"))
        }
        floatingWindow?.dismiss()
        serviceScope.cancel()
        super.onDestroy()
    }

    private fun startRecognition() {
        val minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = try {
            AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                maxOf(minBufferSize, 4096)
            ).also { r -> try { r.startRecording() } catch (e: Exception) { r.release(); throw e } }
        } catch (e: Exception) {
            reportStatus("error", e.message ?: getString(R.string.recognition_float_error))
            return
        }
        isRecording = true
        audioRecord = record
        // Each recording holds all audio so far, so only the newest waiting one is worth sending.
        val channel = Channel<File>(Channel.CONFLATED, onUndeliveredElement = { it.delete() })
        recognitionChannel = channel
        // The outcome is handled on the main thread, where the player lives.
        recognitionJob = serviceScope.launch {
            for (file in channel) {
                val audio = withContext(Dispatchers.IO) { try { file.readBytes() } finally { file.delete() } }
                recognizeAndMaybePlay(RecognitionRequest(Base64.encodeToString(audio, Base64.NO_WRAP)))
            }
        }
        reportStatus("started", "")
        showListening()
        serviceScope.launch(Dispatchers.IO) {
            backgroundRecord(MAX_BYTES, minBufferSize, this@MusicRecognitionPlaybackService, MAX_SECONDS, record, channel)
        }
    }

    /** Sends one recording through [api]: a match is played, no match or a failure reported. */
    suspend fun recognizeAndMaybePlay(request: RecognitionRequest) {
        val outcome = try {
            api.recognize(request)
        } catch (e: CancellationException) {
            return
        }
        val failure = outcome.exceptionOrNull()
        if (failure == null) {
            val match = outcome.getOrThrow().match
            if (match != null) {
                playMatch(match)
            } else {
                reportFailure("no_match", "\u672a\u5728\u5f53\u524d\u66f2\u5e93\u8bc6\u522b\u5230\u6b4c\u66f2")
            }
        } else {
            reportFailure("error", failure.message ?: "\u8bc6\u66f2\u8bf7\u6c42\u5931\u8d25")
        }
    }

    /** Ends the listening, keeps the match in the history, tells the screens and plays the song. */
    fun playMatch(match: RecognitionMatch) {
        isRecording = false
        // Recordings still waiting are not sent.
        recognitionChannel?.cancel()
        RecognitionHistory.getInstance(this).addEntry(match)
        val track = match.track
        sendResult(
            Intent(ACTION_RESULT)
                .putExtra("status", "matched")
                .putExtra("music_id", track.id)
                .putExtra("music_title", track.title)
                .putExtra("music_artist", track.artist)
                .putExtra("music_album", track.album)
                .putExtra("music_duration", track.duration)
                .putExtra("music_cover", track.coverFilePath)
                .putExtra("confidence", match.confidence)
                .putExtra("offset_seconds", match.offsetSeconds)
                .putExtra("sample_duration_seconds", match.sampleDurationSeconds)
        )
        val player = MusicPlayerManager.getInstance(this)
        player.scope.launch { player.playQueueFrom(listOf(track), 0) }
        val window = floatingWindow
        if (window != null && window.attached) window.showResult(match, true) else stopSelf()
    }

    /**
     * A recording without a match ends nothing while more audio is still coming, since the next
     * one holds all of this and more; once listening is over it is the outcome.
     */
    fun reportFailure(status: String, message: String) {
        if (status == "no_match" && isRecording) {
            Log.d(TAG, message)
            return
        }
        reportStatus(status, message)
    }

    /** Broadcasts [status]; any status but "started" ends the listening and the service. */
    fun reportStatus(status: String, message: String) {
        sendResult(Intent(ACTION_RESULT).putExtra("status", status).putExtra("message", message))
        if (status != "started") {
            isRecording = false
            recognitionChannel?.cancel()
            if (floatingWindow?.attached == true) {
                val title = getString(if (status == "error") R.string.recognition_float_error else R.string.recognition_no_match)
                mainHandler.post(DeferredCallbackRunnable(this, title, message, status == "error", 0))
            } else {
                stopSelf()
            }
        }
    }

    /**
     * The floating bubble, listening: shown in the background with overlay permission, or kept
     * when already up (a new recognition from the window).
     */
    private fun showListening() {
        var window = floatingWindow
        if (window == null || !window.attached) {
            val process = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(process)
            if (!Settings.canDrawOverlays(this) || process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return
            // Its close button ends the service; its again button listens anew.
            window = window ?: RecognitionFloatingWindow(this, null, { stopSelf() }, null, { if (!isRecording) startRecognition() })
            floatingWindow = window
        } else if (window.uiState.listening) {
            return
        }
        window.uiState.listening = true
        window.uiState.current = ViewState.Bubble
        window.uiState.previous = ViewState.Panel
        window.show()
        window.refreshWindow()
    }

    fun updateRecordingProgress(elapsedSec: Int, maxDurationSec: Int) {
        if (!isRecording) return
        showListening()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NOTIFICATION_ID, buildNotification(elapsedSec, maxDurationSec))
    }

    /** A 16-bit mono WAV file at [SAMPLE_RATE] of [pcm], in the cache folder. */
    fun buildWavFromPcm(pcm: ByteArray): File {
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
            .putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(pcm.size)
        val file = File.createTempFile("recognition_", ".wav", cacheDir)
        file.outputStream().use {
            it.write(header.array())
            it.write(pcm)
        }
        return file
    }

    private fun sendResult(intent: Intent) {
        sendBroadcast(intent.setPackage(packageName))
    }

    private fun buildNotification(elapsedSec: Int, maxDurationSec: Int): android.app.Notification {
        val openApp = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.music)
            .setContentTitle(getString(R.string.music_recognition))
            .setContentText(getString(R.string.recognition_listening, elapsedSec))
            .setProgress(maxDurationSec, elapsedSec, false)
            .setContentIntent(openApp)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
    }

    companion object {
        const val ACTION_RESULT = "com.dorratix.music.action.RECOGNITION_PLAYBACK_RESULT"
        private const val TAG = "MusicRecognition"
        private const val CHANNEL_ID = "music_recognition"
        private const val NOTIFICATION_ID = 2002
        const val SAMPLE_RATE = 16000
        /** 20 s of 16-bit mono audio at [SAMPLE_RATE]. */
        const val MAX_BYTES = 640000
        const val MAX_SECONDS = 20
    }
}
