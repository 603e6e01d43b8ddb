/*
 * Wraps a splash ad for one placement. Setters store settings in handlers inherited from WMBaseAd,
 * and getSplashAd fetches the core splash ad from the Athena core on first use and registers this
 * object as its listener. Every entry point (the three load forms, showAd, isReady,
 * getLoadFailMessages and destroy) goes through getSplashAd, so any of them can be the call that
 * creates the core ad. Core events are logged and forwarded to the caller's wrapped listener. Init
 * failures from the load methods are sent straight to the caller's onSplashAdFailToLoad, and
 * showAd's go to onSplashAdFailToPresent.
 */
package com.quatatix.vivatb.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.quatatix.vivatb.WMAdFilter;
import com.quatatix.vivatb.WMAdSourceStatusListener;
import com.quatatix.vivatb.WindMillAd;
import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.base.AdSourceStatusListenerWrapper;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAutoAdLoadListener;
import com.quatatix.vivatb.base.WMBaseAd;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.ad.splash.IWMSplashAd;
import com.quatatix.vivatb.host.Athena;
import com.quatatix.vivatb.host.ICore;
import com.quatatix.vivatb.mix.custom.IWMCustomMixedAdView;
import com.quatatix.vivatb.models.AdInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;

public final class WMSplashAd extends WMBaseAd implements WMSplashAdListener {

