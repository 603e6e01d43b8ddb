/*
 * Listens to the outgoing banner view's exit animation and, when it ends, posts the end action on
 * that view once. Removing pending callbacks first cancels the delayed fallback that
 * WMAdViewImpl.showView posts with the same Runnable. The removal therefore normally runs from the
 * animation end rather than from the timer.
 */
package com.quatatix.vivatb.banner;

import android.view.View;
import android.view.animation.Animation;

import com.quatatix.vivatb.common.logger.LogFactory;

public class BannerAnimationListener implements Animation.AnimationListener {

    public final WMAdViewImpl owner;
    public final View view;
    public final Runnable endAction;

    public BannerAnimationListener(WMAdViewImpl owner, View view, Runnable endAction) {
        this.owner = owner;
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        LogFactory.getDebugger().d(WMAdViewImpl.TAG, () -> animationStartMessage(view));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LogFactory.getDebugger().d(WMAdViewImpl.TAG, () -> animationEndMessage(view));
        animation.setAnimationListener(null); // 防止重复回调
        // If the view was already removed, for example by the fallback timer, nothing is posted.
        if (null != view && null != view.getParent()) {
            view.removeCallbacks(endAction);
            view.post(endAction);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        LogFactory.getDebugger().d(WMAdViewImpl.TAG, () -> animationRepeatMessage(view));
    }

    public static String animationStartMessage(View view) {
        return "onAnimationStart " + view;
    }

    public static String animationEndMessage(View view) {
        return "onAnimationEnd " + view;
    }

    public static String animationRepeatMessage(View view) {
        return "onAnimationRepeat " + view;
    }
}
