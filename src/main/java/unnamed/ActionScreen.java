/*
 * On creation and on start, visits nodes under the action key with an ActionLambda carrying code
 * 24 or 25 respectively.
 */
package unnamed;

public final class ActionScreen extends ModifierNode implements PropertyReceiverNode {
    public ActionLambda action;

    @Override
    public final void onCreated(PropertyReceiver receiver) {
        MapUtils.visitNodes(this, NodeKeys.ACTION_KEY, new ActionLambda((byte) 24));
        // Throws NullPointerException if action was not assigned before onCreated runs.
        this.action.getClass();
    }

    @Override
    public final void onStarted() {
        MapUtils.visitNodes(this, NodeKeys.ACTION_KEY, new ActionLambda((byte) 25));
    }
}
