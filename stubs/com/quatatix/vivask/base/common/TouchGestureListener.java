// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Tracks whether a press on the ad view is still a tap.
package com.quatatix.vivask.base.common;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.quatatix.vivask.base.models.BaseAdUnit;

public class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public View view;
    public BaseAdUnit adUnit;
    public boolean active;

    public TouchGestureListener(View view, BaseAdUnit adUnit) {
        this.view = view;
        this.adUnit = adUnit;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        active = true;
        return super.onDown(e);
    }

    public void onTouchUp() {
        active = false;
    }

    public void cancelGesture() {
        active = false;
    }

    public boolean isActive() {
        return active;
    }

    public void release() {
        view = null;
        adUnit = null;
    }
}
