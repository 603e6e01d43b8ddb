/*
 * Collects one future per wrapped camera capture callback. When enabled, wrapCallback adds a new
 * future to the synchronized list and returns a callback built from its holder and the caller's
 * callback; buildResult combines a snapshot of that list, and cancelAll cancels each future in it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CaptureCallbackRegistry {
    public final List futures;
    public final boolean enabled;

    public CaptureCallbackRegistry(boolean enabled) {
        this.futures = Collections.synchronizedList(new ArrayList());
        this.enabled = enabled;
    }

    public CameraCaptureSession.CaptureCallback wrapCallback(
            CameraCaptureSession.CaptureCallback callback) {
        // A disabled registry returns the caller's callback unchanged and records nothing.
        if (this.enabled) {
            q00 holder = new q00((byte) 3);
            h00 future = (h00) holder.b;
            this.futures.add(future);
            future.V.a(new l(this, holder, future, (byte) 15), ww0.a());
            callback = new l10(Arrays.asList(holder, callback));
        }
        return callback;
    }

    public qj2 buildResult() {
        // An empty list returns pz1.W without combining anything.
        return this.futures.isEmpty() ? pz1.W : h9.J(
                h9.U(new nj2(new ArrayList(new ArrayList(this.futures)), false, ww0.a()),
                        new i31(new tr2((byte) 28), (byte) 7), ww0.a()));
    }

    public void cancelAll() {
        // Cancelling from a copy keeps any list change made during cancel from disturbing the
        // loop.
        LinkedList linkedList = new LinkedList(this.futures);
        while (!linkedList.isEmpty()) {
            ((qj2) Objects.requireNonNull((qj2) linkedList.poll())).cancel(true);
        }
    }

    public CaptureCallbackRegistry() {
        this.futures = Collections.synchronizedList(new ArrayList());
        this.enabled = true;
    }

    public CaptureCallbackRegistry(
            ArrayList futures) {
        this.futures = futures;
        this.enabled = false;
    }
}
