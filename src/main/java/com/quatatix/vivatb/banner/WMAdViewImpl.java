/*
 * Hosts a banner ad inside a FrameLayout and reports its on-screen state to the ad. A
 * BannerAdWrapper lazily obtains the core banner object and passes it listeners and settings. The
 * core calls back into this view through the transfer and refresh listener methods, which swap in
 * new banner views and forward events to the app listener. A BannerTicker samples visibility every
 * second while the window is visible, and the displayed flag turns those samples into
 * edge-triggered visibleChange calls; the same flag tells the core whether refreshing is allowed.
 */
package com.quatatix.vivatb.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.quatatix.vivatb.WMAdFilter;
import com.quatatix.vivatb.WMAdSourceStatusListener;
import com.quatatix.vivatb.WindMillAd;
import com.quatatix.vivatb.WindMillAdRequest;
import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.banner.animation.AnimationFactory;
import com.quatatix.vivatb.banner.animation.Transition;
import com.quatatix.vivatb.banner.animation.TransitionDirection;
import com.quatatix.vivatb.banner.animation.TransitionType;
import com.quatatix.vivatb.base.AdSourceStatusListenerWrapper;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAutoAdLoadListener;
import com.quatatix.vivatb.base.WMBaseAd;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.util.ViewUtil;
import com.quatatix.vivatb.core.api.ad.banner.IWMBannerAd;
import com.quatatix.vivatb.core.api.ad.base.IWMBaseAd;
import com.quatatix.vivatb.host.Athena;
import com.quatatix.vivatb.host.ICore;
import com.quatatix.vivatb.mix.custom.IWMCustomMixedAdView;
import com.quatatix.vivatb.models.AdInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.ErrorCodeFormatter;

