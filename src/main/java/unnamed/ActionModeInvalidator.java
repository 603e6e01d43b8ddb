/*
 * Runs one of four actions against an ActionModeHost, selected by the kind byte fixed at
 * construction. Kind 0 runs a callback on the host view's thread, 1 invalidates the host's action
 * mode, 2 invalidates its content rect, and any other value refreshes the content holder.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeInvalidator implements Callback2 {
    public final byte kind;
    public final ActionModeHost host;

    public ActionModeInvalidator(ActionModeHost actionModeHost, byte b) {
        this.kind = b;
        this.host = actionModeHost;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        ActionModeHost actionModeHost = this.host;
        switch (this.kind) {
            case 0: {
                Callback callback = (Callback) obj;
                View view = actionModeHost.view;
                Handler handler = view.getHandler();
                // Run directly when already on the view's thread, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.run();
                } else {
                    Handler handler1 = view.getHandler();
                    // A null handler here means the callback is neither run nor posted.
                    if (handler1 != null) {
                        handler1.post(new PostRunnable(callback, (byte) 2));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionMode actionMode = actionModeHost.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ActionMode actionMode2 = actionModeHost.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 ends up here, and it returns a new ReceiverFactory
            // over the same host instead of Unit.
            default: {
                actionModeHost.contentHolder.refresh();
                return new ReceiverFactory(actionModeHost, (byte) 3);
            }
        }
    }
}
