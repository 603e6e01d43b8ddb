/*
 * Runs one of several jobs on a FocusableView, chosen by the kind byte. Kind 0 drains the
 * out-of-frame queue inside a trace section. Kind 1 sends a pending hover-exit event. Any other
 * kind, 2 included, refreshes the root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerTask implements Runnable {
    public final byte kind;
    public final FocusableView owner;

    public OwnerTask(FocusableView focusableView, byte b) {
        this.kind = b;
        this.owner = focusableView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskQueue queue = owner.outOfFrameQueue;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // The emptiness check is repeated each time, so actions queued while others
                    // run also execute before returning. Actions are taken from the end of the
                    // queue.
                    while (!queue.isEmpty()) {
                        ((Action) queue.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                // The pending flag is cleared before anything is sent, whichever branch follows.
                owner.hoverExitPending = false;
                MotionEvent lastEvent = owner.previousMotionEvent;
                // 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored action is reported instead
                // of being sent.
                if (lastEvent.getActionMasked() == 10) {
                    owner.sendMotionEvent(lastEvent);
                } else {
                    ErrorReporter.reportError("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            case 2:
                FocusableView.refresh(owner.getRoot());
                return;
            default:
                FocusableView.refresh(owner.getRoot());
                return;
        }
    }
}
