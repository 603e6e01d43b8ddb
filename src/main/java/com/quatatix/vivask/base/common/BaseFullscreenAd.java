/*
 * Base for a full-screen ad shown in an activity. Subclasses implement the lifecycle callbacks.
 * This class owns a root RelativeLayout, an optional centred half-screen container, an optional
 * blurred backdrop, and the broadcasting of ad events under a broadcast id. getActivity prefers
 * the activity the root layout is attached to and falls back to the weakly held constructor
 * activity. Content belongs in getContentContainer, which becomes the half container once
 * applyHalfScreenSize has created it. release clears the ad unit, the decor-view insets listener
 * and the root layout's children.
 */
package com.quatatix.vivask.base.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quatatix.vivacn.logger.SigmobLog;
import com.quatatix.vivask.AdActivityProvider;
import com.quatatix.vivask.base.blurkit.BlurKit;
import com.quatatix.vivask.base.utils.ObjectUtils;
import com.quatatix.vivask.base.utils.StringUtils;
import com.quatatix.vivask.base.utils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class BaseFullscreenAd {
    //广播ID
    protected String broadcastId;
    //广告大小
    protected AdSize adSize;
    //广告单元
    protected AdUnitInfo adUnit;
    //根布局
    protected RelativeLayout rootLayout;
    //半屏容器
    private RelativeLayout halfContainer;
    //活动引用
    private final WeakReference<Activity> activityRef;
    //广告点击监听器
    public interface AdClickListener {
        void onAdClicked();
    }
    private AdClickListener clickListener;
    //模糊视图
    private ImageView blurView;
    //应用上下文
    protected Context context;
    public abstract void onConfigurationChanged(Configuration configuration);
    public abstract void onCreate(Bundle bundle);
    public abstract void onShow();
    public abstract void onPause();
    public abstract void onResume();
    public abstract void onBackPressed();
    public abstract void onDestroy();
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
    /**
     * Only the application context is kept strongly. The activity is wrapped in a WeakReference so
     * this object does not keep it alive. The root layout is created here, so it is non-null from
     * construction on.
     */
    public BaseFullscreenAd(Activity activity, String broadcastId, AdUnitInfo adUnit) {
        this.context = activity.getApplicationContext();
        this.activityRef = new WeakReference(activity);
        this.broadcastId = broadcastId;
        this.adUnit = adUnit;
        this.rootLayout = new RelativeLayout(this.context);
    }
    public AdUnitInfo getAdUnit() {
        return this.adUnit;
    }
    public boolean canClose() {
        return true;
    }
    public Context getContext() {
        return this.context;
    }
    /**
     * Returns halfContainer once applyHalfScreenSize has built one, otherwise the root layout
     * itself.
     */
    public ViewGroup getContentContainer() {
        if (this.halfContainer == null) {
            return this.rootLayout;
        }
        return this.halfContainer;
    }
    public Activity getActivity() {
        // The activity found from the root layout takes precedence. The weak reference is only a
        // fallback and yields null once that activity has been collected.
        Activity returnControl = ViewUtils.getActivity(this.rootLayout);
        if (returnControl != null) {
            return returnControl;
        }
        if (this.activityRef == null) {
            return null;
        }
        returnControl = this.activityRef.get();
        return returnControl;
    }
    /**
     * Blurs the first child of the current activity's android.R.id.content, with a blur value of
     * 25, into blurView, reusing an existing ImageView. Nothing happens if the activity, the
     * content container or that child is missing. The image is not attached to any layout here;
     * showBlurBackground does that.
     */
    private void captureBlur() {
        // The source is AdActivityProvider's current activity, not getActivity(), so the blurred
        // content comes from whichever activity that returns.
        Activity activity = AdActivityProvider.getCurrentActivity();
        ViewGroup currentContent = getContentContainer();
        if (activity != null && currentContent != null) {
            ViewGroup container = (ViewGroup) activity.getWindow().findViewById(android.R.id.content);
            if (container != null) {
                View contentView = container.getChildAt(0);
                if (contentView != null) {
                    BlurKit.init(this.context);
                    Bitmap blurredBackground = BlurKit.getInstance().blur(contentView, 25);
                    if (this.blurView == null) {
                        this.blurView = new ImageView(this.context);
                    }
                    this.blurView.setImageBitmap(blurredBackground);
                }
            }
        }
    }
    public void applyHalfScreenSize(Context context, int orientation, Bundle extras) {
        int padding;
        // Any exception is swallowed. If it happens before halfContainer is assigned,
        // getContentContainer keeps returning the root layout.
        try {
            if (extras != null) {
                if (extras.getBoolean("isHalfInterstitial", false)) {
                    // The shorter screen side drives both dimensions. Example: on a 1080x2340
                    // screen the short side is 1080, 85% of it is 918, and 918*16/9 is 1632 with
                    // integer division.
                    padding = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
                    int calculateDimension = ((85 * padding) / 100);
                    int calculateDimension2 = ((calculateDimension * 16) / 9);
                    int width = 0;
                    int height = 0;
                    // Orientation 6 gives the wide box (1632 wide, 918 tall in the example). Any
                    // other value gives the tall box (918 wide, 1632 tall).
                    if (orientation == 6) {
                        width = calculateDimension2;
                        height = calculateDimension;
                    } else {
                        width = calculateDimension;
                        height = calculateDimension2;
                    }
                    this.adSize = new AdSize(width, height);
                    this.halfContainer = new RelativeLayout(context);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.adSize.getWidth(), this.adSize.getHeight());
                    // Rule 13 is RelativeLayout.CENTER_IN_PARENT, so the box sits centred in the
                    // root layout.
                    layoutParams.addRule(13);
                    this.halfContainer.setLayoutParams(layoutParams);
                    // Existing root children are removed before the container is added, so this
                    // must run before content or a blur view is placed; anything added to the root
                    // earlier is dropped.
                    this.rootLayout.removeAllViews();
                    this.rootLayout.addView(this.halfContainer);
                }
            }
        } catch (Throwable th) {
        }
    }
    public boolean isDialogShowing(Dialog dialog) {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }
    public void hideDimming() {
        // Requires getActivity to be non-null on both calls. A dim amount of 0 removes the
        // window's background dimming.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.dimAmount = 0.0f;
        getActivity().getWindow().setAttributes(params);
    }
    public void showBlurBackground() {
        try {
            captureBlur();
            if (this.blurView != null) {
                // Inserted at index 0 with MATCH_PARENT (-1) in both directions, so the blur fills
                // the root behind every other child.
                this.rootLayout.addView(this.blurView, 0, new ViewGroup.LayoutParams(-1, -1));
            }
        } catch (Throwable e) {
        }
    }
    public void releaseBlur() {
        // Detaching and nulling the image means the next captureBlur creates a fresh ImageView.
        if (this.blurView != null) {
            try {
                ViewUtils.removeFromParent(this.blurView);
                this.blurView = null;
            } catch (Throwable e) {
            }
        }
    }
    public void release() {
        // After release, getAdUnit returns null. The insets listener is then cleared on whichever
        // activity getActivity can still find.
        this.adUnit = null;
        Activity activity = getActivity();
        if (ObjectUtils.isNotNull(activity)) {
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
        }
        if (ObjectUtils.isNotNull(this.rootLayout)) {
            this.rootLayout.removeAllViews();
        }
    }

    /**
     * Does nothing when no activity is reachable. release later clears this listener again.
     */
    public void setWindowInsetsListener(View.OnApplyWindowInsetsListener listener) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(listener);
    }
    public void setClickListener(AdClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void broadcastEvent(String action) {
        // Without a broadcastId nothing is sent and only a warning is logged.
        if (this.broadcastId == null) {
            SigmobLog.w("Tried to broadcast a video event without a broadcast identifier to send to.");
            return;
        }
        BaseBroadcastReceiver.broadcast(this.context, this.broadcastId, action);
        // The click listener fires only for the exact action "action.interstitial.click", and only
        // after the broadcast has been sent.
        if (ObjectUtils.isNotNull(this.clickListener) && StringUtils.isNotEmpty(action) && action.equals("action.interstitial.click")) {
            this.clickListener.onAdClicked();
        }
    }
    /**
     * Uses the same missing-id guard as broadcastEvent but never notifies the click listener, even
     * for the click action.
     */
    public void broadcastEventWithValue(String action, int value) {
        if (this.broadcastId == null) {
            SigmobLog.w("Tried to broadcast a video event without a broadcast identifier to send to.");
            return;
        }
        BaseBroadcastReceiver.broadcastWithValue(this.context, this.broadcastId, action, value);
    }
    public void broadcastEventWithExtras(String action, Map<String,Object> extras) {
        if (this.broadcastId == null) {
            SigmobLog.w("Tried to broadcast a video event without a broadcast identifier to send to.");
            return;
        }
        // Like the value variant, this one never calls the click listener. It passes 0 as the
        // final argument alongside the caller's map.
        BaseBroadcastReceiver.broadcastWithExtras(this.context, this.broadcastId, extras, action, 0);
    }
}
