/*
 * Modifier element that carries a by2 prefetch state into an n56 node. a() creates a fresh node
 * holding the state, and b() writes the state into an existing node, so reusing a node only swaps
 * its state. Equality and hash follow the state alone.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends ij3 {
    public final by2 prefetchState;

    public TraversablePrefetchStateModifierElement(by2 state) {
        this.prefetchState = state;
    }

    @Override
    public final dj3 a() {
        n56 node = new n56();
        node.o = this.prefetchState;
        return node;
    }

    @Override
    public final void b(dj3 node) {
        ((n56) node).o = this.prefetchState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        }
        TraversablePrefetchStateModifierElement other = (TraversablePrefetchStateModifierElement) obj;
        return r4.r(this.prefetchState, other.prefetchState);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null prefetchState, otherwise this throws NullPointerException.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
