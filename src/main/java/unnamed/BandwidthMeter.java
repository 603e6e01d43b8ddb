/*
 * Keeps a bitrate estimate, reports its changes to listeners, and picks a starting bitrate from a
 * map keyed by network type. The constructor reads the current network type from a
 * NetworkTypeObserver and derives initialBitrate from it. It then registers a NetworkTypeListener
 * on the observer's weak-reference list and posts a RetryRunnable to the observer's handler.
 * notifyBitrateChanged stores each new estimate and posts a BitrateReportRunnable to every
 * listener holder not yet released.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthMeter {
    public static final ImmutableIntArrayList wifiBitrateTable = ImmutableList.of(4400000L, 3200000L, 2300000L, 1600000L, 810000L);
    public static final ImmutableIntArrayList midBitrateTable = ImmutableList.of(1400000L, 990000L, 730000L, 510000L, 230000L);
    public static final ImmutableIntArrayList lowBitrateTable = ImmutableList.of(2100000L, 1400000L, 1000000L, 890000L, 640000L);
    public static final ImmutableIntArrayList fourGBitrateTable = ImmutableList.of(2600000L, 1700000L, 1300000L, 1000000L, 700000L);
    public static final ImmutableIntArrayList fiveGBitrateTable = ImmutableList.of(5700000L, 3700000L, 2300000L, 1700000L, 990000L);
    public static final ImmutableIntArrayList threeGBitrateTable = ImmutableList.of(2800000L, 1800000L, 1400000L, 1100000L, 870000L);
    public static BandwidthMeter instance;

    public final EventListeners eventListeners;
    public final boolean isEnabled;
    public final SlidingPercentile slidingPercentile;
    public final SmallImmutableMap initialBitrateEstimates;
    public final Clock clock;

    public int networkType;
    public int streamCount;
    public long sampleBytes;
    public long sampleStartTimeMs;
    public long bitrateEstimate;
    public long initialBitrate;
    public long streamStartTimeMs;
    public long streamBytes;

    public BandwidthMeter(Context context, HashMap map) {
        this.initialBitrateEstimates = SmallImmutableMap.copyOf(map);
        this.eventListeners = new EventListeners((byte) 0);
        this.slidingPercentile = new SlidingPercentile();
        Clock clock = Clock.DEFAULT;
        this.clock = clock;
        this.isEnabled = true;
        // Without a context no observer is created and the network type stays 0, so the estimate
        // comes from the key 0 entry or the 1,000,000 default.
        if (context != null) {
            NetworkTypeObserver networkTypeObserver = NetworkTypeObserver.create(context);
            int currentNetworkType = networkTypeObserver.getNetworkType();
            this.networkType = currentNetworkType;
            this.initialBitrate = getInitialBitrateEstimate(currentNetworkType);
            final NetworkTypeListener networkTypeListener = new NetworkTypeListener(this);
            CopyOnWriteArrayList networkTypeListeners = (CopyOnWriteArrayList) networkTypeObserver.listeners;
            // Entries are weak references whose targets may already be cleared, and those are
            // dropped before the new listener is added; removing inside the loop works because a
            // CopyOnWriteArrayList iterator walks a snapshot.
            Iterator it = networkTypeListeners.iterator();
            while (it.hasNext()) {
                Reference next = (WeakReference)it.next();
                if (next.get() == null) {
                    networkTypeListeners.remove(next);
                }
            }
            // The list holds the listener only weakly, so once nothing else reaches it, its entry
            // becomes a cleared reference pruned at the next registration.
            networkTypeListeners.add(new WeakReference(networkTypeListener));
            ((Handler)networkTypeObserver.handler).post(new RetryRunnable(networkTypeObserver, networkTypeListener, (byte) 1));
        } else {
            this.networkType = 0;
            this.initialBitrate = getInitialBitrateEstimate(0);
        }
    }

    /**
     * Falls back in steps: the entry for networkType, then the entry for type 0, then 1,000,000.
     * With the map {0: 500000} and networkType 5 there is no key 5, so 500000 is returned; an
     * empty map gives 1000000.
     */
    public final long getInitialBitrateEstimate(int networkType) {
        Long defaultInitialBitrate = (Long) this.initialBitrateEstimates.get(Integer.valueOf(networkType));
        if (defaultInitialBitrate == null) {
            defaultInitialBitrate = (Long) this.initialBitrateEstimates.get(0);
        }
        if (defaultInitialBitrate == null) {
            return 1000000L;
        }
        return defaultInitialBitrate;
    }

    public final void notifyBitrateChanged(int bitrateSource, long totalBytes, long bitrateEstimate) {
        // Source 0 with zero bytes and an unchanged estimate carries nothing new, so no one is
        // notified. With 800000 stored, (0, 0, 800000) returns here, while (0, 0, 900000) stores
        // 900000 and notifies.
        if (bitrateSource == 0 && totalBytes == 0L && bitrateEstimate == this.bitrateEstimate) {
            return;
        }
        this.bitrateEstimate = bitrateEstimate;
        // Each report is posted to the holder's own handler rather than called directly, so a
        // listener runs on its handler's thread.
        for (ListenerHolder listenerHolder : (CopyOnWriteArrayList<ListenerHolder>) this.eventListeners.listeners) {
            if (!listenerHolder.released) {
                listenerHolder.handler.post(new BitrateReportRunnable(listenerHolder, bitrateSource, totalBytes, bitrateEstimate));
            }
        }
    }
}
