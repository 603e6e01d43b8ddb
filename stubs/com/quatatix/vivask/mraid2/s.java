/*
 * Stand-in for the ad SDK's MRAID web view, whose classes are not in the first commit: only the
 * touch hook that DesktopLyricTouchListener's non-lyric branch hands events to. The stand-in never
 * handles a touch.
 */
package com.quatatix.vivask.mraid2;

import android.view.MotionEvent;
import android.view.View;

public final class s {
    public static boolean b0(s target, View view, MotionEvent event) {
        return false;
    }
}
