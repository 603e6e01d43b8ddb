/*
 * Deferred forwarder for a session event. run unpacks an Integer and a SessionInfo from the pair
 * and hands them, with the counter and callback, to the dispatcher of the target's session holder.
 * switchingId picks the method: 0 calls dispatchFirst, 1 calls dispatchSecond, and any other value
 * calls dispatchDefault.
 */
package unnamed;

import android.util.Pair;

public final class EventDispatchTask implements Runnable {

    public final Pair args;
    public final LoaderCounter events;
    public final CallbackHolder callback;

    public final MediaSessionController target;
    public final byte switchingId;

    public EventDispatchTask(MediaSessionController mediaSessionController, Pair pair, LoaderCounter loaderCounter, CallbackHolder callbackHolder, byte switchingId) {
        this.switchingId = switchingId;
        this.target = mediaSessionController;
        this.args = pair;
        this.events = loaderCounter;
        this.callback = callbackHolder;
    }

    @Override
    public final void run() {
        byte b = this.switchingId;
        CallbackHolder callbackHolder = this.callback;
        LoaderCounter loaderCounter = this.events;
        Pair pair = this.args;
        // The target's inner object is cast to SessionHolder and the pair's halves to Integer and
        // SessionInfo, so a mismatched type fails with ClassCastException when the task runs, not
        // when it is created.
        MediaSessionController mediaSessionController = this.target;
        switch (b) {
            case 0:
                ((SessionHolder) mediaSessionController.target).dispatcher.dispatchFirst((Integer) pair.first, (SessionInfo) pair.second, loaderCounter, callbackHolder);
                return;
            case 1:
                ((SessionHolder) mediaSessionController.target).dispatcher.dispatchSecond((Integer) pair.first, (SessionInfo) pair.second, loaderCounter, callbackHolder);
                return;
            default:
                ((SessionHolder) mediaSessionController.target).dispatcher.dispatchDefault((Integer) pair.first, (SessionInfo) pair.second, loaderCounter, callbackHolder);
                return;
        }
    }
}
