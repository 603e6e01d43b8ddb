/*
 * Pairs a string key with a ValueHolder, both fixed at construction.
 */
package unnamed;

public final class KeyedValue {
    public final String key;
    public final ValueHolder value;

    public KeyedValue(String key, ValueHolder value) {
        this.key = key;
        this.value = value;
    }
}
