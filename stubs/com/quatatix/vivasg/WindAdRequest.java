// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.quatatix.vivasg;

import java.util.HashMap;
import java.util.Map;

public class WindAdRequest {
    public final String placementId;
    public final String userId;
    public final Map<String, Object> options = new HashMap<>();
    public Map<String, Object> extOptions;
    public int adCount = 1;

    public WindAdRequest(String placementId, String userId, Map options) {
        this.placementId = placementId;
        this.userId = userId;
        if (options != null) {
            this.options.putAll(options);
        }
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setExtOptions(Map<String, Object> extOptions) {
        this.extOptions = extOptions;
    }
}
