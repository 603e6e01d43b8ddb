/*
 * Runs one of several fixed actions, chosen by a one-byte kind set at construction. run() switches
 * on that byte. Kind 0 walks the shared list of attached ComposeHostView instances and posts a
 * ViewAction to each. Kinds 8 to 11 all call AdScheduler.trigger, and kind 12 resets AdTimer.
 * Kind 7, the ad SDK's Ready, is AdsReadyRunnable. The constructors that take ScopeHolder or
 * TaskSource ignore their arguments and only fix the kind at 1, 2 or 3, and run() does nothing for
 * those kinds.
 */
package unnamed;

import android.os.Build;

import com.quatatix.vivacn.common.utils.RomUtils;

import java.util.Set;

public final class ActionRunner implements Runnable {
    /**
     * Selects the branch in run(). Any value without its own case, including negative bytes, goes
     * to the default branch.
     */
    public final byte kind;

    public ActionRunner(ScopeHolder owner, Set set) {
        this.kind = 1;
    }

    private final void stepOne() {
    }

    private final void stepTwo() {
    }

    private final void stepThree() {
    }

    private final void stepFour() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The shared list is locked while it is walked, so its element array and count are
                // read together and stay consistent through the loop.
                ArrayBag views = ComposeHostView.attachedViews;
                synchronized (views) {
                    // Below API 30 the layout-bounds flag is reread from DebugProps, and a kind-2
                    // ViewAction is posted only to views whose flag actually changed. On API 30
                    // and above, every view gets a kind-3 ViewAction without any check.
                    if (Build.VERSION.SDK_INT < 30) {
                        Object[] objArray = views.elements;
                        int n = views.count;
                        for (int i = 0; i < n; i++) {
                            ComposeHostView view = (ComposeHostView) objArray[i];
                            boolean oldBounds = view.getShowLayoutBounds();
                            Class cls = ComposeHostView.propertiesClass;
                            view.setShowLayoutBounds(DebugProps.layoutBoundsEnabled());
                            if (oldBounds != view.getShowLayoutBounds()) {
                                // post() queues the action on the view's own message queue instead
                                // of running it here, while the list lock is held.
                                view.post(new ViewAction((Object) view, (byte) 2));
                            }
                        }
                    } else {
                        Object[] objArray = views.elements;
                        int n = views.count;
                        for (int i = 0; i < n; i++) {
                            ComposeHostView view = (ComposeHostView) objArray[i];
                            view.post(new ViewAction((Object) view, (byte) 3));
                        }
                    }
                }
                return;
            }
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                RomUtils.getRomInfo();
                break;
            case 6:
                // After the job runs, control falls through into case 5, which only returns.
                BackgroundJobs.runJob();
                // falls through to case 5
            case 5:
                return;
            case 8:
                AdScheduler.trigger();
                return;
            case 9:
                // Cases 8 to 11 all do the same thing.
                AdScheduler.trigger();
                return;
            case 10:
                AdScheduler.trigger();
                return;
            case 11:
                AdScheduler.trigger();
                return;
            case 12:
                AdTimer.lastTime = 0L;
                AdTimer.restart();
                return;
            case 13:
                com.quatatix.vivask.nova.server.b.m();
                return;
            case 14:
                com.quatatix.vivask.nova.server.b.l();
                return;
            case 15:
                com.quatatix.vivask.base.device.compat.c.N();
                return;
            // Covers every kind without a case of its own: 16 and above, and negative values.
            default:
                com.quatatix.vivask.nova.server.d.k();
                return;
        }
    }

    /**
     * General constructor: the byte passed in decides which branch run() takes.
     */
    public ActionRunner(byte kind) {
        this.kind = kind;
    }

    public ActionRunner(TaskSource source) {
        this.kind = 2;
    }

    public ActionRunner(TaskSource source, int index) {
        this.kind = 3;
    }
}
