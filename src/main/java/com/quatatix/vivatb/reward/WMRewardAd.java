/*
 * Wraps a reward video ad for one placement and sits between the caller and a core ad object. The
 * setters only store settings in handlers inherited from WMBaseAd. The first successful loadAd
 * fetches the core reward ad from the Athena core and registers this object as its listener. From
 * then on, every video event from the core is logged here and passed on to the caller's wrapped
 * listener, if one is set. Set the listener before loadAd if you want to hear init failures, and
 * call loadAd before isReady or showAd can report anything. After destroy, events are still logged
 * but no longer forwarded.
 */
package com.quatatix.vivatb.reward;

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
import com.quatatix.vivatb.core.api.ad.reward.IWMRewardAd;
import com.quatatix.vivatb.host.Athena;
import com.quatatix.vivatb.host.ICore;
import com.quatatix.vivatb.mix.custom.IWMCustomMixedAdView;
import com.quatatix.vivatb.models.AdInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;

public class WMRewardAd extends WMBaseAd implements WMRewardAdListener {

    public static final String TAG = WMRewardAd.class.getName();
    /**
     * Stored with its reward-specific type so getRequest can return it without a cast.
     */
    public final WMRewardAdRequest request;
    /**
     * Null until ensureRewardAd succeeds. The methods that read this field directly, rather than
     * through ensureRewardAd, treat null as "nothing loaded".
     */
    public IWMRewardAd rewardAd = null;
    /**
     * Held weakly so this wrapper does not keep the Activity alive. It is read only once, when the
     * core ad is created, and by then it may already be null.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Null until setRewardAdListener is called and again after destroy. Every callback checks for
     * null before forwarding.
     */
    public WMRewardAdListener rewardListener;

    public void setRewardAdListener(WMRewardAdListener listener) {
        // The message is passed as a lambda, so its string is built only if the logger invokes it.
        LogFactory.getLogger().d(TAG, () -> rewardListenerMessage(listener));
        // Even a null argument is wrapped, so after this call the callbacks' null checks pass and
        // events reach the wrapper.
        this.rewardListener = new RewardAdListenerWrapper(listener);
    }

    /**
     * This and the setters below only store values in handlers inherited from WMBaseAd. None of
     * them touch rewardAd, so they can be called before any core ad exists.
     */
    public void setCustomMixedAdView(IWMCustomMixedAdView mixedAdView) {
        LogFactory.getLogger().d(TAG, () -> customMixedViewMessage(mixedAdView));
        mixAdViewHandler.setCustomMixAdView(mixedAdView);
    }

    public void setFilter(WMAdFilter wmAdFilter) {
        LogFactory.getLogger().d(TAG, () -> filterMessage(wmAdFilter));
        adFilterHandler.setFilter(wmAdFilter);
    }

    public void setAdSourceStatusListener(WMAdSourceStatusListener listener) {
        LogFactory.getLogger().d(TAG, () -> sourceStatusMessage(listener));
        // The caller's listener is wrapped in AdSourceStatusListenerWrapper before the handler
        // stores it.
        adSourceStatusHandler.setAdSourceStatusListener(new AdSourceStatusListenerWrapper(listener));
    }

    public void setActivityChannelFilterList(Set<Integer> set) {
        LogFactory.getLogger().d(TAG, () -> channelFilterMessage(set));
        channelFilterHandler.setChannelIds(set);
    }

    public void setCustomGroup(HashMap<String, String> customGroup) {
        LogFactory.getLogger().d(TAG, () -> customGroupMessage(customGroup));
        customGroupHandler.setCustomGroup(customGroup);
    }

