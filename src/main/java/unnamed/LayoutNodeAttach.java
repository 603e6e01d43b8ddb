/*
 * A layout node that, on attach, becomes its host's current node. When the host has a callback, it
 * also registers a RectNode under its UI node's id in the owner's RectManager, then marks the
 * manager dirty and schedules an update. On detach it clears the host's current node only if that
 * is still this node, and it destroys the registered RectNode. onAttach and onDetach share the
 * rectNode field, which stays null when the host had no callback.
 */
package unnamed;

public final class LayoutNodeAttach extends LayoutNode {
    public RectNode rectNode;
    public final AttachOwner host;


    @Override
    public final void onAttach() {
        final AttachOwner host = this.host;
        host.currentNode = this;
        if (host.callback != null) {
            final LayoutNodeAttach layoutNodeAttach = this;
            final NodeCallback nodeCallback = new NodeCallback(layoutNodeAttach, host, (byte) 7);
            UiNode uiNode = NodeOwnerUtils.requireUiNode(layoutNodeAttach);
            int id = uiNode.id;
            final RectManager rectManager = ((FocusableView) OwnerUtils.requireOwner(uiNode)).getRectManager();
            RectNodeRegistry registry = rectManager.nodes;
            registry.getClass();
            IntNodeMap map = registry.map;
            final RectNode rectNode = new RectNode(registry, id, layoutNodeAttach, nodeCallback);
            Object existing = map.get(id);
            // The first RectNode registered for an id becomes the head stored in the map.
            if (existing == null) {
                map.put(id, rectNode);
                existing = rectNode;
            }
            // append the new node to the end of the chain registered for this id
            RectNode last = (RectNode) existing;
            // If the new node just became the head, it is already in place; otherwise the walk
            // reaches the chain's tail and links the new node there.
            if (last != rectNode) {
                while (true) {
                    RectNode next = last.next;
                    if (next == null) {
                        break;
                    }
                    last = next;
                }
                last.next = rectNode;
            }
            UiNode ownerNode = NodeOwnerUtils.requireUiNode(node);
            // An owner whose slotIndex is -4 keeps its bounds entry unchanged, but the manager is
            // still marked dirty and an update scheduled.
            if (ownerNode.slotIndex != -4) {
                LongArrayHolder bounds = rectManager.bounds;
                int index = rectManager.indexOf(ownerNode);
                long[] values = (long[]) bounds.values;
                int flagsIndex = index + 2;
                // set the high flag bits of the node's entry
                values[flagsIndex] = values[flagsIndex] & 0x6fffffffffffffffL | 0x9000000000000000L;
            }
            rectManager.dirty = true;
            rectManager.scheduleUpdate();
            layoutNodeAttach.rectNode = rectNode;
        }
    }

    @Override
    public final void onDetach() {
        final AttachOwner host = this.host;
        // Another node may have attached to the same host since this one did; the pointer is
        // cleared only while it still refers to this node.
        if (host.currentNode == this) {
            host.currentNode = null;
        }
        if (this.rectNode != null) {
            this.rectNode.destroy();
        }
        // Reset so that a second detach without a new attach does not destroy the same RectNode
        // again.
        this.rectNode = null;
    }

    public LayoutNodeAttach(AttachOwner host) {
        this.host = host;
    }
}
