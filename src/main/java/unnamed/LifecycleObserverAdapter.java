/*
 * Forwards lifecycle events to one of four kinds of receiver, chosen by mode. Mode 0 calls the
 * per-event method on a cs0 and then passes the event on to an optional next bh2. Mode 1 acts only
 * on ON_START. Mode 2 toggles a cc3 on start and stop and tears it down on destroy. Any other mode
 * runs handler lists cached per observer class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements bh2 {
    public final byte mode;
    public final Object target;
    public final Object extra;

    /**
     * Looks up the observer's class in the shared i90.c cache and calls cache.a to build an entry
     * only when none exists. Mode 3 sends every event to the default branch of p.
     */
    public LifecycleObserverAdapter(ch2 observer) {
        this.mode = (byte) 3;
        this.target = observer;
        i90 cache = i90.c;
        Class cls = observer.getClass();
        g90 callbackInfo = (g90) cache.a.get(cls);
        this.extra = callbackInfo == null ? cache.a(cls, null) : callbackInfo;
    }

    @Override
    public final void p(dh2 owner, qg2 event) {
        byte b = this.mode;
        Object extra = this.extra;
        Object target = this.target;
        switch (b) {
            case 0:
                cs0 observer = (cs0) target;
                switch (event) {
                    case ON_CREATE:
                        observer.onCreate(owner);
                        break;
                    case ON_START:
                        observer.onStart(owner);
                        break;
                    case ON_RESUME:
                        observer.onResume(owner);
                        break;
                    case ON_PAUSE:
                        observer.onPause(owner);
                        break;
                    case ON_STOP:
                        observer.onStop(owner);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(owner);
                        break;
                    case ON_ANY:
                        // An ON_ANY event that arrives here reports an error through q71.l and is
                        // not forwarded.
                        q71.l("ON_ANY must not been send by anybody");
                        return;
                    default:
                        q71.m();
                        return;
                }
                // Once the specific method has run, the same event goes to extra when it is not
                // null.
                bh2 next = (bh2) extra;
                if (next != null) {
                    next.p(owner, event);
                    return;
                }
                return;
            case 1:
                // Only ON_START acts: it passes this adapter to f on the gh2 target and then calls
                // j on extra. Other events are ignored.
                if (event == qg2.ON_START) {
                    ((gh2) target).f(this);
                    ((us3) extra).j();
                    return;
                }
                return;
            case 2:
                cc3 controller = (cc3) target;
                switch (event) {
                    case ON_START:
                        controller.g(true);
                        return;
                    case ON_STOP:
                        controller.g(false);
                        return;
                    case ON_DESTROY:
                        // Destroy first calls e on the controller, then passes this adapter to the
                        // lifecycle's f.
                        controller.e();
                        ((gh2) extra).f(this);
                        return;
                    default:
                        return;
                }
            default:
                g90 callbackInfo = (g90) extra;
                ch2 reflectiveObserver = (ch2) target;
                HashMap handlers = callbackInfo.a;
                // Handlers registered for the exact event run first, then those under ON_ANY, both
                // receiving the real event.
                g90.a((List) handlers.get(event), owner, event, reflectiveObserver);
                g90.a((List) handlers.get(qg2.ON_ANY), owner, event, reflectiveObserver);
                return;
        }
    }

    /**
     * In the generic form the caller picks the mode and must supply target and extra types that
     * match the casts in p for that mode.
     */
    public LifecycleObserverAdapter(Object target, Object extra, byte mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Sets mode 2, with the controller as target and the lifecycle as extra; p uses the lifecycle
     * on destroy.
     */
    public LifecycleObserverAdapter(cc3 controller, hc3 owner, gh2 lifecycle) {
        this.mode = (byte) 2;
        this.target = controller;
        this.extra = lifecycle;
    }
}
