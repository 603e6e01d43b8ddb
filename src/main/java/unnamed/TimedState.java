/*
 * Immutable rz0 value pairing a millisecond duration with an active flag.
 */
package unnamed;

public final class TimedState extends rz0 {
    public final boolean active;
    public final long durationMillis;

    public TimedState(long durationMillis, boolean active) {
        this.durationMillis = durationMillis;
        this.active = active;
    }
}
