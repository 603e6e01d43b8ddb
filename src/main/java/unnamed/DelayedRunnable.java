/*
 * Base Runnable that stores a millisecond delay and a repeat flag.
 */
package unnamed;

public abstract class DelayedRunnable implements Runnable {
    public long delayMillis;
    public boolean repeating;

    public DelayedRunnable(long j, boolean z) {
        this.delayMillis = j;
        this.repeating = z;
    }
}
