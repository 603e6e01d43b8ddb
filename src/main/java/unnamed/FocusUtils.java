/*
 * Converts between focus-direction codes 1 to 6 and the Android View focus constants, moves focus
 * into a view in a given direction, and measures one view's focused rectangle relative to another.
 * The two conversion methods are inverses for the six supported values and return null for
 * anything else. The static buffers are reused by every call, so each result is read out before
 * the next call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusedRect = new Rect();

    public static final Integer toViewFocusDirection(int i) {
        // 5, 6, 3 and 4 map to View.FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT and FOCUS_RIGHT; 1 and 2 map
        // to FOCUS_FORWARD and FOCUS_BACKWARD.
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        return i == 2 ? 1 : null;
    }

    public static final boolean requestFocusInDirection(View view, Integer num, Rect rect) {
        // No direction means a plain focus request.
        if (num == null) {
            return view.requestFocus();
        }
        boolean z = view instanceof ViewGroup;
        if (!z) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // A group that already holds focus itself reports success without moving focus.
        if (viewGroup.isFocused()) {
            return true;
        }
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        if (view instanceof FocusableHost) {
            return ((FocusableHost) view).requestFocus(num.intValue(), rect);
        }
        // With a previous focus rectangle, the next view is searched from that rectangle, falling
        // back to the group itself.
        if (rect != null) {
            View viewFindNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num);
            return viewFindNextFocusFromRect != null ? viewFindNextFocusFromRect.requestFocus(num.intValue(), rect) : viewGroup.requestFocus(num.intValue(), rect);
        }
        // view is always a ViewGroup here, so this becomes the focused descendant or null.
        View viewFindFocus = z ? viewGroup.hasFocus() ? viewGroup.findFocus() : null : view.findFocus();
        View viewFindNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, viewFindFocus, num);
        // Without a next candidate the view itself is asked to take focus in that direction.
        return viewFindNextFocus != null ? viewFindNextFocus.requestFocus(num.intValue()) : view.requestFocus(num.intValue());
    }

    public static final FocusDirection toFocusDirection(int i) {
        if (i == 1) {
            return new FocusDirection(2);
        }
        if (i == 2) {
            return new FocusDirection(1);
        }
        if (i == 17) {
            return new FocusDirection(3);
        }
        if (i == 33) {
            return new FocusDirection(5);
        }
        if (i == 66) {
            return new FocusDirection(4);
        }
        if (i == 130) {
            return new FocusDirection(6);
        }
        return null;
    }

    public static final FloatRect getRelativeBounds(View view, View view2) {
        int[] iArr = locationBuffer;
        view.getLocationInWindow(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        view2.getLocationInWindow(iArr);
        int i3 = iArr[0];
        float f = i2 - iArr[1];
        Rect rect = focusedRect;
        view.getFocusedRect(rect);
        // Bounds are in view2's window coordinates; e.g. view at (100, 200), view2 at (40, 50),
        // focused rect left 5, top 10, 30 by 20 gives (65, 160, 95, 180).
        float f2 = (float) (i - i3) + rect.left;
        float f3 = f + rect.top;
        return new FloatRect(f2, f3, rect.width() + f2, f + rect.top + rect.height());
    }
}
