/*
 * Delays a wrapped TimedSpec by a fixed offset: the duration grows by the offset, value and
 * velocity queries before the offset return the start value and initial velocity, and later
 * queries go to the delegate with the offset subtracted.
 */
package unnamed;

public final class OffsetTimeline implements TimedSpec {
    public final TimedSpec delegate;
    public final long offsetUs;

    public OffsetTimeline(TimedSpec delegate, long offsetUs) {
        this.delegate = delegate;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override
    public final long durationNanos(AnimVector start, AnimVector end, AnimVector velocity) {
        return this.delegate.durationNanos(start, end, velocity) + this.offsetUs;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof OffsetTimeline)) {
            return false;
        }

        OffsetTimeline timeline = (OffsetTimeline) other;
        // Equal only to another offset wrapper with the same offset and an equal delegate.
        return timeline.offsetUs == this.offsetUs && Intrinsics.areEqual(timeline.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offsetUs) + this.delegate.hashCode() * 0x1F;
    }

    // Before the offset has elapsed, the initial velocity is reported unchanged.
    @Override
    public final AnimVector velocityAt(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        long offset = this.offsetUs;
        if(time < offset) {
            return velocity;
        }

        // With offset 100 and time 150 the delegate is asked about time 50.
        return this.delegate.velocityAt(time - offset, start, end, velocity);
    }

    // Before the offset has elapsed, the start value is reported unchanged.
    @Override
    public final AnimVector valueAt(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        long offset = this.offsetUs;
        if(time < offset) {
            return start;
        }

        // Subtracting the offset makes the delegate start from its own time zero at the moment the
        // delay ends.
        return this.delegate.valueAt(time - offset, start, end, velocity);
    }
}
