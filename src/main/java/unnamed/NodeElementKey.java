/*
 * Modifier element keyed by an ActionHandler. createNode builds a DrawingLayoutNode with a new
 * NodeState and the key. updateNode stores the key as an existing node's painter and invalidates
 * its drawing.
 */
package unnamed;

final class NodeElementKey extends ModifierNodeElement {
    public final ActionHandler key;

    @Override
    public final LayoutNode createNode() {
        return new DrawingLayoutNode(new NodeState(), key);
    }

    /**
     * Equality compares key by identity and hashCode uses the key's hash, so two elements holding
     * the same handler instance count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        NodeElementKey withKey = other instanceof NodeElementKey ? (NodeElementKey) other : null;
        return withKey != null && this.key == withKey.key;
    }

    @Override
    public final void updateNode(LayoutNode layoutNode) {
        DrawingLayoutNode drawingNode = (DrawingLayoutNode) layoutNode;
        drawingNode.painter = key;
        drawingNode.invalidateDrawing();
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    public NodeElementKey(ActionHandler key) {
        super();
        this.key = key;
    }
}
