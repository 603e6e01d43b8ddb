/*
 * Wraps a native (feed) ad implementation taken from the host core, forwarding load, query and
 * listener calls to it and passing its load results on to the caller's listener. The
 * implementation is fetched lazily by getWmNativeAd, which attaches it to the base ad, tags the
 * inherited managers with the ad type and registers this wrapper as its load listener, so every
 * delegating method goes through that getter. loadAd writes the slot and requested count before
 * loading, and reports an init error through onError when the SDK is not initialised or no
 * implementation exists. Setters log and then store their value in an inherited manager or the
 * implementation; the describe methods build those log texts.
 */
package com.quatatix.vivatb.natives;

import android.app.Activity;

import com.quatatix.vivatb.WMAdFilter;
import com.quatatix.vivatb.WMAdSourceStatusListener;
import com.quatatix.vivatb.WindMillAd;
import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.base.AdSourceStatusListenerWrapper;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAutoAdLoadListener;
import com.quatatix.vivatb.base.WMBaseAd;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.ad.base.IAdSlot;
import com.quatatix.vivatb.core.api.ad.base.IWMBaseAd;
import com.quatatix.vivatb.core.api.ad.feed.IWMNativeAd;
import com.quatatix.vivatb.host.Athena;
import com.quatatix.vivatb.host.ICore;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;


public final class WMNativeAd extends WMBaseAd implements WMNativeAdLoadListener {
    public static final String TAG = "WMNativeAd";
    /**
     * Held weakly so this wrapper does not keep the Activity alive; the implementation gets
     * whatever get() returns when it is first wired, which is null if the Activity has already
     * been collected.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Read at callback time by onError and onFeedAdLoad, which drop events while it is null, for
     * example after destroy.
     */
    public WMNativeAdLoadListener nativeAdLoadListener;
    /**
     * Stays null until the core returns a non-null implementation, so while the core or
     * implementation is missing every delegating call retries the lookup.
     */
    public IWMNativeAd wmNativeAd = null;

