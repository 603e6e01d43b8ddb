/*
 * Shuts down orientation tracking: run disables the listener and then asks the handler thread to
 * quit, skipping whichever of the two is null. Both values of kind lead to the same steps.
 */
package unnamed;

import android.os.HandlerThread;
import android.view.OrientationEventListener;

public final class OrientationCleanup implements Runnable {
    public final byte kind;
    public final OrientationEventListener listener;
    public final HandlerThread thread;

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                OrientationEventListener orientationListener = listener;
                if(orientationListener != null) {
                    // Disabling comes first, so the listener stops receiving sensor updates before
                    // the thread is asked to stop.
                    orientationListener.disable();
                }

                HandlerThread handlerThread = this.thread;
                if (handlerThread != null) {
                    // quitSafely lets messages that are already due be handled before the looper
                    // ends, instead of dropping them.
                    handlerThread.quitSafely();
                    return;
                }
                return;
            }
            default: {
                OrientationEventListener orientationListener = listener;
                if (orientationListener != null) {
                    orientationListener.disable();
                }

                HandlerThread handlerThread = this.thread;
                if (handlerThread != null) {
                    handlerThread.quitSafely();
                    return;
                }
                return;
            }
        }
    }

    public OrientationCleanup(OrientationEventListener listener, HandlerThread thread, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.thread = thread;
    }
}
