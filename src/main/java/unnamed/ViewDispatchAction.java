/*
 * Performs one of three actions on a uc5 view, chosen by mode: store a handler, detach the view
 * from a host, or forward a motion event.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

public final class ViewDispatchAction implements ActionHandler {
    public final byte mode;
    public final uc5 view;

    public ViewDispatchAction(uc5 view, byte b) {
        this.mode = b;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        byte mode = this.mode;
        Unit unit = Unit.a;
        uc5 view = this.view;
        switch (mode) {
            case 0:
                view.n0 = (ActionHandler) p0;
                return unit;
            case 1:
                of3 p02 = (of3) p0;
                // The holder-to-node entry is removed first because the node it returns is the key
                // for removing the matching node-to-holder entry.
                if (p02 instanceof FocusableView) {
                    ((FocusableView)p02).getAndroidViewsHandler$ui().removeViewInLayout(view);
                    HashMap obs = ((FocusableView)p02).getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    Object node = ((FocusableView)p02).getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
                    MusicComposeUtils.asMutableMap(obs).remove(node);
                    // 0 resets accessibility importance to automatic.
                    view.setImportantForAccessibility(0);
                }

                view.removeAllViewsInLayout();
                return unit;
            default:
                MotionEvent event = (MotionEvent) p0;
                boolean z;
                switch (event.getActionMasked()) {
                    // Action codes 0 to 6 cover down, up, move, cancel, outside, pointer down and
                    // pointer up, and go through touch dispatch; others, such as hover and scroll,
                    // use generic motion dispatch.
                    case 0, 1, 2, 3, 4, 5, 6:
                        z = view.dispatchTouchEvent(event);
                        break;
                    default:
                        z = view.dispatchGenericMotionEvent(event);
                }
                return z;
        }
    }
}
