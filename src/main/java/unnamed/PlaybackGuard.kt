/*
 * Runs as a suspend lambda on a MusicPlayerManager in one of two modes chosen by variant. The wake
 * guard makes sure a partial wake lock is held, starts playback muted, restarts the progress job
 * and fades the volume up. The focus guard polls while playing and calls setPlayWhenReady(true)
 * again once suppression has lasted retryWindowMs. tickIndex, focusLostAt and retryCount carry the
 * focus guard's state between polls and are reset when it starts.
 */
package unnamed

import android.content.Context
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Variant 0 runs the wake guard, which fades playback in; any other value runs the focus guard.
 */
internal class PlaybackGuard(
    private val variant: Byte,
    private val controller: MusicPlayerManager,
) : suspend (CoroutineScope) -> Unit {
    private var tickIndex: Int = 0
    private var focusLostAt: Long = 0L
    private var retryCount: Int = 0

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0.toByte()) runWakeGuard() else runFocusGuard()
    }

    private suspend fun runWakeGuard() {
        val p = controller.exoPlayer
        val held = controller.wakeLock
        // A new lock is made only when none is held; it is not reference counted and times out
        // after 600000 ms, which is 10 minutes.
        if (held == null || !held.isHeld) {
            val pwr = controller.appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            val wl = pwr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, controller.wakeLockTag)
            wl.setReferenceCounted(false)
            wl.acquire(10 * 60 * 1000L)
            controller.wakeLock = wl
        }
        // Starting at volume 0 lets the loop below ramp the sound in.
        p.setVolume(0f)
        p.setPlayWhenReady(true)
        // The old progress job is cancelled first so only one ProgressTask runs.
        controller.progressJob?.cancel()
        controller.progressJob = controller.scope.launch(block = ProgressTask(controller))
        controller.updatePlaybackState()
        val steps = 20
        // Twenty steps of 15 ms take about 300 ms; step 10 sets the volume to 0.5.
        for (step in 1..steps) {
            delay(15)
            p.setVolume(step / steps.toFloat())
        }
        p.setVolume(1f)
    }

    private suspend fun runFocusGuard() {
        tickIndex = 0
        retryCount = 0
        focusLostAt = 0L
        while (controller.isPlaying) {
            delay(controller.retryDelayMs.toLong())
            // Checked again after the delay, since playback may have stopped meanwhile.
            if (!controller.isPlaying) break
            val p = controller.exoPlayer
            // 仅在仍需播放、被抑制且不处于空闲状态时计时，否则清零
            val suppressed = p.playbackSuppressionReason != Player.PLAYBACK_SUPPRESSION_REASON_NONE
            if (!p.playWhenReady || !suppressed || p.playbackState == Player.STATE_IDLE) {
                tickIndex = 0
                retryCount = 0
                focusLostAt = 0L
                continue
            }
            val now = SystemClock.elapsedRealtime()
            // A value of 0 means no suppression has been seen yet, so the first suppressed poll
            // records the start and logs once.
            if (focusLostAt == 0L) {
                focusLostAt = now
                android.util.Log.w("MusicPlayerManager", "播放守护：播放被音频焦点抑制，等待系统回收焦点")
            }

            // For example, suppression first seen at 5000 and now at 12000 gives 7000 ms.
            val lostMs = now - focusLostAt
            // Retries only after retryWindowMs of unbroken suppression, at most maxRetryCount
            // times, and only while isMusicActive2 is false.
            if (lostMs >= controller.retryWindowMs && retryCount < controller.maxRetryCount && !controller.isMusicActive2()) {
                retryCount++
                android.util.Log.w("MusicPlayerManager", "播放守护：焦点抑制已持续 ${lostMs / 1000}s，重新申请音频焦点（第 $retryCount/${controller.maxRetryCount.toInt()} 次）")
                // Asks the player to resume by setting playWhenReady again.
                p.setPlayWhenReady(true)
            } else if (lostMs >= controller.retryWindowMs && retryCount >= controller.maxRetryCount && tickIndex == 0) {
                android.util.Log.w("MusicPlayerManager", "播放守护：音频焦点持续被其他应用占用，停止自愈")
                tickIndex = 1
            }
        }
    }

}
