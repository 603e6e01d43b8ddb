/*
 * Routes touch events to one of two handlers, chosen by kind. For kind 0 the target is a
 * DesktopLyricService that holds all the gesture state. ACTION_DOWN records the raw touch point
 * and the window origin, then arms the long-press runnable. ACTION_MOVE turns the gesture into a
 * drag once it passes touchSlop. ACTION_UP or ACTION_CANCEL disarm the runnable and end with
 * onTouchFinished, and a release that was neither a drag nor a long press toggles the controls.
 * Any other kind hands the event to s.b0.
 */
package unnamed;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.Toast;

import com.dorratix.music.R;
import com.dorratix.music.desktoplyric.DesktopLyricService;

import kotlin.ranges.RangesKt;

public final class DesktopLyricTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch: 0 needs a DesktopLyricService target and any other value
     * needs an s target. A mismatched target fails the cast with ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public DesktopLyricTouchListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                DesktopLyricService desktopLyricService = (DesktopLyricService) this.target;
                Runnable longPress = desktopLyricService.longPressRunnable;
                Handler handler = desktopLyricService.handler;
                boolean handled = true;
                // Returns true for the four handled actions, so the rest of the gesture keeps
                // arriving after DOWN. Other masked actions, such as a second pointer, return
                // false.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Clearing first leaves only the post below pending, so a runnable from an
                        // earlier gesture cannot fire during this one.
                        handler.removeCallbacks(longPress);
                        desktopLyricService.onTouchStarted();
                        desktopLyricService.downRawX = event.getRawX();
                        desktopLyricService.downRawY = event.getRawY();
                        desktopLyricService.dragging = false;
                        desktopLyricService.longPressTriggered = false;
                        desktopLyricService.dragLockedToastShown = false;
                        WindowManager.LayoutParams params = desktopLyricService.layoutParams;
                        // Without layout params the drag starts from origin 0,0.
                        desktopLyricService.downX = params != null ? params.x : 0;
                        desktopLyricService.downY = params != null ? params.y : 0;
                        // Armed with the system long-press timeout. A move past touchSlop, UP or
                        // CANCEL removes it before it can run.
                        handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        handler.removeCallbacks(longPress);
                        // A finished drag saves the position and skips the tap. A gesture during
                        // which longPressTriggered became true does neither.
                        if (desktopLyricService.dragging) {
                            desktopLyricService.savePosition();
                        } else if (!desktopLyricService.longPressTriggered) {
                            // performClick keeps accessibility click handling in step with this
                            // custom tap before the controls flip between shown and hidden.
                            view.performClick();
                            if (desktopLyricService.controlsVisible) {
                                desktopLyricService.hideControls();
                            } else {
                                desktopLyricService.showControls();
                            }
                        }
                        desktopLyricService.dragging = false;
                        desktopLyricService.onTouchFinished();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Offsets use raw screen coordinates taken at DOWN, so moving the window
                        // under the finger does not distort them.
                        float dx = event.getRawX() - desktopLyricService.downRawX;
                        float dy = event.getRawY() - desktopLyricService.downRawY;
                        // Once longPressTriggered is true, movement is ignored for the rest of the
                        // gesture. Otherwise, crossing touchSlop on either axis cancels the
                        // pending long press.
                        if ((Math.abs(dx) > desktopLyricService.touchSlop || Math.abs(dy) > desktopLyricService.touchSlop)
                                && !desktopLyricService.longPressTriggered) {
                            handler.removeCallbacks(longPress);
                            // While locked is set, moving only shows the hint and the window
                            // stays put. Because dragging stays false, UP still treats the gesture
                            // as a tap and toggles the controls.
                            if (desktopLyricService.locked) {
                                // Show the "drag locked" hint only once per gesture
                                if (!desktopLyricService.dragLockedToastShown) {
                                    desktopLyricService.dragLockedToastShown = true;
                                    Toast.makeText(desktopLyricService, R.string.desktop_lyric_drag_locked, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                desktopLyricService.dragging = true;
                                WindowManager.LayoutParams params = desktopLyricService.layoutParams;
                                if (params != null) {
                                    View lyricView = desktopLyricService.lyricView;
                                    if (lyricView != null) {
                                        DisplayMetrics displayMetrics = desktopLyricService.getResources().getDisplayMetrics();
                                        int width = lyricView.getWidth();
                                        // A view that reports 0 before layout is treated as 1
                                        // pixel, in both width and height.
                                        if (width < 1) {
                                            width = 1;
                                        }
                                        int height = lyricView.getHeight();
                                        if (height < 1) {
                                            height = 1;
                                        }
                                        // x is measured from the horizontal center, y from the top
                                        int maxX = displayMetrics.widthPixels / 2 - width / 2;
                                        // For a 1080-pixel screen and a 400-pixel view, maxX is
                                        // 540 - 200 = 340, giving the range -340 to 340. A view
                                        // wider than the screen gets maxX 0.
                                        if (maxX < 0) {
                                            maxX = 0;
                                        }
                                        // maxY leaves room for the whole view: a 2400-pixel screen
                                        // and a 120-pixel view give 0 to 2280.
                                        int maxY = displayMetrics.heightPixels - height;
                                        if (maxY < 0) {
                                            maxY = 0;
                                        }
                                        // The new origin is the DOWN origin plus the offset
                                        // truncated to int, clamped to the bounds
                                        // computed above.
                                        params.x = RangesKt.coerceIn(desktopLyricService.downX + (int) dx, -maxX, maxX);
                                        params.y = RangesKt.coerceIn(desktopLyricService.downY + (int) dy, 0, maxY);
                                        ViewManager windowManager = desktopLyricService.windowManager;
                                        if (windowManager != null) {
                                            // With no windowManager the params are still changed
                                            // in place, but the window is not updated.
                                            windowManager.updateViewLayout(lyricView, params);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        // CANCEL disarms the long press and ends any drag without savePosition and
                        // without the tap toggle.
                        handler.removeCallbacks(longPress);
                        desktopLyricService.dragging = false;
                        desktopLyricService.onTouchFinished();
                        break;
                    }
                    default:
                        handled = false;
                        break;
                }
                return handled;
            }
            default:
                // Any kind other than 0 casts target to s and returns s.b0's answer for this view
                // and event.
                return com.quatatix.vivask.mraid2.s.b0((com.quatatix.vivask.mraid2.s) this.target, view, event);
        }
    }
}
