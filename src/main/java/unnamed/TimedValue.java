/*
 * Pairs an int value with a long timestamp, both fixed at construction.
 */
package unnamed;

public final class TimedValue {
    public final int value;
    public final long timestamp;

    public TimedValue(int value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
