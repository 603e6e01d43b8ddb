/*
 * Exposes a MutableState2 as a ValueSource. getValue ignores the dispatcher and reads the state on
 * each call.
 */
package unnamed;

public final class DynamicValueHolder implements ValueSource {

    public final MutableState2 state;

    public DynamicValueHolder(MutableState2 state) {
        this.state = state;
    }

    @Override
    public final Object getValue(DispatcherSet dispatcher) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DynamicValueHolder) {
            // Two holders are equal only when they wrap the same state object, while hashCode uses
            // the state's own hashCode.
            return this.state == ((DynamicValueHolder) obj).state;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
