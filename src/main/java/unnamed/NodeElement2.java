/*
 * Describes a modifier node by four values and either builds a fresh NodeImpl from them or pushes
 * them into an existing one, while equality decides whether an element counts as changed.
 * createDefault copies all four values, but bind overwrites scope and state silently and reports
 * only params or active changes through Logger.invalidate.
 */
package unnamed;

final class NodeElement2 extends ModifierElement {
    public final NodeScope scope;
    public final NodeState state;
    public final NodeParams params;
    public final boolean active;

    public NodeElement2(NodeScope scope, NodeState state, NodeParams params, boolean active) {
        this.scope = scope;
        this.state = state;
        this.params = params;
        this.active = active;
    }

    @Override
    public final ModifierNode createDefault() {
        return new NodeImpl(scope, state, params, active);
    }

    @Override
    public final void bind(ModifierNode modifierNode) {
        // Assumes the node was made by createDefault of this type; any other ModifierNode fails
        // the cast.
        NodeImpl nodeImpl = (NodeImpl) modifierNode;
        NodeScope newScope = scope;
        nodeImpl.scope = newScope;
        NodeState newState = state;
        nodeImpl.state = newState;
        NodeParams newNode = params;
        // Params compare by reference, so an equal but distinct object still triggers
        // invalidation.
        if (nodeImpl.params != newNode) {
            nodeImpl.params = newNode;
            Logger.invalidate(nodeImpl);
        }
        boolean oldActive = nodeImpl.active;
        boolean newActive = active;
        // The flag is stored before onActiveChanged runs, so the callback reads the new value.
        if (oldActive != newActive) {
            nodeImpl.active = newActive;
            nodeImpl.onActiveChanged();
            Logger.invalidate(nodeImpl);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NodeElement2 other1) {
            NodeScope oldScope = scope;
            NodeScope otherScope = other1.scope;
            // Scope and params must be the same instances; only state is compared through
            // areEqual.
            if (oldScope == otherScope && ComposableLambdas.areEqual(state, other1.state) && params == other1.params) {
                boolean oldActive = active;
                boolean otherActive = other1.active;
                if (oldActive == otherActive) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = scope.hashCode() * 31 + state.hashCode();
        return ((h * 31 + params.hashCode()) * 31 + Boolean.hashCode(active)) * 31 + Boolean.hashCode(false);
    }
}
