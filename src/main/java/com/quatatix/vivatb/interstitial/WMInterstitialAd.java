/*
 * Wraps an interstitial ad engine taken from the host core and relays its callbacks to the app.
 * The engine is fetched lazily by ensureInterstitialAd on the first load. That call binds it to
 * the inherited base state, tags the base handlers and registers this instance as the engine's
 * listener. From then on every engine event passes through the on* methods here, is logged, and
 * then goes to the app listener if one is set. The configuration setters store their values in
 * holders inherited from WMBaseAd rather than on the engine. After destroy the app listener is
 * cleared, so later events are only logged.
 */
package com.quatatix.vivatb.interstitial;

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
import com.quatatix.vivatb.core.api.ad.interstitial.IWMInterstitialAd;
import com.quatatix.vivatb.host.Athena;
import com.quatatix.vivatb.host.ICore;
import com.quatatix.vivatb.mix.custom.IWMCustomMixedAdView;
import com.quatatix.vivatb.models.AdInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;

import unnamed.LazyAdValue;


/**
 * Interstitial ad object.
 */
public class WMInterstitialAd extends WMBaseAd implements WMInterstitialAdListener {
    /**
     * Fully qualified class name, used as the log tag and as the tag given to the inherited
     * handlers.
     */
    public static final String TAG = WMInterstitialAd.class.getName();
    /**
     * Stays null until ensureInterstitialAd obtains it from the core; every forwarding method
     * checks it for null first.
     */
    public IWMInterstitialAd interstitialAd = null;
    /**
     * Holds the listener already wrapped by setInterstitialAdListener; destroy sets it back to
     * null.
     */
    public WMInterstitialAdListener adListener;
    /**
     * Held weakly so this ad does not keep the Activity reachable; get() yields null once the
     * Activity has been collected, and that null is what the engine then receives.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Constructor
     *
     * @param activity context refer
     * @param request request object
     */
    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        super(request);
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns true when an engine is available, obtaining and wiring it on the first successful
     * call. Once the field is set it returns true at once without rewiring, so the engine keeps
     * the Activity referenced at that first call. It returns false, with the field still null,
     * when the host has no core yet or the core yields no interstitial; a later call tries again.
     */
    public final boolean ensureInterstitialAd() {
        if (null != interstitialAd) {
            // Already ready.
            return true;
        }
        ICore core = Athena.getInstance().getCore();
        if (null == core) {
            return false;
        }
        interstitialAd = core.getWMInterstitial();
        if (null == interstitialAd) {
            return false;
        }
        bindCoreAd(interstitialAd);
        adSourceStatusHandler.setTag(TAG);
        autoAdLoadHandler.setTag(TAG);
        // Registering this instance means engine events reach the app only through the on* methods
        // of this class.
        interstitialAd.setInterstitialAdListener(this);
        interstitialAd.setActivity(activityRef.get());

        return true;
    }

    /**
     * Request an ad
     */
    public void loadAd() {
        // Short-circuit evaluation means ensureInterstitialAd runs only once the SDK reports it is
        // initialised. Either failure is raised through this class's own load-error callback with
        // the init error code and the slot's placement id, so it is logged and forwarded just like
        // an engine error.
        if (!WindMillAd.sharedAds().isInit() || !ensureInterstitialAd()) {
            // Need initialize first.
            onInterstitialAdLoadError(TBError.ERROR_TOBID_INIT, adSlot.getPlacementId());
            return;
        }
        if (null != interstitialAd) {
            // The slot is handed to the engine before every load, so each load uses this ad's
            // current slot.
            interstitialAd.setAdSlot(adSlot);
            interstitialAd.loadAd();
        }
    }

    /**
     * Playing an ad.
     *
     * @param activity context refer
     * @param options  extra options passed to the ad
     */
    public void showAd(Activity activity, HashMap<String, String> options) {
        // With no engine, meaning loadAd never obtained one, showing is reported as a load error
        // with the init code rather than as a play error.
        if (null != interstitialAd) {
            interstitialAd.showAd(activity, options);
        } else {
            onInterstitialAdLoadError(TBError.ERROR_TOBID_INIT, adSlot.getPlacementId());
        }
    }

    /**
     * Judge whether the ad has ready to be played
     *
     * @return ready or not
     */
    public boolean isReady() {
        // False until an engine exists; after that the engine decides.
        if (null != interstitialAd) {
            return interstitialAd.isReady();
        }
        return false;
    }

