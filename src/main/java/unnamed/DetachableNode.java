/*
 * Modifier node that calls its handler's a() on detach, so handler must be assigned before then.
 */
package unnamed;

public final class DetachableNode extends ModifierNode {
    public o7 handler;

    @Override
    public final void onDetach() {
        this.handler.a();
    }
}
