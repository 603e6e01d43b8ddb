/*
 * Captures a target and an int so one object can serve as a deferred listener event or as a lazy
 * log value. kind decides both how target is cast and which call is made, so it must match the
 * target's type or the cast throws ClassCastException.
 */
package unnamed;

import com.quatatix.sigmob.SplashAdAdapter;
import com.quatatix.vivatb.WindMillAdRequest;
import com.quatatix.vivatb.common.logger.LogFactory;

public final class DeferredCall implements ListenerEvent, LogFactory.ILazyValue {
    public final byte kind;
    public final Object target;
    public final int value;

    public DeferredCall(Object target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void accept(Object audioListener) {
        byte kind = this.kind;
        int value = this.value;
        Object target = this.target;
        // kind 0 passes value and the snapshot's detail to onSnapshotUpdate; any other kind treats
        // target as a MediaEntry.
        switch (kind) {
            case 0: {
                PlaybackSnapshot snapshot = (PlaybackSnapshot) target;
                ((PlayerListener) audioListener).onSnapshotUpdate(value, snapshot.detail);
                return;
            }
            default: {
                MediaEntry entry = (MediaEntry) target;
                ((PlayerListener) audioListener).onEntryTransition(entry, value);
                return;
            }
        }
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        int value = this.value;
        Object target = this.target;
        // Only kind 2 casts target to SplashAdAdapter; every other kind, including 0, expects a
        // WindMillAdRequest.
        switch (kind) {
            case 2:
                return ((SplashAdAdapter) target).a(value);
            default:
                return ((WindMillAdRequest) target).a(value);
        }
    }
}
