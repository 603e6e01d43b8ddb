/*
 * Modifier element that creates a PrefetchStateNode holding its PrefetchState and copies that
 * state onto an existing node on update. equals and hashCode use only prefetchState, so two
 * elements with equal states compare equal and the node is updated rather than recreated.
 */
package unnamed;

final class PrefetchStateElement extends ModifierNodeElement {
    public final PrefetchState prefetchState;

    public PrefetchStateElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final LayoutNode createNode() {
        PrefetchStateNode node = new PrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchStateElement)) {
            return false;
        }
        PrefetchStateElement other = (PrefetchStateElement) obj;
        if (!Intrinsics.areEqual(this.prefetchState, other.prefetchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final void updateNode(LayoutNode layoutNode) {
        // The cast expects a node produced by createNode.
        PrefetchStateNode node = (PrefetchStateNode) layoutNode;
        PrefetchState prefetchState = this.prefetchState;
        node.prefetchState = prefetchState;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only prefetchState.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
