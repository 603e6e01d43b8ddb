/*
 * Wraps one WMBannerView per instance. The constructor builds the view with its listeners, loadAd
 * sends an encoded placement request, and showAd moves the view into a caller's container once it
 * is ready. destroy releases the view, after which every method does nothing and returns false or
 * 0. Showing another banner after destroy needs a new HJAdsSdkBanner.
 */
package com.velmetra.openads;


import android.app.Activity;
import android.os.Process;
import android.view.ViewGroup;

import com.velmetra.openads.listener.HJOnAdsSdkBannerListener;
import com.velmetra.openads.req.HJBannerAdRequest;
import com.quatatix.vivatb.banner.WMBannerAdRequest;
import com.quatatix.vivatb.banner.WMBannerView;

import unnamed.BannerAdAdapter;
import unnamed.Codec;
import unnamed.HJAdsManager;
import unnamed.Log;
import unnamed.StatusAdapter;
import unnamed.LogText;

/**
 * <p> Banner 广告Api </p>
 */
public class HJAdsSdkBanner {

    /**
     * Passed to HJAdsManager.reinitSdks on every load; it is never replaced after construction.
     */
    public Activity mActivity;
    private WMBannerView bannerView;

    /**
     * 需要传入一个Activity
     *
     * @param activity 传入的上下文
     * @param listener Banner回调
     */
    public HJAdsSdkBanner(Activity activity, HJOnAdsSdkBannerListener listener) {

        LogText.append(new StringBuilder("___"), "___HJAdsSdkBanner");
        this.mActivity = activity;
        new StringBuilder("___").append(Process.myPid()).append("___HJManager_banner_initHJAdsSdkBanner");
        // Both listeners are attached before any load can happen, so the first load's events
        // already reach the caller's listener through BannerAdAdapter.
        WMBannerView bannerView = new WMBannerView(activity);
        bannerView.setAutoAnimation(true);
        bannerView.setAdSourceStatusListener(new StatusAdapter((byte) 12));
        bannerView.setBannerAdListener(new BannerAdAdapter(listener, (byte) 6));
        this.bannerView = bannerView;
    }

    /**
     * Logs a warning and returns false once destroy has nulled the view, the only place it becomes
     * null.
     */
    private boolean checkInit() {
        if (bannerView == null) {
            Log.warn();
            return false;
        }
        return true;
    }

    /**
     * 销毁广告，避免内存泄露。调用后，广告序将不能再使用
     */
    public void destroy() {
        LogText.append(new StringBuilder("___"), "___HJAdsSdkBanner_destroy");
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    public final int getHeight() {
        // Returns 0 after destroy instead of throwing; the same holds for getWidth.
        return bannerView == null ? 0 : bannerView.getHeight();
    }

    public final int getWidth() {
        return bannerView == null ? 0 : bannerView.getWidth();
    }

    /**
     * @return 广告是否可用
     */
    public boolean isReady() {
        return bannerView != null && bannerView.isReady();
    }

    /**
     * 加载广告
     *
     * @param request 具体参数定义参考{@link HJBannerAdRequest}
     */
    public void loadAd(HJBannerAdRequest request) {
        LogText.append(new StringBuilder("___"), "___HJAdsSdkBanner_loadAd");
        // request must not be null. Its placement id goes through Codec.encode, like the app id in
        // HJAdsSdk, while the user id and options pass through unchanged.
        if (checkInit()) {
            Activity mActivity = this.mActivity;
            WMBannerView bannerView = this.bannerView;
            new StringBuilder("___").append(Process.myPid()).append("___HJManager_banner_loadBanner");
            // reinitSdks runs on every load, before the request is sent.
            HJAdsManager.reinitSdks(mActivity);
            bannerView.loadAd(new WMBannerAdRequest(Codec.encode(request.getPlacementId()), request.getUserId(), request.getOptions()));
        }
    }

    /**
     * 展示广告
     *
     * @param viewGroup 传入一个ViewGroup，用于展示广告
     */
    public void showAd(ViewGroup viewGroup) {
        LogText.append(new StringBuilder("___"), "___HJAdsSdkBanner_showAd1");
        WMBannerView bannerView = this.bannerView;
        LogText.append(new StringBuilder("___"), "___HJManager_banner_showBanner");
        // Nothing happens unless the ad is ready. When it is, the container's children are removed
        // first, so the banner ends up as its only child.
        if (viewGroup != null && bannerView != null && bannerView.isReady()) {
            viewGroup.removeAllViews();
            viewGroup.addView(bannerView);
        }
    }

    /**
     * 展示广告
     *
     * @param viewGroup      传入一个ViewGroup，用于展示广告
     * @param layoutParams 展示广告的容器的布局参数
     */
    public void showAd(final ViewGroup viewGroup, final ViewGroup.LayoutParams layoutParams) {
        LogText.append(new StringBuilder("___"), "___HJAdsSdkBanner_showAd2");
        WMBannerView bannerView = this.bannerView;
        LogText.append(new StringBuilder("___"), "___HJManager_banner_showBanner");
        if (viewGroup != null && bannerView != null && bannerView.isReady()) {
            viewGroup.removeAllViews();
            // Same as the one-argument version, but the view is added with the caller's layout
            // parameters.
            viewGroup.addView(bannerView, layoutParams);
        }
    }
}
