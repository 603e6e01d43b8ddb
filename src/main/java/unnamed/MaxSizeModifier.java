/*
 * A stateless layout element whose node is always set to SizeMode.Max with enforceMax on. create
 * builds the node with that setting and update resets an existing node to it.
 */
package unnamed;

final class MaxSizeModifier extends ModifierNodeElement {
    @Override // unnamed.ModifierNodeElement
    public final LayoutNode create() {
        MaxSizeNode node = new MaxSizeNode();
        node.sizeMode = SizeMode.Max;
        node.enforceMax = true;
        return node;
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two instances are equal and share one constant hash, so a replacement element
        // compares equal and the node is kept.
        return (other instanceof MaxSizeModifier ? (MaxSizeModifier) other : null) != null;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(LayoutNode node) {
        MaxSizeNode node2 = (MaxSizeNode) node;
        node2.sizeMode = SizeMode.Max;
        node2.enforceMax = true;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        int result = (SizeMode.Max.hashCode() * 31) + Boolean.hashCode(true);
        return result;
    }

    public MaxSizeModifier() {}
}
