// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Nothing is ever loaded, so the cache stays empty.
package com.quatatix.vivask.base.common;

import com.quatatix.vivask.base.models.BaseAdUnit;

import java.util.ArrayList;
import java.util.List;

public final class AdUnitCache {
    public static final AdUnitCache instance = new AdUnitCache();

    public static AdUnitCache getInstance() {
        return instance;
    }

    public static List<BaseAdUnit> getAdUnits(String placementId, int cacheType, int count) {
        return new ArrayList<>();
    }

    public static BaseAdUnit getAdUnit(String uuid) {
        return null;
    }

    public void cacheResources(BaseAdUnit adUnit) {
    }
}
