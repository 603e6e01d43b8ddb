/*
 * Holds a shared default cache and returns the owner of a LayoutNode, raising an illegal-state
 * error when the node has no owner.
 */
package unnamed;

public abstract class NodeOwnerUtils {
    public static final DefaultCache defaultCache = ComposeKeysUtils.create();

    public static final Owner requireOwner(LayoutNode node) {
        Owner owner = node.owner;
        if (owner == null) {
            throw ComposeHelpers.illegalState("LayoutNode should be attached to an owner");
        } else {
            return owner;
        }
    }
}
