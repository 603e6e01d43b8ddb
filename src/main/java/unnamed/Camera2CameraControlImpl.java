/*
 * Tracks option updates and resolves each update's to0 result when a capture result tagged with
 * that update's number comes back. updateOptions snapshots the options under optionsLock and draws
 * the next tag under requestLock. With a listener it submits as currentRequest; without one it
 * parks the result as pendingRequest. e() completes currentRequest, and any pending request, once
 * the metadata carries the matching tag.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Camera2CameraControlImpl implements xw4 {
    public k80 options;
    public final Object optionsLock;
    public pe5 currentRequest;
    public pe5 pendingRequest;
    public final Object requestLock;
    /**
     * Incremented once per updateOptions call; each request takes the value before the increment,
     * so the first call uses tag 0.
     */
    public long tagCounter;

    public Camera2CameraControlImpl() {
        this.optionsLock = new Object();
        this.options = new k80((byte) 0);
        this.requestLock = new Object();
    }

    public final to0 updateOptions(hd6 listener, boolean waitForUpdate) {
        to0 result = new to0();
        l80 snapshot;
        synchronized (this.optionsLock) {
            snapshot = this.options.a();
        }
        synchronized (this.requestLock) {
            long tag = this.tagCounter;
            this.tagCounter = 1L + tag;
            if (listener != null) {
                pe5 current = this.currentRequest;
                // When waitForUpdate is false, the new result and the superseded completion go to
                // un.N; when true, the old completion is given a uq through A0 instead.
                if (!waitForUpdate) {
                    if (current != null) {
                        un.N(result, current.b);
                    }
                } else if (current != null) {
                    current.b.A0(new uq("Camera2CameraControl was updated with new options."));
                }
                this.currentRequest = new pe5(tag, result);
                Map tags = Collections.singletonMap("Camera2CameraControl.tag", tag);
                // The listener receives the snapshot and the tag map, so that results from this
                // submission can be matched in e().
                listener.c(snapshot, tags);
            } else {
                // With no listener, an earlier pending result is given a uq and replaced; the new
                // one completes only when a later current request's tag is seen.
                pe5 pending = this.pendingRequest;
                if (pending != null) {
                    pending.b.A0(new uq("Camera2CameraControl was updated with new options."));
                }
                this.pendingRequest = new pe5(tag, result);
            }
        }
        return result;
    }

    @Override
    public final void e(o80 metadata, long frameNumber, xb frameInfo) {
        synchronized (this.requestLock) {
            pe5 current = this.currentRequest;
            if (current != null) {
                long currentTag = current.a;
                jo2 completion = current.b;
                Long expected = currentTag;
                dh3 key = zs5.a;
                xs5 fallback = xs5.b;
                // Complete the request once a result carrying its tag arrives
                if (r4.r(((xs5) metadata.a(key, fallback)).a.get("Camera2CameraControl.tag"), expected)) {
                    completion.n0(null);
                    this.currentRequest = null;
                    pe5 pending = this.pendingRequest;
                    if (pending != null) {
                        pending.b.n0(null);
                        this.pendingRequest = null;
                    }
                }
            }
        }
    }
}
