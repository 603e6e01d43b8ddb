/*
 * Adapts Android's accessibility node provider to a Transformable delegate. Node and focus lookups
 * unwrap the NodeWrapper the delegate returns and give null when it returns none. Actions are
 * passed straight to the delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityProviderAdapter extends AccessibilityNodeProvider {

    public final Transformable delegate;

    public AccessibilityProviderAdapter(Transformable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeWrapper nodeWrapper = this.delegate.getNodeWrapper(virtualViewId);
        if (nodeWrapper == null) {
            return null;
        }
        return nodeWrapper.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Text search is not supported: every query returns null, whatever the text or view id.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeWrapper nodeWrapper = this.delegate.findFocusWrapper(focus);
        if (nodeWrapper == null) {
            return null;
        }
        return nodeWrapper.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The delegate's boolean is reported back to the framework as whether the action was
        // handled.
        return this.delegate.performNodeAction(virtualViewId, action, arguments);
    }
}
