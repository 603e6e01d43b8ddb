// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// Holds the ad strategies the config query returns. The HJ config server can't be reached (no
// network access), so the query fails at once through the first commit's ConfigHttpCallback.
package com.velmetra.openads;

import com.velmetra.libs.http.ConfigHttpCallback;
import com.velmetra.openads.domain.HJAdDto;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HJStorage {
    public static final HJStorage instance = new HJStorage();
    public final Map<String, List<HJAdDto>> strategies = new ConcurrentHashMap<>();

    public static HJStorage getInstance() {
        return instance;
    }

    public void addStrategyDtos(String adsId, HJAdDto dto) {
        strategies.computeIfAbsent(String.valueOf(adsId), key -> new CopyOnWriteArrayList<>()).add(dto);
    }

    public void queryConfig(Map<String, String> params) {
        new ConfigHttpCallback(this).onFailure(null, new IOException("no network"));
    }
}
