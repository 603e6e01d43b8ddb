/*
 * Maps between times and positions through two parallel arrays: d turns a position back into a
 * time, and h turns a time into one or two nearby points. Both take an index from ze6.f on one
 * array and read the same index from the other, so the arrays must be the same length. b and i
 * return the durations given to the constructor.
 */
package unnamed;

public final class LongArraySeekMap implements x65 {

    public final long[] timeUs;
    public final long[] positions;
    public final long totalDurationUs;
    public final long durationUs;

    public LongArraySeekMap(long[] timeUs, long[] positions, long totalDurationUs, long durationUs) {
        this.timeUs = timeUs;
        this.positions = positions;
        this.totalDurationUs = totalDurationUs;
        this.durationUs = durationUs;
    }

    @Override
    public final long b() {
        return this.durationUs;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final long d(long position) {
        int index = ze6.f(this.positions, position, true);
        return this.timeUs[index];
    }

    @Override
    public final g65 h(long time) {
        long[] times = this.timeUs;
        int index = ze6.f(times, time, true);
        long pointTime = times[index];
        j65 first = new j65(pointTime, this.positions[index]);
        g65 result;
        // Add the following point when the requested time lies between two entries
        if (pointTime < time && index != times.length - 1) {
            ++index;
            result = new g65(first, new j65(times[index], this.positions[index]));
        } else {
            result = new g65(first, first);
        }

        return result;
    }

    @Override
    public final long i() {
        return this.totalDurationUs;
    }
}
