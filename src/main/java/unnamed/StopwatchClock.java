/*
 * A media clock that advances from a base position at the playback speed while running. start
 * records the real-time base, and getPositionUs adds the time elapsed since then.
 * setPlaybackParameters first rebases at the current position, so time already elapsed keeps its
 * old speed.
 */
package unnamed;

import android.os.SystemClock;

public final class StopwatchClock implements MediaClock {
    public boolean running;
    public long basePositionUs;
    public long baseElapsedMs;
    public final ot4 clock;
    public PlaybackParameters parameters;

    public StopwatchClock(ot4 clock) {
        this.clock = clock;
        this.parameters = PlaybackParameters.DEFAULT;
    }

    /**
     * When not running, only the base position changes; when running, the real-time base is also
     * reset, so elapsed time counts from now.
     */
    public final void setPositionUs(long positionUs) {
        this.basePositionUs = positionUs;
        if (this.running) {
            this.clock.getClass();
            this.baseElapsedMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return this.parameters;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (this.running) {
            // Freezes the time so far into the base before the speed changes; without this, the
            // new speed would be applied to elapsed time as well.
            setPositionUs(getPositionUs());
        }
        this.parameters = playbackParameters;
    }

    @Override
    public final long getPositionUs() {
        long positionUs = this.basePositionUs;
        if (!this.running) {
            // A stopped clock reports its stored base position unchanged.
            return positionUs;
        }
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.baseElapsedMs;
        PlaybackParameters playbackParameters = this.parameters;
        // A speed other than 1 multiplies the elapsed milliseconds by scaledUsPerMs; either way
        // the base position is added.
        return (playbackParameters.speed == 1.0f ? q95.x(elapsedRealtime) : elapsedRealtime * playbackParameters.scaledUsPerMs) + positionUs;
    }

    public final void start() {
        // Calling start again while running leaves the base untouched.
        if (this.running) {
            return;
        }
        this.clock.getClass();
        this.baseElapsedMs = SystemClock.elapsedRealtime();
        this.running = true;
    }
}
