/*
 * Bridges gesture callbacks to an ActionSpec and acts only when the gesture is triggered, choosing
 * the reaction from the spec's kind.
 */
package unnamed;

public final class ActionObserverNode extends GestureCallback {
    public final ActionSpec action;
    public boolean enabled;

    /**
     * The base class starts active or inactive from action.enabled, while this node's own enabled
     * flag starts true.
     */
    public ActionObserverNode(ActionSpec action, GestureCallbackHost host) {
        super(host, action.enabled);
        this.action = action;
        this.enabled = true;
    }

    @Override
    public final void onCancelled() {
        switch (action.kind) {
            default:
                return;
        }
    }

    /**
     * Kind 0 runs the target owner's backAction, kind 1 calls handleBack on the target, and any
     * other kind hands the whole spec to the target as an ActionDispatcher.
     */
    @Override
    public final void onTriggered() {
        ActionSpec action = this.action;
        Object target;
        switch (action.kind) {
            default:
                ((ActionDispatcher) action.target).dispatch(action);
                break;
            case 0:
                ((ComponentOwner) action.target).backAction.run();
                break;
            case 1:
                target = action.target;
                NavigationHandler handler = (NavigationHandler) target;
                handler.handleBack();
        }

    }

    @Override
    public final void onProgressed(GestureEvent event) {
        new GestureEventInfo(event);
        switch (action.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onStarted(GestureEvent event) {
        new GestureEventInfo(event);
        switch (action.kind) {
            default:
                return;
        }
    }

    /**
     * The callback stays active only while both this node and the spec are enabled, so
     * setEnabled(true) still leaves it inactive when action.enabled is false.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.setActive(enabled && this.action.enabled);
    }
}
