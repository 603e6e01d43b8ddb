/*
 * Describes a modifier node by an owner and an action. e() builds a fresh DragModifierNode from
 * them. g() copies them onto an existing node instead and then passes that node to vp2.P.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DragModifierElement extends tv2 {
    public final UpdateDownloader owner;
    public final Function0 action;

    public DragModifierElement(UpdateDownloader updateDownloader, Function0 action) {
        this.owner = updateDownloader;
        this.action = action;
    }

    @Override
    public final nv2 e() {
        return new DragModifierNode(this.owner, this.action);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DragModifierElement)) {
            return false;
        }

        DragModifierElement otherNode = (DragModifierElement) other;
        // owner is compared by identity and action by equals. hashCode mixes both, so equal
        // elements hash alike.
        if (this.owner != otherNode.owner) {
            return false;
        }
        return this.action.equals(otherNode.action);
    }

    @Override
    public final void g(nv2 node) {
        DragModifierNode dragNode = (DragModifierNode) node;

        dragNode.owner = this.owner;
        dragNode.action = this.action;
        vp2.P(dragNode);
    }

    @Override
    public final int hashCode() {
        return (this.owner.hashCode() * 31) + this.action.hashCode();
    }
}
