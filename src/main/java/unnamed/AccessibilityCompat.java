/*
 * Static, stateless wrappers that forward directly to newer Android Context,
 * AccessibilityNodeInfo, AccessibilityEvent and AccessibilityManager calls, so callers reach them
 * through one class. getDeviceIdFallback and getDeviceId make the same Context call.
 * getRangeForRect is the only method with logic: it chooses a SegmentFinder from the granularity
 * and asks the text Layout for the character range covered by a rectangle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityCompat {
    public static final Context createForDevice(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }

    public static final int getDeviceIdFallback(Context context) {
        return context.getDeviceId();
    }

    public static final CharSequence getContainerTitle(AccessibilityNodeInfo node) {
        return node.getContainerTitle();
    }

    public static final void getBoundsInWindowCompat(AccessibilityNodeInfo node, Rect outBounds) {
        node.getBoundsInWindow(outBounds);
    }

    public static final int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    /**
     * Returns the Layout's character range for the segments that predicate accepts against rectF.
     * With granularity 1 the segments are words, built from the layout text and its current
     * selection; any other granularity uses grapheme clusters measured with the layout's
     * TextPaint.
     */
    public static final int[] getRangeForRect(TextLayoutInfo layoutInfo,
                                              RectF rectF,
                                              int granularity,
                                              OpcodeFunction predicate) {
        SegmentFinder segmentFinder;
        if (granularity == 1) {
            CharSequence text = layoutInfo.layout.getText();
            SelectionState layoutSelection = layoutInfo.getSelection();
            WordSegmentProvider provider = new WordSegmentProvider(text, layoutSelection, (byte) 14);
            segmentFinder = new WordSegmentFinder(provider);
        } else {
            CharSequence graphemeText = layoutInfo.layout.getText();
            TextPaint paint = layoutInfo.paint;
            GraphemeClusterSegmentFinder graphemeFinder = new GraphemeClusterSegmentFinder(graphemeText, paint);
            segmentFinder = graphemeFinder;
        }
        // The lambda adapts the platform inclusion callback to OpcodeFunction. Each segment's
        // bounds and the query area are passed unchanged, so predicate alone decides which
        // segments count as inside the rectangle.
        return layoutInfo.layout.getRangeForRect(rectF, segmentFinder,
                (segmentBounds, area) -> predicate.isInside(segmentBounds, area));
    }

    public static final void setEventDataSensitive(AccessibilityEvent event, boolean sensitive) {
        event.setAccessibilityDataSensitive(sensitive);
    }

    public static final void setDataSensitive(AccessibilityNodeInfo node, boolean sensitive) {
        node.setAccessibilityDataSensitive(sensitive);
    }

    public static final boolean isDataSensitive(AccessibilityNodeInfo node) {
        return node.isAccessibilityDataSensitive();
    }

    public static final AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static final boolean isRequestFromAccessibilityTool(AccessibilityManager manager) {
        return manager.isRequestFromAccessibilityTool();
    }
}
