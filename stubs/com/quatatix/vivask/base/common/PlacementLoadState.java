// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Per-placement request bookkeeping, kept in memory.
package com.quatatix.vivask.base.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlacementLoadState {
    public static final Map<String, PlacementLoadState> states = new ConcurrentHashMap<>();
    public int requestCount;
    public int loadedCount;
    public long lastRequestTime;
    public int requestInterval;
    public int cacheType;
    public int cacheLimit;

    public static PlacementLoadState get(String placementId) {
        PlacementLoadState state = states.get(placementId);
        return state != null ? state : new PlacementLoadState();
    }

    public static void save(String placementId, PlacementLoadState state) {
        states.put(placementId, state);
    }
}
