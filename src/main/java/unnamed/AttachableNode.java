/*
 * Base for nodes holding an lh1 owner; detach passes the node to the owner's b method, and does
 * nothing while no owner is set.
 */
package unnamed;

public abstract class AttachableNode {
    public lh1 owner;

    public abstract void dispatch(be1 scope);

    public ContentLambda getOwner() {
        return this.owner;
    }

    public final void detach() {
        ContentLambda listener = this.getOwner();
        if (listener != null) {
            listener.b(this);
        }

    }

    public void setOwner(lh1 owner) {
        this.owner = owner;
    }
}
