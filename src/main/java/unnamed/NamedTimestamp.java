/*
 * Immutable pair of a name and a millisecond timestamp. The constructor rejects a null name by
 * calling getClass on it.
 */
package unnamed;

public final class NamedTimestamp {
    public final String name;
    public final long timestampMillis;

    public NamedTimestamp(String name, long timestampMillis) {
        name.getClass();
        this.name = name;
        this.timestampMillis = timestampMillis;
    }
}
