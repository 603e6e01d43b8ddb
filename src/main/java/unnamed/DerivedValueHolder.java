/*
 * Keeps state's value in step with the host's current key pair before each read.
 */
package unnamed;

public final class DerivedValueHolder implements StateHolder2 {
    public final HostState host;
    public final StateRecord state;
    public tz1 selector;
    public tz1 keySelector;

    public DerivedValueHolder(HostState host, StateRecord state, tz1 selector, tz1 keySelector) {
        this.host = host;
        this.state = state;
        this.selector = selector;
        this.keySelector = keySelector;
    }

    /**
     * The key comes from second(). When segmentSource is active, the value is stored through
     * setValueFor, with the key of first() as a sub-key. Otherwise updateValue receives applied
     * and token, which getValue passes as null.
     */
    public final void update(PairMatcher sessions, Object applied, UpdateToken token) {
        Object key = this.keySelector.b(sessions.second());
        if (this.host.segmentSource.isActive()) {
            Object subKey = this.keySelector.b(sessions.first());
            this.state.setValueFor(subKey, key, (ValueProvider) this.selector.b(sessions));
        } else {
            state.updateValue(key, (ValueProvider) selector.b(sessions), applied, token);
        }
    }

    @Override
    public final Object getValue() {
        this.update(this.host.segmentSource.currentKey(), null, null);
        return state.valueFlow.getValue();
    }
}