    /**
     * Destroy the ad
     */
    @Override
    public void destroy() {
        // Logs first, then lets the base class release its state, then destroys the engine.
        // Finally it drops the app listener, so any later engine event is logged but not
        // forwarded.
        LogFactory.getLogger().d(TAG, () -> destroyMessage());
        super.destroy();
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }
        adListener = null;
    }

    public String getLoadFailMessages() {
        // Null when no engine has been obtained.
        return interstitialAd != null ? interstitialAd.getLoadFailMessages() : null;
    }

    /**
     * Set an ad event listener
     */
    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        LogFactory.getLogger().d(TAG, () -> interstitialAdListenerMessage(listener));
        // The listener is always wrapped, so adListener becomes non-null even when null is passed
        // in. The null checks in the callbacks therefore only skip events that arrive before any
        // listener is set or after destroy.
        adListener = new InterstitialAdListenerWrapper(listener);
    }

    public final WMInterstitialAdListener getAdListener() {
        return adListener;
    }

    /**
     * Ad's loaded event
     */
    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        // Each callback logs first and forwards second, so events are logged even when no listener
        // is attached.
        LogFactory.getLogger().d(TAG, () -> loadSuccessMessage(placementId));
        if (null != getAdListener()) {
            getAdListener().onInterstitialAdLoadSuccess(placementId);
        }
    }

    /**
     * Ad's loaded failed event
     */
    @Override
    public void onInterstitialAdLoadError(WindMillError error, String placementId) {
        // Also receives the init failures raised by loadAd and showAd, not only load errors from
        // the engine.
        LogFactory.getLogger().d(TAG, new LazyAdValue(error, placementId, (byte) 3));
        if (null != getAdListener()) {
            getAdListener().onInterstitialAdLoadError(error, placementId);
        }
    }

    /**
     * Playing an ad start.
     */
    @Override
    public void onInterstitialAdPlayStart(AdInfo adInfo) {
        LogFactory.getLogger().d(TAG, () -> playStartMessage(adInfo));
        if (null != getAdListener()) {
            getAdListener().onInterstitialAdPlayStart(adInfo);
        }
    }

    /**
     * Playing ad's end event.
     */
    @Override
    public void onInterstitialAdPlayEnd(AdInfo adInfo) {
        LogFactory.getLogger().d(TAG, () -> playEndMessage(adInfo));
        if (null != getAdListener()) {
            getAdListener().onInterstitialAdPlayEnd(adInfo);
        }
    }

    /**
     * Ad's playing error event.
     */
    @Override
    public void onInterstitialAdPlayError(WindMillError error, String placementId) {
        LogFactory.getLogger().d(TAG, new LazyAdValue(error, placementId, (byte) 2));
        if (null != getAdListener()) {
            getAdListener().onInterstitialAdPlayError(error, placementId);
        }
    }

    /**
     * Ad's closed event.
     */
    @Override
    public void onInterstitialAdClosed(AdInfo adInfo) {
        LogFactory.getLogger().d(TAG, () -> closedMessage(adInfo));
        if (null != getAdListener()) {
            getAdListener().onInterstitialAdClosed(adInfo);
        }
    }

    /**
     * Ad's clicked event.
     */
    @Override
    public void onInterstitialAdClicked(AdInfo adInfo) {
        LogFactory.getLogger().d(TAG, () -> clickedMessage(adInfo));
        if (null != getAdListener()) {
            getAdListener().onInterstitialAdClicked(adInfo);
        }
    }

    /**
     * Set the channel filter list.
     *
     * @param channelIds channel ids
     */
    public void setActivityChannelFilterList(Set<Integer> channelIds) {
        LogFactory.getLogger().d(TAG, () -> channelFilterMessage(channelIds));
        // Kept in the inherited channel filter; nothing is pushed to the engine here.
        channelFilterHandler.setChannelIds(channelIds);
    }

    /**
     * Set ad source status listener.
     *
     * @param listener common wrapper listener
     */
    public void setAdSourceStatusListener(WMAdSourceStatusListener listener) {
        LogFactory.getLogger().d(TAG, () -> adSourceStatusListenerMessage(listener));
        // Unlike the auto-load listener, this one is wrapped in AdSourceStatusListenerWrapper
        // before the inherited handler stores it.
        adSourceStatusHandler.setAdSourceStatusListener(new AdSourceStatusListenerWrapper(listener));
    }

    public void setAutoAdLoadListener(WMAutoAdLoadListener listener) {
        LogFactory.getLogger().d(TAG, () -> autoAdLoadListenerMessage(listener));
        // Passed to the inherited handler unwrapped.
        autoAdLoadHandler.setAutoAdLoadListener(listener);
    }

    /**
     * Set custom group
     *
     * @param customGroup custom group values
     */
    public void setCustomGroup(HashMap<String, String> customGroup) {
        LogFactory.getLogger().d(TAG, () -> customGroupMessage(customGroup));
        customGroupHandler.setCustomGroup(customGroup);
    }

    public void setCustomMixedAdView(IWMCustomMixedAdView mixedAdView) {
        LogFactory.getLogger().d(TAG, () -> customMixedAdViewMessage(mixedAdView));
        mixAdViewHandler.setCustomMixAdView(mixedAdView);
    }

    /**
     * Set Filter
     */
    public void setFilter(WMAdFilter filter) {
        LogFactory.getLogger().d(TAG, () -> filterMessage(filter));
        // Like the other configuration setters, this stores the value in base-class state rather
        // than setting it on the engine.
        adFilterHandler.setFilter(filter);
    }

    // Log message builders used by the lazy log helpers.

    public static String playErrorMessage(WindMillError error, String placementId) {
        // Static builders depend only on their arguments; the instance builders below also append
        // the slot's placement id.
        return "onInterstitialAdPlayError error=" + error + ", placementId=" + placementId;
    }

    private String destroyMessage() {
        IAdSlot slot = adSlot;
        // A missing slot is printed as the text null instead of causing a failure.
        return "destroy placementId=" + (slot != null ? slot.getPlacementId() : "null");
    }

    public static String playStartMessage(AdInfo adInfo) {
        return "onInterstitialAdPlayStart adInfo=" + adInfo;
    }

    /**
     * Static bridges such as this one let code outside the class reach the private message
     * builders by passing an explicit instance.
     */
    public static String customGroupMessageOf(WMInterstitialAd ad, HashMap customGroup) {
        return ad.customGroupMessage(customGroup);
    }

    public static String destroyMessageOf(WMInterstitialAd ad) {
        return ad.destroyMessage();
    }

    public static String channelFilterMessageOf(WMInterstitialAd ad, Set channelIds) {
        return ad.channelFilterMessage(channelIds);
    }

    public static String closedMessage(AdInfo adInfo) {
        return "onInterstitialAdClosed adInfo=" + adInfo;
    }

    public static String playEndMessage(AdInfo adInfo) {
        return "onInterstitialAdPlayEnd adInfo=" + adInfo;
    }

    public final String customMixedAdViewMessage(IWMCustomMixedAdView mixedAdView) {
        IAdSlot slot = adSlot;
        return "setCustomMixedAdView mixedAdView=" + mixedAdView + ", placementId="
                + (slot != null ? slot.getPlacementId() : "null");
    }

    public final String adSourceStatusListenerMessage(WMAdSourceStatusListener listener) {
        IAdSlot slot = adSlot;
        return "setAdSourceStatusListener listener=" + listener + ", placementId="
                + (slot != null ? slot.getPlacementId() : "null");
    }

    public final String filterMessage(WMAdFilter filter) {
        IAdSlot slot = adSlot;
        return "setFilter filter=" + filter + ", placementId="
                + (slot != null ? slot.getPlacementId() : "null");
    }

    private String channelFilterMessage(Set channelIds) {
        IAdSlot slot = adSlot;
        return "setActivityChannelFilterList channelIds=" + channelIds + ", placementId="
                + (slot != null ? slot.getPlacementId() : "null");
    }

    private String customGroupMessage(HashMap customGroup) {
        IAdSlot slot = adSlot;
        return "setCustomGroup customGroup=" + customGroup + ", placementId="
                + (slot != null ? slot.getPlacementId() : "null");
    }

    public final String autoAdLoadListenerMessage(WMAutoAdLoadListener listener) {
        IAdSlot slot = adSlot;
        return "setAutoAdLoadListener mAutoAdLoadListener=" + listener + ", placementId="
                + (slot != null ? slot.getPlacementId() : "null");
    }

    public final String interstitialAdListenerMessage(WMInterstitialAdListener listener) {
        IAdSlot slot = adSlot;
        return "setInterstitialAdListener listener=" + listener + ", placementId="
                + (slot != null ? slot.getPlacementId() : "null");
    }

    public static String loadSuccessMessage(String placementId) {
        return "onInterstitialAdLoadSuccess placementId=" + placementId;
    }

    public static String loadErrorMessage(WindMillError error, String placementId) {
        return "onInterstitialAdLoadError error=" + error + ", placementId=" + placementId;
    }

    public static String clickedMessage(AdInfo adInfo) {
        return "onInterstitialAdClicked adInfo=" + adInfo;
    }
}
