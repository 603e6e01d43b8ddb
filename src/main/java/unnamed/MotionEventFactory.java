/*
 * Builds a MotionEvent from every field the platform obtain call takes, always with display id 0.
 * The event comes from MotionEvent.obtain, so the caller should recycle it after use.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionEventFactory {
    public static final MotionEvent obtainMotionEvent(long downTime, long eventTime, int action, int pointerCount,
            MotionEvent.PointerProperties[] pointerProperties, MotionEvent.PointerCoords[] pointerCoords,
            int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId, int edgeFlags,
            int source, int flags, int classification) {
        // Display id is always 0
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, pointerCount, pointerProperties,
                pointerCoords, metaState, buttonState, xPrecision, yPrecision, deviceId, edgeFlags, source, 0, flags,
                classification);
        // The event is returned as obtained, with no more fields set on it.
        return event;
    }
}
