/*
 * Base for custom ad adapters that read per-request settings from a shared mediaExtraInfo map. The
 * caller installs the map with setMediaExtraInfo. Each getter looks up one key and falls back to a
 * default when the map, the key or the expected type is missing. updateMediaExtraInfo and
 * addMediaExtraInfo write back into that same map. The remaining interface methods are empty or
 * default-returning hooks for subclasses to override.
 */
package com.quatatix.vivatb.custom;

import android.app.Activity;
import android.content.Context;

import com.quatatix.vivatb.WMBidUtil;
import com.quatatix.vivatb.core.api.ad.IWMCustomBaseAdapter;
import com.quatatix.vivatb.models.BidInfo;
import com.quatatix.vivatb.models.BidPrice;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class WMCustomBaseAdapter implements IWMCustomBaseAdapter {
    public String channelName;
    /**
     * The map is held by reference rather than copied, so writes through addMediaExtraInfo are
     * visible to whoever supplied it. While the map is null, every getter returns its default.
     */
    public Map<String, Object> mediaExtraInfo;

    @Override
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    @Override
    public final void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public final int getChannelId() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_channel_id")) {
            Object obj = mediaExtraInfo.get("extra_channel_id");
            // Only an Integer counts; a Long or a String stored under the key yields 0, just like
            // an absent key.
            if (obj instanceof Integer) {
                return (Integer) obj;
            }
        }
        return 0;
    }

    @Override
    public Object getChannelObject() {
        return null;
    }

    @Override
    public Map<String, Object> getMediaExtraOption() {
        return Collections.emptyMap();
    }

    public final String getPlacementId() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_placement_id")) {
            // Unlike getChannelId, this has no type check, so a non-String value makes the cast
            // throw ClassCastException.
            return (String) mediaExtraInfo.get("extra_placement_id");
        }
        return null;
    }

    public final int getFillType() {
        if (mediaExtraInfo != null) {
            // This uses get without containsKey, so a key mapped to null also falls through to 0,
            // while a non-Integer value throws on the cast.
            Object obj = mediaExtraInfo.get("extra_fill_type");
            if (obj != null) {
                return (Integer) obj;
            }
        }
        return 0;
    }

    public final String getLoadId() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_load_id")) {
            return (String) mediaExtraInfo.get("extra_load_id");
        }
        return null;
    }

    @Override
    public Map<String, Object> getNetworkOption() {
        return Collections.emptyMap();
    }

    public final Map<String, String> getMediaRequestOptions() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_media_request_data")) {
            Object obj = mediaExtraInfo.get("extra_media_request_data");
            if (obj instanceof Map) {
                // The raw cast does not check entry types, so the returned map may hold non-String
                // keys or values.
                return (Map) obj;
            }
        }
        return null;
    }

    public final Map<String, String> getSaaSOptions() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_saas_options")) {
            Object obj = mediaExtraInfo.get("extra_saas_options");
            if (obj instanceof Map) {
                return (Map) obj;
            }
        }
        return null;
    }

    public final String getUserId() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_user_id")) {
            return (String) mediaExtraInfo.get("extra_user_id");
        }
        return null;
    }

    public final List<String> getBanPkgNames() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_ban_names")) {
            Object object = mediaExtraInfo.get("extra_ban_names");
            try {
                if (object instanceof List) {
                    return (List<String>) object;
                }
            } catch (Throwable ignored) {
            }
        }
        // This returns an empty list rather than null when the key is absent, unlike the other
        // collection getters.
        return Collections.emptyList();
    }

    public final int getBidFloor() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_bid_floor")) {
            Object obj = mediaExtraInfo.get("extra_bid_floor");
            if (obj instanceof Integer) {
                return (Integer) obj;
            }
        }
        return 0;
    }

    public final String getBidFloorCurrency() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_bid_floor_currency")) {
            Object obj = mediaExtraInfo.get("extra_bid_floor_currency");
            if (obj instanceof String) {
                return (String) obj;
            }
        }
        // Defaults to BidPrice.CNY when the currency is absent or is not a String.
        return BidPrice.CNY;
    }

    public final boolean isUseChannelIsReady() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_is_ready")) {
            Object obj = mediaExtraInfo.get("extra_is_ready");
            if (obj instanceof Boolean) {
                return (Boolean) obj;
            }
        }
        // Defaults to true; only a stored Boolean false turns it off.
        return true;
    }

    public final int getLoadTimeout() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_load_timeout")) {
            Object obj = mediaExtraInfo.get("extra_load_timeout");
            // For example, a Long 8000 under this key fails the instanceof check, and 5000 is
            // returned.
            if (obj instanceof Integer) {
                return (Integer) obj;
            }
        }
        return 5000;
    }

    public final int getBidTimeout() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_bid_timeout")) {
            Object obj = mediaExtraInfo.get("extra_bid_timeout");
            if (obj instanceof Integer) {
                return (Integer) obj;
            }
        }
        return 3000;
    }

    @Override
    public void updateMediaExtraInfo(String key, Object value) {
        // Both writers silently do nothing until a map has been set; addMediaExtraInfo is the
        // final variant of the same put.
        if (mediaExtraInfo != null) {
            mediaExtraInfo.put(key, value);
        }
    }

    @Override
    public final void addMediaExtraInfo(String key, Object value) {
        if (mediaExtraInfo != null) {
            mediaExtraInfo.put(key, value);
        }
    }

    @Override
    public final int getBiddingType() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey(WMBidUtil.BID_TYPE)) {
            Object obj = mediaExtraInfo.get(WMBidUtil.BID_TYPE);
            if (obj instanceof Integer) {
                return (Integer) obj;
            }
        }
        // -1 marks an absent or non-Integer bid type, which keeps it distinct from a stored value
        // of 0.
        return -1;
    }

    @Override
    public final String getHbResponseStr() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_bid_token")) {
            return (String) mediaExtraInfo.get("extra_bid_token");
        }
        return null;
    }

    @Override
    public Map<String, String> getBiddingToken(Context context, Map<String, Object> extra, Map<String, Object> channelInfo) {
        return Collections.emptyMap();
    }

    public final String getCurrency() {
        if (mediaExtraInfo != null && mediaExtraInfo.containsKey(WMBidUtil.CURRENCY)) {
            return (String) mediaExtraInfo.get(WMBidUtil.CURRENCY);
        }
        // The fallback is the WMBidUtil.CURRENCY constant itself, the same value used as the
        // lookup key.
        return WMBidUtil.CURRENCY;
    }

    /**
     * The activity lifecycle hooks are all empty, so subclasses override only the ones they need.
     */
    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    public final BidInfo getLastBidInfo() {
        if (mediaExtraInfo != null) {
            Object obj = mediaExtraInfo.get("extra_bid_info");
            if (obj != null) {
                // The stored object is cast without a check, so a value that is not a BidInfo
                // throws ClassCastException.
                return (BidInfo) obj;
            }
        }
        return null;
    }
}