public class WMAdViewImpl extends FrameLayout implements BannerTicker.Tickable, WMBannerTransferListener,
        WMBannerRefreshListener {

    public static final String TAG = "WMBannerView";

    public boolean attached;
    /**
     * Last visibility state reported to the banner ad; notifyVisible and notifyHidden only call
     * visibleChange when it flips, showView recomputes it directly, and isCanRefresh returns it.
     */
    public boolean displayed;
    /**
     * Both visibility fields start as GONE, so the banner counts as hidden until the framework
     * reports VISIBLE through the callbacks below.
     */
    public int windowVisibility = GONE;
    public int visibility = GONE;
    public boolean windowFocused;
    /**
     * Weak reference; obtainBannerAd passes get() to the core banner, which is null once the
     * Activity has been collected.
     */
    public WeakReference<Activity> activityRef;
    public WMBannerAdListener adListener;
    public BannerAdWrapper bannerAd;
    public boolean autoAnimation;
    /**
     * Banner view currently shown; showView compares against it, and visibility reports are sent
     * for it.
     */
    public View currentView;
    // 定时器
    public BannerTicker ticker;

    public WMAdViewImpl(Activity context) {
        this(context, null);
    }

    public WMAdViewImpl(Activity context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMAdViewImpl(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activityRef = new WeakReference<>(context);
        // The wrapper gets this view as its transfer and refresh listener before any core banner
        // exists; obtainBannerAd later hands both listeners to the core object.
        bannerAd = new BannerAdWrapper();
        bannerAd.setTransferListener(this);
        bannerAd.setRefreshListener(this);
        setBackgroundColor(Color.TRANSPARENT);
        setPadding(0, 0, 0, 0);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final boolean isVisibleToUser() {
        // All four conditions must hold: attached, window and view both VISIBLE, and window focus.
        // Losing focus, for example under a dialog, therefore counts as hidden on the next tick.
        return attached && windowVisibility == VISIBLE && visibility == VISIBLE && windowFocused;
    }

    public final void notifyVisible() {
        // Edge-triggered: visibleChange(true) is sent only on a hidden-to-visible transition, but
        // displayed is set even when no view or wrapper exists yet.
        if (!displayed) {
            if (bannerAd != null && currentView != null) {
                bannerAd.visibleChange(true, currentView);
            }
        }
        displayed = true;
    }

    public final void notifyHidden() {
        // Mirror of notifyVisible: only a visible-to-hidden transition reports
        // visibleChange(false).
        if (displayed) {
            if (bannerAd != null && currentView != null) {
                bannerAd.visibleChange(false, currentView);
            }
        }
        displayed = false;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        this.windowVisibility = visibility;
        // Window visibility starts or stops the ticker, whereas onVisibilityChanged below only
        // records the value and leaves it to the next tick.
        if (visibility == VISIBLE) {
            startTicker();
        } else {
            stopTicker();
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.visibility = visibility;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Focus is assumed on attach; onWindowFocusChanged corrects it if the window is not
        // focused.
        windowFocused = true;
        startTicker();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        // Stopping also sends a last visibility report, which is a hide here because attached was
        // just cleared.
        stopTicker();
    }

    public void setAutoAnimation(boolean autoAnimation) {
        this.autoAnimation = autoAnimation;
    }

    /**
     * Auto scroll only restarts the visibility ticker; nothing in this class rotates banners on a
     * timer.
     */
    public void setAutoScroll() {
        startTicker();
    }

    public void disableAutoScroll() {
        stopTicker();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.windowFocused = hasWindowFocus;
    }

    /**
     * 重新开始轮询
     */
    public final void startTicker() {
        if (ticker == null) {
            // One-second interval; the constructor schedules the first tick.
            ticker = new BannerTicker(this, 1000);
        } else {
            // Stopping first empties the queue, so restart cannot leave two tick chains running.
            // restart then attaches this view again as the Tickable that stop cleared.
            ticker.stop();
            ticker.restart(this);
        }
    }

    /**
     * 停止轮询
     */
    public final void stopTicker() {
        // Reports the current visibility one last time before the ticker goes away, so the ad
        // learns of a hide that happened since the previous tick.
        if (ViewUtil.isVisible(this) && isVisibleToUser()) {
            notifyVisible();
        } else {
            notifyHidden();
        }
        if (ticker != null) {
            ticker.stop();
            // Dropped rather than kept, so the next startTicker builds a fresh ticker.
            ticker = null;
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        // A temporary detach pauses visibility checks without clearing attached;
        // onFinishTemporaryDetach resumes them.
        stopTicker();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        startTicker();
    }

    /**
     * 组件销毁
     */
    public void destroy() {
        // The ticker is stopped first, so no tick reaches the banner after it is destroyed.
        if (ticker != null) {
            ticker.stop();
            ticker = null;
        }
        if (bannerAd != null) {
            // Destroys both the wrapper's inherited state and its core banner; see
            // BannerAdWrapper.destroy.
            bannerAd.destroy();
        }
        removeAllViews();
        currentView = null;
    }

    public final WMBannerAdListener getAdListener() {
        return adListener;
    }

    public void setBannerAdListener(WMBannerAdListener adListener) {
        LogFactory.getLogger().d(TAG, () -> bannerAdListenerMessage(adListener));
        // Always wrapped, even a null listener, so adListener is non-null after any call and the
        // null checks below only matter before the first call.
        this.adListener = new BannerAdListenerWrapper(adListener);
    }

    public static String bannerAdListenerMessage(WMBannerAdListener adListener) {
        return "setBannerAdListener listener=" + adListener;
    }

    public void setAutoAdLoadListener(WMAutoAdLoadListener adLoadListener) {
        bannerAd.setAutoAdLoadListener(adLoadListener);
    }

    public void setAdSourceStatusListener(WMAdSourceStatusListener listener) {
        bannerAd.setAdSourceStatusListener(new AdSourceStatusListenerWrapper(listener));
    }

    public void setActivityChannelFilterList(Set<Integer> channelIds) {
        bannerAd.setActivityChannelFilterList(channelIds);
    }

    public void setCustomMixedAdView(IWMCustomMixedAdView customMixedAdView) {
        bannerAd.setCustomMixedAdView(customMixedAdView);
    }

    /**
     * 切换展示的 banner 视图
     *
     * @param v       show 的控件
     * @param animate true 是否做切换动画
     */
    public final void showView(View v, boolean animate) {
        // Showing the same view again does nothing, including sending no visibility report.
        if (this.currentView == v) {
            return;
        }
        View oldCurrentView = this.currentView;
        // A view still attached elsewhere is detached first, because addView rejects a child that
        // already has a parent.
        if (v != null) {
            final ViewParent parent = v.getParent();
            if (parent != null) {
                ViewUtil.removeChildFromParent(v);
            }
        }
        // Recomputed before the swap, so the hide report for the old view and the show report for
        // the new one both use the current state.
        displayed = ViewUtil.isVisible(WMAdViewImpl.this) && isVisibleToUser();
        // Animation needs both the caller's request and setAutoAnimation(true); otherwise the swap
        // is immediate.
        if (animate && autoAnimation) {
            // With no child or no previous view there is nothing to animate out, so the new view
            // is added directly and no hide report is sent.
            if (getChildCount() == 0) {
                removeAllViews();
                addView(v);
            } else if (oldCurrentView == null) {
                removeAllViews();
                addView(v);
            } else {
                // When the core says the view cannot be animated, isInvisibleRequired decides the
                // old view's fate. It is either only set GONE, staying a child until a later
                // removeAllViews, or removed at once.
                if (bannerAd.isUnableAnimation(v)) {
                    if (bannerAd.isInvisibleRequired(v)) {
                        oldCurrentView.setVisibility(GONE);
                    } else {
                        removeAllViews();
                    }
                    addView(v);
                } else {
                    // A PUSH transition built with 500 and RIGHT; the old view runs its out
                    // animation while the new one runs its in animation.
                    Transition transition = AnimationFactory.create(TransitionType.PUSH,
                            500, TransitionDirection.RIGHT);
                    // 当前屏幕出去的动画
                    Animation outAnimation = transition.getOutAnimation();
                    // 下一屏进入的动画
                    final Animation animationIn = transition.getInAnimation();

                    final View finalOldCurrentView = oldCurrentView;
                    // 动画结束后将旧视图移出
                    final Runnable hideView = () -> removeFromParent(finalOldCurrentView);
                    outAnimation.setAnimationListener(new BannerAnimationListener(this, oldCurrentView, hideView));
                    // The out animation is backed by a delayed fallback that runs the same
                    // Runnable. For example, a 500 ms out animation gets a fallback at 550 ms,
                    // which BannerAnimationListener cancels when the animation does end.
                    oldCurrentView.startAnimation(outAnimation);
                    // 另一方面也可以避免没有走动画回调的情况
                    oldCurrentView.postDelayed(hideView, outAnimation.getDuration() + 50);
                    // The new view is added while the old one is still a child, so both are on
                    // screen during the transition.
                    addView(v);
                    v.startAnimation(animationIn);
                }
                // The hide report for the old view is sent in both the animated and the
                // non-animatable paths, but only when the banner is currently visible.
                if (displayed && bannerAd != null) {
                    bannerAd.visibleChange(false, oldCurrentView);
                }
            }
        } else {
            removeAllViews();
            addView(v);
            // Immediate swap: the old view is removed at once and is reported hidden only if it
            // existed and the banner is visible.
            if (displayed && null != oldCurrentView && bannerAd != null) {
                bannerAd.visibleChange(false, oldCurrentView);
            }
        }
        // The new view is reported visible only when the banner is on screen; otherwise a later
        // tick's notifyVisible reports it.
        if (displayed && bannerAd != null) {
            bannerAd.visibleChange(true, v);
        }
        // Assigned only after the swap, so ticks and notify calls keep using the old view until
        // this point.
        currentView = v;
    }

    public static void removeFromParent(View view) {
        // A null or already detached view is a no-op; clearAnimation stops any running animation
        // before removal.
        if (view != null && view.getParent() != null) {
            view.clearAnimation();
            ViewUtil.removeChildFromParent(view);
        }
    }

    @Override
    public void tick() {
        // Runs every tick and turns the sampled visibility into at most one visibleChange call per
        // transition.
        if (ViewUtil.isVisible(WMAdViewImpl.this) && isVisibleToUser()) {
            notifyVisible();
        } else {
            notifyHidden();
        }
    }

    @Override
    public void checkVisibleStart() {
        // The refresh side asks for visibility checks to resume, and this restarts the ticker.
        setAutoScroll();
    }

    public void setFilter(WMAdFilter filter) {
        bannerAd.setFilter(filter);
    }

    public void setCustomGroup(HashMap<String, String> customGroup) {
        bannerAd.setCustomGroup(customGroup);
    }

    public void loadAd(WMBannerAdRequest request) {
        // Delegates to the wrapper; init and core availability failures come back through
        // onAdLoadError.
        bannerAd.loadAd2(request);
    }

    public String getLoadFailMessages() {
        return bannerAd.getLoadFailMessages();
    }

    public boolean isReady() {
        return bannerAd.isReady();
    }

    @Override
    public boolean isCanRefresh() {
        // Refresh is allowed only while the banner was last reported visible.
        return displayed;
    }

    @Override
    public void onAdLoadSuccess(View bannerView, String placementId) {
        LogFactory.getLogger().d(TAG, () -> loadSuccessMessage(bannerView, placementId));
        // A first load swaps the view in without animation. A null view becomes an ERROR_ADN_LOAD
        // failure with a formatted message, delivered through onAdLoadError, so the app sees a
        // load error instead of a success.
        if (bannerView != null) {
            showView(bannerView, false);
            if (adListener != null) {
                adListener.onAdLoadSuccess(placementId);
            }
        } else {
            TBError error = TBError.ERROR_ADN_LOAD.copy();
            String message = ErrorCodeFormatter.withInternalCode(error, 143).append(error.getMessage()).append(": 加载回调的参数广告对象/列表为空").toString();
            error.setMessage(message);
            onAdLoadError(error, placementId);
        }
    }

    public static String loadSuccessMessage(View bannerView, String placementId) {
        return "onAdLoadSuccess bannerView=" + bannerView + ", placementId=" + placementId;
    }

    @Override
    public void onAdLoadError(WindMillError windMillError, String placementId) {
        LogFactory.getLogger().d(TAG, () -> loadErrorMessage(windMillError, placementId));
        if (adListener != null) {
            adListener.onAdLoadError(windMillError, placementId);
        }
    }

    public static String loadErrorMessage(WindMillError windMillError, String placementId) {
        return "onAdLoadError error=" + windMillError + ", placementId=" + placementId;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        LogFactory.getLogger().d(TAG, () -> clickMessage(adInfo));
        if (adListener != null) {
            adListener.onAdClicked(adInfo);
        }
    }

    public static String clickMessage(AdInfo adInfo) {
        return "onAdClicked adInfo=" + adInfo;
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        LogFactory.getLogger().d(TAG, () -> adClosedMessage(adInfo));
        if (adListener != null) {
            adListener.onAdClosed(adInfo);
        }
    }

    public static String adClosedMessage(AdInfo adInfo) {
        return "onAdClosed adInfo=" + adInfo;
    }

    @Override
    public void onAdShown(AdInfo adInfo) {
        LogFactory.getLogger().d(TAG, () -> adShownMessage(adInfo));
        if (adListener != null) {
            adListener.onAdShown(adInfo);
        }
    }

    public static String adShownMessage(AdInfo adInfo) {
        return "onAdShown adInfo=" + adInfo;
    }

    @Override
    public void onAdAutoRefreshed(AdInfo adInfo, View bannerView) {
        LogFactory.getLogger().d(TAG, () -> adAutoRefreshedMessage(adInfo, bannerView));
        // On refresh the app listener hears about it before the animated swap. A null view with a
        // null adInfo is only logged, because the failure report needs the placement id from
        // adInfo.
        if (bannerView != null) {
            if (adListener != null) {
                adListener.onAdAutoRefreshed(adInfo);
            }
            showView(bannerView, true);
        } else if (adInfo != null) {
            TBError error = TBError.ERROR_ADN_LOAD.copy();
            String message = ErrorCodeFormatter.withInternalCode(error, 143).append(error.getMessage()).append(": 加载回调的参数广告对象/列表为空").toString();
            error.setMessage(message);
            onAdAutoRefreshFail(error, adInfo.getPlacementId());
        }
    }

    public static String adAutoRefreshedMessage(AdInfo adInfo, View bannerView) {
        return "onAdAutoRefreshed adInfo=" + adInfo + ", bannerView=" + bannerView;
    }

    @Override
    public void onAdAutoRefreshFail(WindMillError windMillError, String placementId) {
        LogFactory.getLogger().d(TAG, () -> autoRefreshFailMessage(windMillError, placementId));
        if (adListener != null) {
            adListener.onAdAutoRefreshFail(windMillError, placementId);
        }
    }

    public static String autoRefreshFailMessage(WindMillError windMillError, String placementId) {
        return "onAdAutoRefreshFail error=" + windMillError + ", placementId=" + placementId;
    }

    /**
     * Wraps the core banner object behind WMBaseAd holders. Setters store app options in inherited
     * holders, and every query lazily obtains the core banner, returning false, an empty string or
     * null when it is unavailable.
     */
    public class BannerAdWrapper extends WMBaseAd {

        public WMBannerTransferListener transferListener;
        public WMBannerRefreshListener refreshListener;
        /**
         * Null until obtainBannerAd succeeds; inside this class it shadows the outer view's
         * bannerAd field.
         */
        public IWMBannerAd bannerAd;

        public void setTransferListener(WMBannerTransferListener transferListener) {
            this.transferListener = transferListener;
        }

        public void setRefreshListener(WMBannerRefreshListener refreshListener) {
            this.refreshListener = refreshListener;
        }

        public void setAutoAdLoadListener(WMAutoAdLoadListener autoAdLoadListener) {
            LogFactory.getLogger().d(TAG, () -> autoAdLoadListenerMessage(autoAdLoadListener));
            // Stored in an inherited holder that needs no core banner, so these setters work
            // before obtainBannerAd has succeeded.
            autoAdLoadHandler.setAutoAdLoadListener(autoAdLoadListener);
        }

        public void setAdSourceStatusListener(WMAdSourceStatusListener adSourceStatusListener) {
            LogFactory.getLogger().d(TAG, () -> sourceStatusMessage(adSourceStatusListener));
            adSourceStatusHandler.setAdSourceStatusListener(adSourceStatusListener);
        }

        public void setFilter(WMAdFilter filter) {
            LogFactory.getLogger().d(TAG, () -> filterMessage(filter));
            adFilterHandler.setFilter(filter);
        }

        public void setActivityChannelFilterList(Set<Integer> channelIds) {
            LogFactory.getLogger().d(TAG, () -> activityChannelFilterMessage(channelIds));
            channelFilterHandler.setChannelIds(channelIds);
        }

        public void setCustomGroup(HashMap<String, String> customs) {
            LogFactory.getLogger().d(TAG, () -> customGroupMessage(customs));
            customGroupHandler.setCustomGroup(customs);
        }

        public void setCustomMixedAdView(IWMCustomMixedAdView customMixedAdView) {
            LogFactory.getLogger().d(TAG, () -> customMixedAdViewMessage(customMixedAdView));
            mixAdViewHandler.setCustomMixAdView(customMixedAdView);
        }

        public String getLoadFailMessages() {
            IWMBaseAd baseAd = obtainBannerAd();
            if (baseAd != null) {
                return baseAd.getLoadFailMessages();
            }
            return "";
        }

        public final IWMBannerAd obtainBannerAd() {
            // Created once; while Athena has no core, each call retries and returns null. On
            // creation the object is bound and given both listeners plus the current Activity,
            // which may be null if it was collected.
            if (bannerAd == null) {
                ICore core = Athena.getInstance().getCore();
                if (core != null) {
                    bannerAd = core.getWMBanner();
                    if (bannerAd != null) {
                        bindCoreAd(bannerAd);
                        bannerAd.setBannerAdListener(transferListener);
                        bannerAd.setBannerRefreshListener(refreshListener);
                        bannerAd.setActivity(activityRef.get());
                    }
                }
            }
            return bannerAd;
        }

        public boolean isReady() {
            IWMBannerAd baseAd = obtainBannerAd();
            if (baseAd != null) {
                return baseAd.isReady();
            }
            return false;
        }

        public boolean isInvisibleRequired(View view) {
            IWMBannerAd baseAd = obtainBannerAd();
            if (baseAd != null) {
                return baseAd.needInVisible(view);
            }
            return false;
        }

        public boolean isUnableAnimation(View view) {
            IWMBannerAd baseAd = obtainBannerAd();
            if (baseAd != null) {
                return baseAd.unableAnimation(view);
            }
            return false;
        }

        public void visibleChange(boolean visible, View bannerView) {
            IWMBannerAd baseAd = obtainBannerAd();
            if (baseAd != null) {
                baseAd.visibleChange(visible, bannerView);
            }
        }

        public List<AdInfo> getValidAdCaches() {
            IWMBaseAd baseAd = obtainBannerAd();
            if (baseAd != null) {
                return baseAd.checkValidAdCaches();
            }
            return null;
        }

        public void loadAd2(WindMillAdRequest request) {
            // The request is applied before the core banner is fetched, and adSlot, read
            // afterwards, is passed to it.
            applyRequest(request);
            IWMBannerAd baseAd = obtainBannerAd();
            if (baseAd != null) {
                baseAd.setAdSlot(adSlot);
            }
            // Loading needs both an initialized SDK and a core banner; otherwise ERROR_TOBID_INIT
            // is reported for the slot's placement id through the outer view.
            if (WindMillAd.sharedAds().isInit() && baseAd != null) {
                baseAd.loadAd();
            } else {
                WMAdViewImpl.this.onAdLoadError(TBError.ERROR_TOBID_INIT, adSlot.getPlacementId());
            }
        }

        @Override
        public void destroy() {
            LogFactory.getLogger().d(TAG, () -> destroyMessage());
            // The inherited state is destroyed before the core banner.
            super.destroy();
            IWMBaseAd baseAd = obtainBannerAd();
            if (baseAd != null) {
                baseAd.destroy();
            }
        }

        public AdInfo getAdInfo() {
            // Unlike the other queries, this reads the field directly and never triggers creation
            // of the core banner.
            if (bannerAd != null) {
                return bannerAd.getAdInfo();
            }
            return null;
        }

        public final String autoAdLoadListenerMessage(WMAutoAdLoadListener autoAdLoadListener) {
            // Log text builders; the placement id falls back to the text null while no adSlot is
            // set.
            StringBuilder sb = new StringBuilder("BannerAd.setAutoAdLoadListener mAutoAdLoadListener=")
                    .append(autoAdLoadListener)
                    .append(", placementId=")
                    .append(null != adSlot ? adSlot.getPlacementId() : "null");
            return sb.toString();
        }

        public final String destroyMessage() {
            return new StringBuilder("BannerAd.destroy placementId=")
                    .append(null != adSlot ? adSlot.getPlacementId() : "null")
                    .toString();
        }

        public final String customGroupMessage(HashMap<String, String> customs) {
            StringBuilder sb = new StringBuilder("BannerAd.setCustomGroup customGroup=")
                    .append(customs)
                    .append(", placementId=")
                    .append(null != adSlot ? adSlot.getPlacementId() : "null");
            return sb.toString();
        }

        public final String activityChannelFilterMessage(Set<Integer> channelIds) {
            StringBuilder sb = new StringBuilder("BannerAd.setActivityChannelFilterList channelIds=")
                    .append(channelIds)
                    .append(", placementId=")
                    .append(null != adSlot ? adSlot.getPlacementId() : "null");
            return sb.toString();
        }

        private String filterMessage(WMAdFilter filter) {
            StringBuilder sb = new StringBuilder("BannerAd.setFilter filter=")
                    .append(filter)
                    .append(", placementId=")
                    .append(null != adSlot ? adSlot.getPlacementId() : "null");
            return sb.toString();
        }

        private String sourceStatusMessage(WMAdSourceStatusListener adSourceStatusListener) {
            StringBuilder sb = new StringBuilder("BannerAd.setAdSourceStatusListener listener=")
                    .append(adSourceStatusListener)
                    .append(", placementId=")
                    .append(null != adSlot ? adSlot.getPlacementId() : "null");
            return sb.toString();
        }

        public final String customMixedAdViewMessage(IWMCustomMixedAdView customMixedAdView) {
            StringBuilder sb = new StringBuilder("setCustomMixedAdView mixedAdView=")
                    .append(customMixedAdView)
                    .append(", placementId=")
                    .append(null != adSlot ? adSlot.getPlacementId() : "null");
            return sb.toString();
        }
    }
}
