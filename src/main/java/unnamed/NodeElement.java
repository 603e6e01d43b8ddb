/*
 * Describes a modifier node bound to one b64. a creates a new e64 holding that state, and b points
 * an existing e64 at it. Equality and hash rest on state alone.
 */
package unnamed;

final class NodeElement extends ij3 {
    public final b64 state;

    public NodeElement(b64 state) {
        this.state = state;
    }

    @Override
    public final dj3 a() {
        e64 node = new e64();
        node.o = this.state;
        return node;
    }

    @Override
    public final void b(dj3 modifierNode) {
        e64 node = (e64) modifierNode;
        node.o = this.state;
    }

    public final boolean equals(Object obj) {
        NodeElement nodeElement;
        if (obj instanceof NodeElement) {
            nodeElement = (NodeElement) obj;
        } else {
            nodeElement = null;
        }
        if (nodeElement != null) {
            return r4.r(this.state, nodeElement.state);
        }
        return false;
    }

    public final int hashCode() {
        // state must be non-null, or hashCode throws NullPointerException.
        return this.state.hashCode();
    }
}
