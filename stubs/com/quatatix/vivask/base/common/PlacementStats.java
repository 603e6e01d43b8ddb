// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Per-placement counters, kept in memory.
package com.quatatix.vivask.base.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlacementStats {
    public static final Map<String, PlacementStats> stats = new ConcurrentHashMap<>();
    public int requestCount;
    public int loadedCount;

    public static PlacementStats get(String placementId) {
        PlacementStats value = stats.get(placementId);
        return value != null ? value : new PlacementStats();
    }

    public static void save(String placementId, PlacementStats value) {
        stats.put(placementId, value);
    }
}
