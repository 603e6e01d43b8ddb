/*
 * Wraps a GestureDetector around a TouchGestureListener built for the target view and ad unit,
 * with long-press detection turned off. Each touch event goes through the standard detector first.
 * After that, an up action tells the listener the touch ended, and a move whose point leaves the
 * view's bounds cancels the gesture. release, cancelGesture and isActive all forward to that same
 * listener, so the detector and listener share one gesture state.
 */
package com.quatatix.vivask.base.common;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.quatatix.vivask.base.models.BaseAdUnit;

public class ViewTouchDetector extends GestureDetector {
    private final TouchGestureListener gestureListener;
    private final View targetView;

    /**
     * Edges count as inside: a point with x equal to the width or y equal to the height passes. A
     * null event or view counts as outside. getX/getY are compared against 0..width and 0..height,
     * so they are treated as view-local coordinates.
     */
    private boolean isTouchInside(MotionEvent touchEvent, View targetView) {
        float touchX;
        float touchY;
        boolean result = true;
        if (touchEvent == null || targetView == null) {
            result = false;
        } else {
            touchX = touchEvent.getX();
            touchY = touchEvent.getY();
            if (touchX < 0.0f) {
                result = false;
            } else if (touchX > ((float) targetView.getWidth())) {
                result = false;
            } else if (touchY < 0.0f) {
                result = false;
            } else if (touchY > ((float) targetView.getHeight())) {
                result = false;
            }
        }
        return result;
    }

    private ViewTouchDetector(Context context, View targetView, TouchGestureListener listener) {
        super(context, listener);
        this.gestureListener = listener;
        this.targetView = targetView;
        // Long-press detection is off, so a touch held in place never produces a long-press
        // callback from the base detector.
        this.setIsLongpressEnabled(false);
    }

    public ViewTouchDetector(Context context, View targetView, BaseAdUnit adUnit) {
        this(context, targetView, new TouchGestureListener(targetView, adUnit));
    }

    public void release() {
        this.gestureListener.release();
    }

    public void cancelGesture() {
        this.gestureListener.cancelGesture();
    }

    public boolean isActive() {
        return this.gestureListener.isActive();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base detector sees every event first, and its return value is what this method
        // reports, whatever the branches below do.
        boolean handled = super.onTouchEvent(event);
        // getAction is compared raw, so only plain ACTION_UP (1) and ACTION_MOVE (2) reach these
        // branches. Other actions, such as pointer-up on a secondary finger, fall through.
        switch (event.getAction()) {
            case 1:
                this.gestureListener.onTouchUp();
                break;
            case 2:
                // moving out of the view cancels the gesture
                if (!isTouchInside(event, this.targetView)) {
                    cancelGesture();
                    break;
                }
                break;
        }
        return handled;
    }
}
