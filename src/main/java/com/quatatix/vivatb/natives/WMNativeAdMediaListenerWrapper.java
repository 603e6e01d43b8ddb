/*
 * Tracks playback of one native ad video and relays player events to the bound
 * WMCustomNativeAdData, adding periodic progress reports posted on the main thread. Player
 * callbacks move an atomic PlaybackState and start or stop a self-reposting Runnable, which while
 * PLAYING with a positive duration calls updateProgress every progressInterval milliseconds.
 * Positions come either from onVideoProgressUpdate pushes or, when none arrive, from polling an
 * optional IVideoInfoFormChannel. The ad data is held weakly and notifications are skipped once it
 * is gone; destroy stops the loop for good.
 */
package com.quatatix.vivatb.natives;

import android.os.Handler;
import android.os.Looper;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomNativeAdData;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class WMNativeAdMediaListenerWrapper {
    public static final int DEFAULT_PROGRESS_INTERVAL = 1000;
    public static final int MIN_PROGRESS_INTERVAL = 500;
    public final AtomicReference<PlaybackState> state = new AtomicReference<>(PlaybackState.IDLE);
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * -1 marks an unknown duration; scheduleProgress does nothing until it is positive.
     */
    public final AtomicLong videoDuration = new AtomicLong(-1L);
    public final AtomicLong currentPosition = new AtomicLong(0L);
    public final AtomicLong startTime = new AtomicLong(0L);
    public final AtomicLong lastPosition = new AtomicLong(0L);
    public final AtomicLong lastUpdateTime = new AtomicLong(0L);
    public Runnable progressRunnable;
    /**
     * Milliseconds between ticks; setVideoProgressUpdateInterval never stores less than 500.
     */
    public int progressInterval = 1000;
    /**
     * Kept in step with videoInfoChannel; this flag or progressReported decides whether start,
     * pause and resume touch the state and the loop.
     */
    public boolean hasChannel = false;
    /**
     * Turns true on the first onVideoProgressUpdate and is never reset, not even by resetState, so
     * pushed positions win over polling from then on.
     */
    public boolean progressReported = false;
    public WeakReference<WMCustomNativeAdData> dataRef;
    public Handler handler;
    /**
     * Starts at -1 so a first report of position 0 still gets through the repeat check in
     * notifyProgress.
     */
    public long lastNotifiedPosition = -1L;
    public IVideoInfoFormChannel videoInfoChannel;

    public enum PlaybackState {
        IDLE,
        PLAYING,
        PAUSED,
        COMPLETED,
    }

    public interface IVideoInfoFormChannel {

        long getVideoDuration();

        long getVideoProgress();

    }

    public WMNativeAdMediaListenerWrapper(WMCustomNativeAdData data) {
        this.bindData(data);
    }

    public WMNativeAdMediaListenerWrapper(WMCustomNativeAdData data, IVideoInfoFormChannel channel) {
        this.setVideoInfoFormChannel(channel);
        this.bindData(data);
    }

    public final void bindData(WMCustomNativeAdData data) {
        this.dataRef = new WeakReference<>(data);
        // Tied to the main looper, so the progress ticks and the data callbacks they trigger run
        // on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.createProgressRunnable();
    }

    /**
     * Leaves progressReported and lastNotifiedPosition as they are.
     */
    public final void resetState() {
        this.currentPosition.set(0L);
        this.lastPosition.set(0L);
        this.lastUpdateTime.set(0L);
        this.state.set(PlaybackState.IDLE);
        this.videoDuration.set(-1L);
    }

    public final void scheduleProgress() {
        if (this.videoDuration.get() <= 0L) {
            return;
        }

        // Removing before posting keeps at most one pending tick, so repeated calls do not double
        // the tick rate.
        this.handler.removeCallbacks(this.progressRunnable);
        this.handler.post(this.progressRunnable);

    }

    public final void cancelProgress() {
        this.handler.removeCallbacks(this.progressRunnable);
    }

    public void destroy() {
        // compareAndSet makes the teardown run once even if destroy is called twice.
        if (this.destroyed.compareAndSet(false, true)) {
            this.handler.removeCallbacks(this.progressRunnable);
            this.dataRef.clear();
            // A null token removes every pending callback and message on this handler.
            this.handler.removeCallbacksAndMessages(null);
            this.progressRunnable = null;
            this.videoInfoChannel = null;
        }
    }

    public final void updateProgress() {
        PlaybackState state = this.state.get();
        if (this.progressReported) {
            // Pushed values are already stored, so the tick only re-reports them; notifyProgress
            // drops the call when the position has not moved.
            this.notifyProgress(this.currentPosition.get(), this.videoDuration.get());
        } else {
            // Without player progress callbacks, poll the channel for duration and position.
            long duration = this.videoDuration.get();
            if (videoInfoChannel != null) {
                long videoDuration = this.videoInfoChannel.getVideoDuration();
                if (videoDuration > 0) {
                    duration = videoDuration;
                    this.videoDuration.set(videoDuration);
                }
                long position = this.videoInfoChannel.getVideoProgress();
                if (position >= 0) {
                    this.currentPosition.set(position);
                    // Example: duration 15000 and a polled position of 15000 complete playback
                    // here through onVideoCompleted, which also stops the loop.
                    this.notifyProgress(position, duration);
                    if (position >= duration) {
                        this.onVideoCompleted();
                    }
                }
            }
        }
    }

    public long getCurrentPosition() {
        return this.currentPosition.get();
    }

    public long getVideoDuration() {
        return this.videoDuration.get();
    }

    public boolean isCompleted() {
        return this.state.get() == PlaybackState.COMPLETED;
    }

    public boolean isDestroyed() {
        return this.destroyed.get();
    }

    public boolean isPaused() {
        return this.state.get() == PlaybackState.PAUSED;
    }

    public boolean isPlaying() {
        return this.state.get() == PlaybackState.PLAYING;
    }

    public void onVideoCompleted() {
        // The guard makes completion fire once. Example: at position 14800 of 15000 the position
        // snaps to 15000 and is reported before the completion callback.
        if (this.state.get() != PlaybackState.COMPLETED) {
            this.state.set(PlaybackState.COMPLETED);
            this.handler.removeCallbacks(this.progressRunnable);
            if (this.currentPosition.get() != this.videoDuration.get()) {
                this.currentPosition.set(this.videoDuration.get());
                this.notifyProgress(this.currentPosition.get(), this.videoDuration.get());
            }
            final WMCustomNativeAdData data = this.dataRef.get();
            if (data != null) {
                data.callNativeAdVideoCompleted();
            }
        }
    }

    public void onVideoError(WMAdapterError error) {
        WMCustomNativeAdData data = this.dataRef.get();
        if (data != null) {
            data.callNativeAdVideoError(error);
        }
        // The error callback goes out first; the state drops to IDLE and the loop stops, but
        // position and duration are kept.
        this.state.set(PlaybackState.IDLE);
        this.handler.removeCallbacks(this.progressRunnable);
    }

    public void onVideoLoad() {
        WMCustomNativeAdData data = this.dataRef.get();
        if (data != null) {
            data.callNativeAdVideoLoad();
        }
    }

    public void onVideoPause() {
        WMCustomNativeAdData data = this.dataRef.get();
        if (data != null) {
            data.callNativeAdVideoPause();
        }
        // Without any progress source only the callback is forwarded; state and loop stay as they
        // were.
        if (this.progressReported || this.hasChannel) {
            this.state.set(PlaybackState.PAUSED);
            this.handler.removeCallbacks(this.progressRunnable);
        }
    }

    public void onVideoProgressUpdate(long position, long duration) {
        // A changed duration, including the first push after -1, restarts the loop; the posted
        // tick runs later, so on the main thread it sees the PLAYING state set below.
        if (this.videoDuration.get() != duration) {
            this.videoDuration.set(duration);
            scheduleProgress();
        }
        this.currentPosition.set(position);
        this.state.set(PlaybackState.PLAYING);
        this.progressReported = true;
    }

    public void onVideoResume() {
        WMCustomNativeAdData data = this.dataRef.get();
        if (data != null) {
            data.callNativeAdVideoResume();
        }
        if (this.progressReported || this.hasChannel) {
            this.state.set(PlaybackState.PLAYING);
            this.scheduleProgress();
        }
    }

    public void onVideoStart(long duration) {
        PlaybackState oldState = this.state.get();
        // Counters are reset only for a fresh start from IDLE or COMPLETED; a start from PAUSED
        // keeps the current position.
        if (oldState == PlaybackState.IDLE || oldState == PlaybackState.COMPLETED) {
            this.resetState();
        }

        this.videoDuration.set(duration);
        WMCustomNativeAdData data = this.dataRef.get();
        if (data != null) {
            data.callNativeAdVideoStart();
        }

        // With a progress source the loop is restarted regardless of the old state.
        if (this.progressReported || this.hasChannel) {
            this.state.set(PlaybackState.PLAYING);
            this.scheduleProgress();
            return;
        }

        // Without a source, a start from PAUSED goes to onVideoResume, which here only fires the
        // resume callback since neither source is set; a fresh start sets PLAYING and schedules.
        if (oldState != PlaybackState.PLAYING) {
            if (oldState == PlaybackState.PAUSED) {
                this.onVideoResume();
            } else {
                this.state.set(PlaybackState.PLAYING);
                this.startTime.set(System.currentTimeMillis());
                this.scheduleProgress();
            }
        }
    }

    public void setVideoInfoFormChannel(IVideoInfoFormChannel channelInfo) {
        this.hasChannel = channelInfo != null;
        this.videoInfoChannel = channelInfo;
    }

    public void setVideoProgressUpdateInterval(int interval) {
        // Example: 300 and 500 both become 500, while 800 is kept.
        if (interval <= 500) {
            this.progressInterval = 500;
        } else {
            this.progressInterval = interval;
        }
    }

    public final void createProgressRunnable() {
        this.progressRunnable = () -> {

            // Stops a tick that was already queued when destroy ran.
            if (WMNativeAdMediaListenerWrapper.this.destroyed.get()) return;

            PlaybackState state = WMNativeAdMediaListenerWrapper.this.state.get();

            // Only a PLAYING tick does work and reposts; in any other state the loop ends until
            // scheduleProgress is called again.
            if (state == PlaybackState.PLAYING) {
                WMNativeAdMediaListenerWrapper.this.updateProgress();

                if (WMNativeAdMediaListenerWrapper.this.videoDuration.get() > 0)
                    WMNativeAdMediaListenerWrapper.this.handler.postDelayed(WMNativeAdMediaListenerWrapper.this.progressRunnable, WMNativeAdMediaListenerWrapper.this.progressInterval);
            }
        };
    }

    public final void notifyProgress(long position, long duration) {
        WMCustomNativeAdData data = this.dataRef.get();
        // Drops repeats: two ticks at position 4000 give one callback, and nothing is sent once
        // the data has been collected.
        if (data != null && position != this.lastNotifiedPosition) {
            this.lastNotifiedPosition = position;
            data.callNativeAdVideoProgressUpdate(position, duration);
        }

    }

}