    public static final String TAG = "WMSplashAd";
    /**
     * Held weakly so the wrapper does not keep the Activity alive. It is read once, when
     * getSplashAd creates the core ad.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Null until getSplashAd obtains a core ad, and then reused for every later call.
     */
    public IWMSplashAd splashAd = null;
    /**
     * Null until setSplashAdListener and again after destroy. Every forwarding path checks for
     * null first.
     */
    public WMSplashAdListener splashListener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request) {
        super(request);
        activityRef = new WeakReference<>(activity);
    }

    public void setSplashAdListener(WMSplashAdListener listener) {
        LogFactory.getLogger().d(TAG, () -> splashListenerMessage(listener));
        // Even a null argument is wrapped, so the callbacks' null checks pass and events reach the
        // wrapper.
        this.splashListener = new SplashAdListenerWrapper(listener);
    }

    /**
     * Like the other setters here, only stores the value in an inherited handler and never touches
     * the core ad.
     */
    public void setAdSourceStatusListener(WMAdSourceStatusListener listener) {
        LogFactory.getLogger().d(TAG, () -> sourceStatusMessage(listener));
        adSourceStatusHandler.setAdSourceStatusListener(new AdSourceStatusListenerWrapper(listener));
    }

    public void setFilter(WMAdFilter wmAdFilter) {
        LogFactory.getLogger().d(TAG, () -> filterMessage(wmAdFilter));
        adFilterHandler.setFilter(wmAdFilter);
    }

    public void setAutoLoadListener(WMAutoAdLoadListener listener) {
        LogFactory.getLogger().d(TAG, () -> autoLoadListenerMessage(listener));
        this.autoAdLoadHandler.setAutoAdLoadListener(listener);
    }

    public void setCustomGroup(HashMap<String, String> customGroup) {
        LogFactory.getLogger().d(TAG, () -> customGroupMessage(customGroup));
        customGroupHandler.setCustomGroup(customGroup);
    }

    public void setCustomMixedAdView(IWMCustomMixedAdView mixedAdView) {
        LogFactory.getLogger().d(TAG, () -> customMixedViewMessage(mixedAdView));
        mixAdViewHandler.setCustomMixAdView(mixedAdView);
    }

    public void setActivityChannelFilterList(Set<Integer> set) {
        LogFactory.getLogger().d(TAG, () -> channelFilterMessage(set));
        channelFilterHandler.setChannelIds(set);
    }

    public void loadAdOnly() {
        // Getting the core ad before the init check means it can be created and wired even when
        // the load is then refused.
        IWMSplashAd splashAd = getSplashAd();
        if (splashAd != null) {
            // The slot is pushed before every load, so the core ad loads with this wrapper's
            // current adSlot.
            splashAd.setAdSlot(adSlot);
        }
        // Either condition fails the load. The caller's listener is called directly, bypassing
        // this object's onSplashAdFailToLoad and its log line.
        if (!WindMillAd.sharedAds().isInit() || splashAd == null) {
            WMSplashAdListener listener = getSplashAdListener();
            if (listener != null) {
                listener.onSplashAdFailToLoad(TBError.ERROR_TOBID_INIT, adSlot.getPlacementId());
            }
        } else {
            splashAd.loadAd();
        }
    }

    /**
     * Same checks and failure path as loadAdOnly. On success, the core ad both loads and shows
     * into the given container.
     */
    public void loadAdAndShow(ViewGroup container) {
        IWMSplashAd splashAd = getSplashAd();
        if (splashAd != null) {
            splashAd.setAdSlot(adSlot);
        }
        if (!WindMillAd.sharedAds().isInit() || splashAd == null) {
            WMSplashAdListener listener = getSplashAdListener();
            if (listener != null) {
                listener.onSplashAdFailToLoad(TBError.ERROR_TOBID_INIT, adSlot.getPlacementId());
            }
        } else {
            splashAd.loadAdAndShow(container);
        }
    }

    /**
     * Uses the same init check and failure callback as the other load methods, then asks the core
     * ad to load its waterfall. This path does not call setAdSlot.
     */
    public void loadWaterfall() {
        IWMSplashAd splashAd = getSplashAd();
        if (!WindMillAd.sharedAds().isInit() || splashAd == null) {
            WMSplashAdListener listener = getSplashAdListener();
            if (listener != null) {
                listener.onSplashAdFailToLoad(TBError.ERROR_TOBID_INIT, adSlot.getPlacementId());
            }
        } else {
            splashAd.loadWaterfall();
        }
    }

    //
    // Public Method
    //

    @Override
    public void destroy() {
        LogFactory.getLogger().d(TAG, () -> destroyMessage());
        // Base-class cleanup runs first, then the core ad obtained through getSplashAd is
        // destroyed, and the caller's listener is cleared last.
        super.destroy();
        IWMSplashAd wmSplashAd = getSplashAd();
        if (wmSplashAd != null) {
            wmSplashAd.destroy();
        }
        // With the listener cleared, core events after destroy are logged but not forwarded.
        this.splashListener = null;
    }

    /**
     * Returns an empty string, not null, when no core ad can be obtained.
     */
    public String getLoadFailMessages() {
        IWMSplashAd splashAd = getSplashAd();
        if (splashAd != null) {
            return splashAd.getLoadFailMessages();
        }
        return "";
    }

    /**
     * False when no core ad can be obtained; otherwise the core ad decides.
     */
    public boolean isReady() {
        IWMSplashAd splashAd = getSplashAd();
        if (splashAd != null) {
            return splashAd.isReady();
        }
        return false;
    }

    public void showAd(ViewGroup container) {
        IWMSplashAd splashAd = getSplashAd();
        // Failure is reported as a presentation failure rather than a load failure, straight to
        // the caller's listener and without this object's log line.
        if (!WindMillAd.sharedAds().isInit() || splashAd == null) {
            WMSplashAdListener listener = getSplashAdListener();
            if (listener != null) {
                listener.onSplashAdFailToPresent(TBError.ERROR_TOBID_INIT, adSlot.getPlacementId());
            }
        } else {
            splashAd.showAd(container);
        }
    }

    //
    // Listener Impl
    //

    @Override
    public void onSplashAdClicked(AdInfo adInfo) {
        // Each callback below logs the event, then forwards it only if a caller listener is set.
        // Events before setSplashAdListener or after destroy are dropped.
        LogFactory.getLogger().d(TAG, () -> clickedMessage(adInfo));
        WMSplashAdListener listener = getSplashAdListener();
        if (listener != null) {
            listener.onSplashAdClicked(adInfo);
        }
    }

    @Override
    public void onSplashAdFailToLoad(WindMillError error, String placementId) {
        // Receives load failures from the core ad. The init failures raised by the load methods
        // above do not pass through here.
        LogFactory.getLogger().d(TAG, () -> loadFailMessage(error, placementId));
        WMSplashAdListener listener = getSplashAdListener();
        if (listener != null) {
            listener.onSplashAdFailToLoad(error, placementId);
        }
    }

    @Override
    public void onSplashAdFailToPresent(WindMillError error, String placementId) {
        // Receives presentation failures from the core ad. showAd's own init failure goes to the
        // caller directly instead.
        LogFactory.getLogger().d(TAG, () -> failToPresentMessage(error, placementId));
        WMSplashAdListener listener = getSplashAdListener();
        if (listener != null) {
            listener.onSplashAdFailToPresent(error, placementId);
        }
    }

    @Override
    public void onSplashAdSuccessLoad(String placementId) {
        LogFactory.getLogger().d(TAG, () -> loadSuccessMessage(placementId));
        WMSplashAdListener listener = getSplashAdListener();
        if (listener != null) {
            listener.onSplashAdSuccessLoad(placementId);
        }
    }

    @Override
    public void onSplashAdSuccessPresent(AdInfo adInfo) {
        // Forwards the presented ad's info unchanged to the caller.
        LogFactory.getLogger().d(TAG, () -> successPresentMessage(adInfo));
        WMSplashAdListener listener = getSplashAdListener();
        if (listener != null) {
            listener.onSplashAdSuccessPresent(adInfo);
        }
    }

    @Override
    public void onSplashClosed(AdInfo adInfo) {
        LogFactory.getLogger().d(TAG, () -> closedMessage(adInfo));
        WMSplashAdListener listener = getSplashAdListener();
        if (listener != null) {
            listener.onSplashClosed(adInfo);
        }
    }

    /**
     * Final, so subclasses cannot change where forwarded events go.
     */
    public final WMSplashAdListener getSplashAdListener() {
        return this.splashListener;
    }

    // Lazily obtains the core splash ad and wires it to this wrapper.
    public final IWMSplashAd getSplashAd() {
        // The core is fetched only while no splash ad exists. A null core, or a null splash ad
        // from it, leaves the field null, and the next call tries again.
        if (this.splashAd == null) {
            ICore tbCore = Athena.getInstance().getCore();
            if (tbCore != null) {
                splashAd = tbCore.getWMSplash();
                if (splashAd != null) {
                    // Binding to the base class and tagging the handlers happen only here, when
                    // the core ad is first obtained.
                    bindCoreAd(splashAd);
                    adSourceStatusHandler.setTag(TAG);
                    autoAdLoadHandler.setTag(TAG);
                    // This object is registered instead of the caller's listener, so every core
                    // event passes through the logging callbacks and the caller's listener can be
                    // replaced at any time.
                    splashAd.setSplashAdListener(this);
                    Activity activity = activityRef.get();
                    // The Activity may already have been collected, in which case null is passed
                    // on.
                    splashAd.setActivity(activity);
                }
            }
        }
        return this.splashAd;
    }

    //----------- 日志增强
    private String destroyMessage() {
        // Builders that read adSlot check it for null. The static event builders use only their
        // arguments.
        return "destroy placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String splashListenerMessage(WMSplashAdListener listener) {
        return "setSplashAdListener listener=" + listener + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String sourceStatusMessage(WMAdSourceStatusListener listener) {
        return "setAdSourceStatusListener listener=" + listener + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String filterMessage(WMAdFilter wmAdFilter) {
        return "setFilter filter=" + wmAdFilter + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String customMixedViewMessage(IWMCustomMixedAdView mixedAdView) {
        return "setCustomMixedAdView mixedAdView=" + mixedAdView + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String channelFilterMessage(Set<Integer> set) {
        return "setActivityChannelFilterList channelIds=" + set + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String customGroupMessage(HashMap<String, String> customGroup) {
        return "setCustomGroup customGroup=" + customGroup + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private String autoLoadListenerMessage(WMAutoAdLoadListener listener) {
        return "setAutoLoadListener mAutoAdLoadListener=" + listener + ", placementId=" + (adSlot != null ? adSlot.getPlacementId() : "null");
    }

    private static String loadSuccessMessage(String placementId) {
        return "onSplashAdSuccessLoad placementId=" + placementId;
    }

    public static String loadFailMessage(WindMillError error, String placementId) {
        return "onSplashAdFailToLoad error=" + error + ", placementId=" + placementId;
    }

    private static String clickedMessage(AdInfo adInfo) {
        return "onSplashAdClicked adInfo=" + adInfo;
    }

    private static String closedMessage(AdInfo adInfo) {
        return "onSplashClosed adInfo=" + adInfo;
    }

    private static String successPresentMessage(AdInfo adInfo) {
        return "onSplashAdSuccessPresent adInfo=" + adInfo;
    }

    public static String failToPresentMessage(WindMillError error, String placementId) {
        return "onSplashAdFailToPresent error=" + error + ", placementId=" + placementId;
    }

}