    public WMNativeAd(Activity activity, WMNativeAdRequest param) {
        super(param);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Static bridge to the private describe method so code outside the class can build the same
     * log text.
     */
    public static String describeAdSourceStatusListenerOf(WMNativeAd ad, WMAdSourceStatusListener listener) {
        return ad.describeAdSourceStatusListener(listener);
    }

    // Lazily obtains the native ad implementation from the core and wires it to this wrapper.
    public final IWMNativeAd getWmNativeAd() {
        // The wiring below runs only on the first successful lookup; later calls return the cached
        // instance, so the Activity handed over is the one alive at that moment.
        if (wmNativeAd == null) {
            ICore core = Athena.getInstance().getCore();
            if (core != null) {
                IWMNativeAd nativeAd = core.getWMNative();
                wmNativeAd = nativeAd;
                if (nativeAd != null) {
                    bindCoreAd(wmNativeAd);
                    adSourceStatusHandler.setTag("WMNativeAd");
                    autoAdLoadHandler.setTag("WMNativeAd");
                    // Registers this wrapper rather than the caller's listener, so the caller's
                    // listener can be replaced or cleared later without touching the
                    // implementation.
                    nativeAd.setNativeAdLoadListener(this);
                    nativeAd.setActivity(activityRef.get());
                }
            }
        }
        return wmNativeAd;
    }

    public final WMNativeAdLoadListener getNativeAdLoadListener() {
        return nativeAdLoadListener;
    }

    /**
     * The placement id falls back to the literal text "null" when no slot is set; the other
     * describe methods follow the same pattern.
     */
    public final String describeDestroy() {
        StringBuilder builder = new StringBuilder("destroy placementId=");
        IAdSlot slot = adSlot;
        return builder.append(slot != null ? slot.getPlacementId() : "null").toString();
    }

    @Override
    public void destroy() {
        // The logger receives an object built from this instance rather than a finished string;
        // the setters below do the same with their argument.
        LogFactory.getLogger().d(TAG, () -> describeDestroy());
        super.destroy();
        // Base cleanup runs first, then the implementation is destroyed, and only then is the
        // listener cleared, so no later load result reaches the caller.
        IWMBaseAd ad = getWmNativeAd();
        if (ad != null) {
            ad.destroy();
        }
        nativeAdLoadListener = null;
    }

    /**
     * Returns an empty string when no implementation can be obtained.
     */
    public String getLoadFailMessages() {
        IWMBaseAd ad = getWmNativeAd();
        if (ad != null) {
            return ad.getLoadFailMessages();
        }
        return "";
    }

    /**
     * Falls back to an immutable empty list, so callers cannot add to the result in that case.
     */
    public List<WMNativeAdData> getLossHighestNativeAdDataList() {
        IWMNativeAd ad = getWmNativeAd();
        if (ad != null) {
            return ad.getLossHighestNativeAdDataList();
        }
        return Collections.emptyList();
    }

    /**
     * Unlike the loss list above, this returns null when there is no implementation, so callers
     * must check for null.
     */
    public List<WMNativeAdData> getNativeADDataList() {
        IWMNativeAd nativeAd = getWmNativeAd();
        if (nativeAd != null) {
            return nativeAd.getNativeADDataList();
        }
        return null;
    }

    public void loadAd(int count) {
        IWMBaseAd nativeAd = getWmNativeAd();
        if (nativeAd != null) {
            // The slot is attached even when the load is about to fail on the init check.
            nativeAd.setAdSlot(adSlot);
        }
        // Example: loadAd(3) with the SDK initialised sets the slot count to 3 and starts the
        // load; without init it goes to onError with ERROR_TOBID_INIT.
        if (WindMillAd.sharedAds().isInit() && nativeAd != null) {
            adSlot.setAdCount(count);
            nativeAd.loadAd();
        } else {
            WindMillError errCode = TBError.ERROR_TOBID_INIT;
            // The placement id is passed as the message argument, not a description of the error.
            onError(errCode, adSlot.getPlacementId());
        }
    }

    @Override
    public void onError(WindMillError error, String message) {
        // Copied to a local so the null check and the call see the same reference even if the
        // field is cleared in between.
        WMNativeAdLoadListener listener = nativeAdLoadListener;
        if (listener != null) {
            listener.onError(error, message);
        }
    }

    @Override
    public void onFeedAdLoad(List<WMNativeAdData> infoList, String placementId) {
        // Same pattern as onError: the list and placement id pass through unchanged.
        WMNativeAdLoadListener listener = nativeAdLoadListener;
        if (listener != null) {
            listener.onFeedAdLoad(infoList, placementId);
        }
    }

    public void setActivityChannelFilterList(Set<Integer> channelIds) {
        LogFactory.getLogger().d(TAG, () -> describeChannelFilterList(channelIds));
        // Stored in the inherited channel filter manager, not sent to the implementation.
        channelFilterHandler.setChannelIds(channelIds);
    }

    public void setAdSourceStatusListener(WMAdSourceStatusListener listener) {
        LogFactory.getLogger().d(TAG, () -> describeAdSourceStatusListener(listener));
        // The caller's listener is wrapped before it reaches the shared status manager.
        adSourceStatusHandler.setAdSourceStatusListener(new AdSourceStatusListenerWrapper(listener));
    }

    public void setAutoLoadListener(WMAutoAdLoadListener autoLoadListener) {
        LogFactory.getLogger().d(TAG, () -> describeAutoLoadListener(autoLoadListener));
        autoAdLoadHandler.setAutoAdLoadListener(autoLoadListener);
    }

    public void setCustomGroup(HashMap<String, String> customGroup) {
        LogFactory.getLogger().d(TAG, () -> describeCustomGroup(customGroup));
        customGroupHandler.setCustomGroup(customGroup);
    }

    public void setFilter(WMAdFilter filter) {
        LogFactory.getLogger().d(TAG, () -> describeFilter(filter));
        adFilterHandler.setFilter(filter);
    }

    public void setNativeAdLoadListener(WMNativeAdLoadListener listener) {
        LogFactory.getLogger().d(TAG, () -> describeNativeAdLoadListener(listener));
        // Only the field changes; the implementation keeps calling this wrapper, which forwards to
        // whichever listener is set when the callback arrives.
        nativeAdLoadListener = listener;
    }

    public void setNativeLossHighestListener(final WMNativeLossHighestListener listener) {
        LogFactory.getLogger().d(TAG, () -> describeNativeLossHighestListener(listener));
        // Unlike setNativeAdLoadListener, this goes straight to the implementation and forces its
        // creation; if the core has none, the listener is not kept anywhere.
        final IWMNativeAd nativeAd = getWmNativeAd();
        if (nativeAd != null) {
            nativeAd.setNativeLossHighestListener(new WMNativeLossHighestListenerWrapper(listener));
        }
    }

    public void setNativeSendNoticeListener(WMNativeSendNoticeListener listener) {
        LogFactory.getLogger().d(TAG, () -> describeNativeSendNoticeListener(listener));
        IWMNativeAd nativeAd = getWmNativeAd();
        if (nativeAd != null) {
            // Wrapped before it is handed to the implementation, as with the loss listener above.
            nativeAd.setNativeSendNoticeListener(new WMNativeSendNoticeListenerWrapper(listener));
        }
    }

    public final String describeNativeAdLoadListener(WMNativeAdLoadListener listener) {
        StringBuilder builder = new StringBuilder("setNativeAdLoadListener listener=").append(listener)
                .append(", placementId=");
        IAdSlot slot = adSlot;
        return builder.append(slot != null ? slot.getPlacementId() : "null").toString();
    }

    private String describeAdSourceStatusListener(WMAdSourceStatusListener listener) {
        StringBuilder builder = new StringBuilder("setAdSourceStatusListener listener=").append(listener)
                .append(", placementId=");
        IAdSlot slot = adSlot;
        return builder.append(slot != null ? slot.getPlacementId() : "null").toString();
    }

    public final String describeNativeSendNoticeListener(WMNativeSendNoticeListener listener) {
        StringBuilder builder = new StringBuilder("setNativeSendNoticeListener listener=").append(listener)
                .append(", placementId=");
        IAdSlot slot = adSlot;
        return builder.append(slot != null ? slot.getPlacementId() : "null").toString();
    }

    public final String describeNativeLossHighestListener(WMNativeLossHighestListener listener) {
        StringBuilder builder = new StringBuilder("setNativeLossHighestListener listener=").append(listener)
                .append(", placementId=");
        IAdSlot slot = adSlot;
        return builder.append(slot != null ? slot.getPlacementId() : "null").toString();
    }

    public final String describeFilter(WMAdFilter filter) {
        StringBuilder builder = new StringBuilder("setFilter filter=").append(filter).append(", placementId=");
        IAdSlot slot = adSlot;
        return builder.append(slot != null ? slot.getPlacementId() : "null").toString();
    }

    public final String describeChannelFilterList(Set channelIds) {
        StringBuilder builder = new StringBuilder("setActivityChannelFilterList channelIds=").append(channelIds)
                .append(", placementId=");
        IAdSlot slot = adSlot;
        return builder.append(slot != null ? slot.getPlacementId() : "null").toString();
    }

    public final String describeCustomGroup(HashMap customGroup) {
        StringBuilder builder = new StringBuilder("setCustomGroup customGroup=").append(customGroup).append(", placementId=");
        IAdSlot slot = adSlot;
        return builder.append(slot != null ? slot.getPlacementId() : "null").toString();
    }

    public final String describeAutoLoadListener(WMAutoAdLoadListener listener) {
        StringBuilder builder = new StringBuilder("setAutoLoadListener mAutoAdLoadListener=").append(listener)
                .append(", placementId=");
        IAdSlot slot = adSlot;
        return builder.append(slot != null ? slot.getPlacementId() : "null").toString();
    }
}
