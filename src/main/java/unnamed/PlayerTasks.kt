/*
 * The coroutine bodies and callbacks that MusicPlayerManager starts: the background task by mode,
 * the cover load for the media session, the progress loop, the fade-out before a pause, the USB
 * device callback and the exclusive audio focus listener. Each reads and writes the manager's
 * public fields, as the manager's comments describe.
 */
package unnamed

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Mode 1 skips a blocked track by moving on to the next one; mode 4, launched at construction,
 * fills the shuffle pool from the repository.
 */
class ManagerTask(
    private val manager: MusicPlayerManager,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode.toInt() == 1) {
            manager.playNext()
        } else {
            manager.refreshShuffleOrder()
        }
    }
}

/**
 * Loads the cover for the session metadata. The bitmap is kept only while this url is still the
 * one being loaded, and the session state is pushed again with it.
 */
class ArtworkTask(
    private val url: String,
    private val manager: MusicPlayerManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = manager.loadArtworkBitmap(url, manager.currentIdState.value)
        if (manager.artworkLoadingUrl != url) return
        if (bitmap != null) {
            manager.cachedArtwork = bitmap
            manager.cachedArtworkUrl = url
        }
        manager.updatePlaybackState()
    }
}

/**
 * Copies position, duration and buffered percentage from the player into the state holders every
 * progressIntervalMs while playback is wanted.
 */
class ProgressTask(
    private val manager: MusicPlayerManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && manager.isPlaying) {
            val player = manager.exoPlayer
            val position = player.currentPosition.coerceAtLeast(0L)
            manager.positionState.value = position
            manager.lastPositionMs = position
            val duration = player.duration
            if (duration > 0L) {
                manager.durationState.value = duration
            }
            manager.bufferedPercentState.value = player.bufferedPercentage
            manager.playbackReporter.updatePosition(position)
            manager.stemSeparationManager.syncPosition(position)
            delay(manager.progressIntervalMs.toLong())
        }
    }
}

/**
 * Lowers the volume to 0 over fadeDurationMs, then pauses and calls onPaused. A later resume or
 * pause replaces playbackToken, and this fade then stops without pausing.
 */
class FadeOutTask(
    private val manager: MusicPlayerManager,
    private val token: Any,
    private val onPaused: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = manager.exoPlayer
        val start = player.volume
        val steps = 20
        for (step in 1..steps) {
            delay(manager.fadeDurationMs.toLong() / steps)
            if (manager.playbackToken !== token) return
            player.volume = start * (steps - step) / steps
        }
        if (manager.playbackToken !== token) return
        player.playWhenReady = false
        player.volume = 1.0F
        manager.releaseWakeLock()
        manager.syncPlayingState()
        onPaused()
    }
}

/**
 * Any added or removed audio device makes the manager read the USB outputs again.
 */
class UsbDeviceCallback(
    private val manager: MusicPlayerManager,
) : AudioDeviceCallback() {
    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
        manager.refreshUsbDacDevices(false)
    }

    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
        manager.refreshUsbDacDevices(false)
    }
}

/**
 * Each focus change runs the first commit's ExclusiveFocusRunnable (MultiTaskRunnable's kind 4).
 */
class ExclusiveFocusListener(
    private val manager: MusicPlayerManager,
) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        ExclusiveFocusRunnable(manager, focusChange).run()
    }
}

/**
 * Counts the sleep timer down to sleepTimerEndTime, publishing the whole seconds left once a
 * second. At the end the timer is cleared, and if a track is playing it is paused when it ends.
 */
class SleepTimerTask(
    private val manager: MusicPlayerManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val left = manager.sleepTimerEndTime - System.currentTimeMillis()
            if (left <= 0L) break
            manager.sleepTimerRemaining.value = ((left + 999L) / 1000L).toInt()
            delay(1000L)
        }
        manager.sleepTimerRemaining.value = 0
        manager.sleepTimerMinutes.value = 0
        manager.sleepTimerEndTime = 0L
        if (manager.isPlaying) {
            Log.i("MusicPlayerManager", "定时关闭时间到，当前曲目结束后暂停")
            manager.sleepTimerFired = true
        }
    }
}
