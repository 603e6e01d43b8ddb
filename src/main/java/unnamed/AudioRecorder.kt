package unnamed

import android.media.AudioRecord

/**
 * The recognition screen's own microphone capture: whether it records and its AudioRecord. stop()
 * ends a capture that is running; the background service's recording is not this one.
 */
class AudioRecorder {
    @Volatile
    @JvmField
    var recording: Boolean = false

    @JvmField
    var audioRecord: AudioRecord? = null

    fun stop() {
        if (!recording) return
        recording = false
        try {
            audioRecord?.stop()
        } catch (e: IllegalStateException) {
            // not recording
        }
    }
}
