/*
 * Immutable triple pairing an x16 value with an int index and a long timestamp.
 */
package unnamed;

public final class TimedValueHolder {
    public final x16 value;
    public final int index;
    public final long timestamp;

    public TimedValueHolder(x16 value, int index, long timestamp) {
        this.value = value;
        this.index = index;
        this.timestamp = timestamp;
    }
}