    public void setAutoAdLoadListener(WMAutoAdLoadListener listener) {
        LogFactory.getLogger().d(TAG, () -> autoLoadListenerMessage(listener));
        this.autoAdLoadHandler.setAutoAdLoadListener(listener);
    }

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        super(request);
        this.request = request;
        this.activityRef = new WeakReference<>(activity);
    }

    // Lazily obtains the core reward ad and wires it to this wrapper; returns whether it is available.
    private boolean ensureRewardAd() {
        // Once the core ad is created it is reused, so the wiring below runs at most once per
        // instance.
        if (rewardAd != null) return true;
        // If the core is null, nothing is created and false is returned. A later call tries again.
        ICore tbCore = Athena.getInstance().getCore();
        if (tbCore != null) {
            rewardAd = tbCore.getWMReward();
            if (rewardAd != null) {
                // Binding to the base class and tagging the handlers happen only here, when the
                // core ad is first obtained.
                bindCoreAd(rewardAd);
                adSourceStatusHandler.setTag(TAG);
                autoAdLoadHandler.setTag(TAG);
                // This object is registered, not the caller's listener. Every event therefore
                // passes through the logging callbacks below, and a later setRewardAdListener
                // needs no rewiring of the core ad.
                rewardAd.setRewardAdListener(this);
                Activity activity = activityRef.get();
                // The Activity is taken from the weak reference at this moment, so null is passed
                // on if it has already been collected.
                rewardAd.setActivity(activity);
            }
        }
        return rewardAd != null;
    }

    //
    // Public Method
    //

    @Override
    public void destroy() {
        LogFactory.getLogger().d(TAG, () -> destroyMessage());
        // Base-class cleanup runs first, then the core ad is destroyed, and finally the caller's
        // listener is dropped.
        super.destroy();
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        // With the listener cleared, callbacks that arrive after destroy are logged but not
        // forwarded.
        rewardListener = null;
    }

    public String getLoadFailMessages() {
        // Returns null when no core ad has been created yet, for example when loadAd was never
        // called or stopped at the init check.
        if (rewardAd != null)
            return rewardAd.getLoadFailMessages();
        return null;
    }

    public WMRewardAdRequest getRequest() {
        return request;
    }

    public boolean isReady() {
        // Reports false until loadAd has created the core ad; from then on the core ad's own
        // answer is returned.
        if (rewardAd != null) {
            return rewardAd.isReady();
        }
        return false;
    }

    public void loadAd() {
        // The SDK must be initialized first. Otherwise the failure goes through
        // onVideoAdLoadError, so it is logged and reaches the caller like any other load error,
        // with adSlot's placement id.
        if (!WindMillAd.sharedAds().isInit()) {
            onVideoAdLoadError(TBError.ERROR_TOBID_INIT, adSlot.getPlacementId());
            return;
        }
        // An unavailable core or core reward ad reports the same ERROR_TOBID_INIT as an
        // uninitialized SDK, so the caller cannot tell the two apart.
        if (ensureRewardAd()) {
            if (rewardAd != null) {
                // The slot is pushed before every load, so the core ad always loads with this
                // wrapper's current adSlot.
                rewardAd.setAdSlot(adSlot);
                rewardAd.loadAd();
            }
        } else {
            onVideoAdLoadError(TBError.ERROR_TOBID_INIT, adSlot.getPlacementId());
        }
    }

    public void showAd(Activity activity, HashMap<String, String> options) {
        // Uses only a core ad already created by loadAd; this method never creates one.
        if (rewardAd != null) {
            rewardAd.showAd(activity, options);
        } else {
            onVideoAdLoadError(TBError.ERROR_TOBID_INIT, adSlot.getPlacementId());
        }
    }

    //
    // Listener Impl
    //

    @Override
    public void onVideoAdClicked(AdInfo adInfo) {
        // Each callback follows the same steps: log, read the listener through
        // getRewardAdListener, and forward only if it is non-null. Events that arrive before
        // setRewardAdListener or after destroy are therefore dropped.
        LogFactory.getLogger().d(TAG, () -> clickedMessage(adInfo));
        WMRewardAdListener wrapper = getRewardAdListener();
        if (wrapper != null) {
            wrapper.onVideoAdClicked(adInfo);
        }
    }

    @Override
    public void onVideoAdClosed(AdInfo adInfo) {
        LogFactory.getLogger().d(TAG, () -> closedMessage(adInfo));
        WMRewardAdListener wrapper = getRewardAdListener();
        if (wrapper != null) {
            wrapper.onVideoAdClosed(adInfo);
        }
    }

    @Override
    public void onVideoAdLoadError(WindMillError error, String placementId) {
        // Reached both from the core ad and directly from loadAd and showAd, so init failures and
        // real load failures arrive through one callback.
        LogFactory.getLogger().d(TAG, () -> loadErrorMessage(error, placementId));
        WMRewardAdListener wrapper = getRewardAdListener();
        if (wrapper != null) {
            wrapper.onVideoAdLoadError(error, placementId);
        }
    }

    @Override
    public void onVideoAdLoadSuccess(String placementId) {
        LogFactory.getLogger().d(TAG, () -> loadSuccessMessage(placementId));
        WMRewardAdListener wrapper = getRewardAdListener();
        if (wrapper != null) {
            wrapper.onVideoAdLoadSuccess(placementId);
        }
    }

    @Override
    public void onVideoAdPlayEnd(AdInfo adInfo) {
        LogFactory.getLogger().d(TAG, () -> playEndMessage(adInfo));
        WMRewardAdListener wrapper = getRewardAdListener();
        if (wrapper != null) {
            wrapper.onVideoAdPlayEnd(adInfo);
        }
    }

    @Override
    public void onVideoAdPlayError(WindMillError error, String placementId) {
        LogFactory.getLogger().d(TAG, () -> playErrorMessage(error, placementId));
        WMRewardAdListener wrapper = getRewardAdListener();
        if (wrapper != null) {
            wrapper.onVideoAdPlayError(error, placementId);
        }
    }

    @Override
    public void onVideoAdPlayStart(AdInfo adInfo) {
        LogFactory.getLogger().d(TAG, () -> playStartMessage(adInfo));
        WMRewardAdListener wrapper = getRewardAdListener();
        if (wrapper != null) {
            wrapper.onVideoAdPlayStart(adInfo);
        }
    }

    @Override
    public void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo) {
        // The reward event carries both the ad info and the reward info to the caller unchanged.
        LogFactory.getLogger().d(TAG, () -> rewardedMessage(adInfo, rewardInfo));
        WMRewardAdListener wrapper = getRewardAdListener();
        if (wrapper != null) {
            wrapper.onVideoRewarded(adInfo, rewardInfo);
        }
    }

    /**
     * Final, so subclasses cannot change where the forwarding callbacks send events.
     */
    public final WMRewardAdListener getRewardAdListener() {
        return this.rewardListener;
    }

    //----------- 日志增强
    private String destroyMessage() {
        // Message builders that read adSlot check it for null. The static event builders below use
        // only their arguments.
        return "destroy placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String rewardListenerMessage(WMRewardAdListener listener) {
        return "setRewardAdListener listener=" + listener + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String customMixedViewMessage(IWMCustomMixedAdView mixedAdView) {
        return "setCustomMixedAdView mixedAdView=" + mixedAdView + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String filterMessage(WMAdFilter wmAdFilter) {
        return "setFilter filter=" + wmAdFilter + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String sourceStatusMessage(WMAdSourceStatusListener listener) {
        return "setAdSourceStatusListener listener=" + listener + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String channelFilterMessage(Set<Integer> set) {
        return "setActivityChannelFilterList channelIds=" + set + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String customGroupMessage(HashMap<String, String> customGroup) {
        return "setCustomGroup customGroup=" + customGroup + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String autoLoadListenerMessage(WMAutoAdLoadListener listener) {
        return "setAutoAdLoadListener mAutoAdLoadListener=" + listener + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private static String loadSuccessMessage(String placementId) {
        return "onVideoAdLoadSuccess placementId=" + placementId;
    }

    public static String loadErrorMessage(WindMillError error, String placementId) {
        return "onVideoAdLoadError error=" + error + ", placementId=" + placementId;
    }

    private static String clickedMessage(AdInfo adInfo) {
        return "onVideoAdClicked adInfo=" + adInfo;
    }

    private static String closedMessage(AdInfo adInfo) {
        return "onVideoAdClosed adInfo=" + adInfo;
    }

    private static String rewardedMessage(AdInfo adInfo, WMRewardInfo rewardInfo) {
        return "onVideoRewarded adInfo=" + adInfo + ", rewardInfo=" + rewardInfo;
    }

    public static String playErrorMessage(WindMillError error, String placementId) {
        return "onVideoAdPlayError error=" + error + ", placementId=" + placementId;
    }

    private static String playStartMessage(AdInfo adInfo) {
        return "onVideoAdPlayStart adInfo=" + adInfo;
    }

    private static String playEndMessage(AdInfo adInfo) {
        return "onVideoAdPlayEnd adInfo=" + adInfo;
    }
}
