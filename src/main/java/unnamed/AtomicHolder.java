/*
 * Holds a PlaybackCallbacks source together with an AtomicReference that starts out null and can
 * be swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final PlaybackCallbacks source;
    public final AtomicReference cachedRef;

    public AtomicHolder(PlaybackCallbacks source) {
        this.source = source;
        cachedRef = new AtomicReference(null);
    }
}
