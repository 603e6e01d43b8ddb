/*
 * Base class for native (feed) ad network adapters. It reads load settings from the inherited
 * mediaExtraInfo map and passes load results to an IWMCustomNativeEvent. setEvent attaches that
 * event and destroyAd detaches it. Each call* method logs under the channel name plus TAG, then
 * forwards only while an event is attached, so results that arrive after destruction are only
 * logged.
 */
package com.quatatix.vivatb.custom;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.util.NumberUtils;
import com.quatatix.vivatb.core.api.ad.feed.IWMCustomNativeAdData;
import com.quatatix.vivatb.core.api.event.IWMCustomBaseEvent;
import com.quatatix.vivatb.core.api.event.IWMCustomNativeEvent;
import com.quatatix.vivatb.models.BidPrice;

import java.util.List;
import java.util.Map;

public abstract class WMCustomNativeAdapter extends WMCustomBaseAdapter {

    public static final String TAG = "NativeAdapter";

    public IWMCustomNativeEvent event;


    /**
     * Each network adapter implements this; nothing in this class reads the result.
     */
    public abstract boolean isExpressRender();

    /**
     * Falls back to 1 when the map is null or the key is missing. It also falls back to 1 when
     * reading fails, for example when the value is not an Integer and the unboxing cast throws,
     * because the catch swallows any Throwable.
     */
    public int getAdCount() {
        try {
            if (mediaExtraInfo != null && mediaExtraInfo.containsKey("extra_ad_count"))
                return (int) mediaExtraInfo.get("extra_ad_count");
        } catch (Throwable ignored) {
        }
        return 1;
    }

    /**
     * Returns -1 when the map or value is absent; otherwise the value is unboxed by cast, so it
     * must be an Integer.
     */
    public int getNativeAdType() {
        if (mediaExtraInfo != null) {
            Object value = mediaExtraInfo.get("extra_ad_template_type");
            if (value != null) return (int) value;
        }
        return -1;
    }

    public int getNativeSubType() {
        if (mediaExtraInfo != null) {
            Object value = mediaExtraInfo.get("extra_sub_type");
            // Unlike the getters above, this goes through NumberUtils.parseInt instead of a cast,
            // so the stored value need not be an Integer; an absent map or value gives 1.
            if (value != null) return NumberUtils.parseInt(value);
        }
        return 1;
    }

    @Override
    public void setEvent(IWMCustomBaseEvent event) {
        // The event must implement IWMCustomNativeEvent, otherwise the cast throws
        // ClassCastException.
        this.event = (IWMCustomNativeEvent) event;
    }

    @Override
    public void destroyAd() {
        this.event = null;
    }

    public final void callLoadSuccess(List<? extends IWMCustomNativeAdData> list) {
        LogFactory.getLogger().d(getChannelName() + TAG, () -> "callLoadSuccess " + getPlacementId() + " list " + list);
        if (null != event) {
            event.callLoadSuccess(list);
        }
    }

    public final void callLoadFail(WMAdapterError error) {
        LogFactory.getLogger().d(getChannelName() + TAG, () -> "callLoadFail " + getPlacementId() + " error " + error);
        if (null != event) {
            event.callLoadFail(error);
        }
    }

    public final void callLoadBiddingSuccess(BidPrice price) {
        LogFactory.getLogger().d(getChannelName() + TAG, () -> "callLoadBiddingSuccess " + getPlacementId() + " price " + price);
        if (null != event) {
            event.callLoadBiddingSuccess(price);
        }
    }
}
