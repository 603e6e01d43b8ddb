/*
 * Drives work held in an s14 from lifecycle events. ON_CREATE starts an undispatched block through
 * vp2.S. ON_START opens the latch in the optional qd and, if ON_STOP set the flag t, clears it and
 * resumes the continuation from y(). ON_DESTROY calls x(). Every read and write of t here happens
 * under state.c.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleEffectObserver implements bh2 {

    public final bz dispatcher;
    public final qd holder;
    public final s14 stateHolder;
    public final i24 box;

    public LifecycleEffectObserver(bz dispatcher, qd holder, s14 stateHolder, i24 box) {
        this.dispatcher = dispatcher;
        this.holder = holder;
        this.stateHolder = stateHolder;
        this.box = box;
    }

    @Override // unnamed.bh2
    public final void p(dh2 owner, qg2 event) {
        x40 continuation = null;
        switch (event) {
            case ON_CREATE:
                vp2.S(this.dispatcher, null, cm0.UNDISPATCHED, new x4(this.box, this.stateHolder, owner, this, null, (byte) 24), 1);
                return;
            case ON_START:
                qd frameHolder = this.holder;
                if (frameHolder != null) {
                    // A latch that is already open is left alone, so repeated ON_START events
                    // resume its waiters only once.
                    xd1 latch = (xd1) frameHolder.W;
                    synchronized (latch.a) {
                        boolean open;
                        synchronized (latch.a) {
                            open = latch.b;
                        }
                        if (!open) {
                            // Mark open and resume every pending waiter
                            ArrayList waiters = (ArrayList) latch.c;
                            // Swapping the lists hands the spare list d to c before resuming; the
                            // old waiter list is then cleared and kept as the spare.
                            latch.c = (ArrayList) latch.d;
                            latch.d = waiters;
                            latch.b = true;
                            int size = waiters.size();
                            for (int i = 0; i < size; i++) {
                                ((pk0) waiters.get(i)).t(v65.a);
                            }
                            waiters.clear();
                        }
                    }
                }
                s14 state = this.stateHolder;
                synchronized (state.c) {
                    if (state.t) {
                        state.t = false;
                        continuation = state.y();
                    }
                }
                // Resuming after the lock is released means code run by the continuation does not
                // hold state.c.
                if (continuation != null) {
                    ((y40) continuation).t(v65.a);
                    return;
                }
                return;
            case ON_STOP:
                s14 stoppedState = this.stateHolder;
                synchronized (stoppedState.c) {
                    stoppedState.t = true;
                }
                return;
            case ON_DESTROY:
                this.stateHolder.x();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            // Pause, resume and any-event notifications are ignored.
            case ON_ANY:
                return;
            default:
                // Any other enum value reaches q71.m().
                q71.m();
                return;
        }
    }
}
