// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// No ad is ever shown, so no manager is ever registered.
package com.quatatix.vivask.nova.manager;

import com.quatatix.vivask.videoAd.VideoAdManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdManagerRegistry {
    public static final Map<String, VideoAdManager> managers = new ConcurrentHashMap<>();

    public static VideoAdManager getManager(String tid) {
        return tid == null ? null : managers.get(tid);
    }
}
