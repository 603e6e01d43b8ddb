/*
 * Pairs a value with a Callback3; both are set once in the constructor and never reassigned.
 */
package unnamed;

public final class ValueCallbackPair implements Pair2 {
    public final Object value;
    public final Callback3 callback;

    public ValueCallbackPair(Object value, Callback3 callback) {
        this.value = value;
        this.callback = callback;
    }
}
