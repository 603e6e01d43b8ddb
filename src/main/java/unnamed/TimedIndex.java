/*
 * Immutable value that pairs a timestamp with an integer index; neither field is validated.
 */
package unnamed;

public final class TimedIndex {
    public final long timestamp;
    public final int index;

    public TimedIndex(long timestamp, int index) {
        this.timestamp = timestamp;
        this.index = index;
    }
}
