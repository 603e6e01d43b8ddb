/*
 * ScheduledFuture over pz1 that always reports zero delay and orders itself before any other
 * Delayed, so it counts as already due.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask extends pz1 implements ScheduledFuture {
    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        // The other task is ignored after the cast; a non-Delayed argument throws
        // ClassCastException.
        return -1;
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit unit) {
        return 0L;
    }

    public ScheduledTask(Object value, byte kind) {
        super(value, kind);
    }
}
