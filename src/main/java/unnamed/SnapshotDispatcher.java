/*
 * Handles one action per kind for an accessibility host. Kind 0 passes an AccessibilityEvent to
 * the host view's parent through requestSendAccessibilityEvent and returns its boolean. Any other
 * kind re-observes the reads of a scope that is still in its registry, using the host's dispatcher
 * and a SwitchTask, and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class SnapshotDispatcher implements ActionHandler {
    public final byte kind;
    public final AccessibilityHost owner;

    public SnapshotDispatcher(AccessibilityHost host, byte kind) {
        this.kind = kind;
        owner = host;
    }

    @Override
    public final Object handle(Object input) {
        byte selected = kind;
        AccessibilityHost host = owner;
        switch (selected) {
            case 0:
                {
                    AccessibilityEvent event = (AccessibilityEvent) input;
                    View view = host.view;
                    return view.getParent().requestSendAccessibilityEvent(view, event);
                }
            default:
                {
                    ObservedScope scope = (ObservedScope) input;
                    // A scope that is no longer in its registry is skipped, so no observation is
                    // set up for it.
                    if (scope.registry.contains(scope)) {
                        ObserverHolder snapshotObserver = host.view.getSnapshotObserver();
                        SnapshotDispatcher dispatcher = host.dispatcher;
                        SwitchTask task = new SwitchTask(scope, host, (byte) 4);
                        snapshotObserver.observer.observeReads(scope, dispatcher, task);
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }
}
