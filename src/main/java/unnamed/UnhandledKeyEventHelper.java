/*
 * Routes key events that no view handled, and sets view accessibility delegates. On API 28 and
 * above, dispatchUnhandledKeyEvent does nothing and returns false. Below that, it keeps a finder
 * object in a view tag, which remembers the last event seen and a map from key code to view, and
 * it returns true when the key code is mapped to a view.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorratix.music.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class UnhandledKeyEventHelper {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList arrayList = UnhandledKeyFinder.viewsWithListeners;
            // The finder is stored on the view itself, so each view passed in keeps its own event
            // memory and map.
            UnhandledKeyFinder unhandledKeyFinder = (UnhandledKeyFinder) view.getTag(R.id.tag_unhandled_key_event_manager);
            if (unhandledKeyFinder == null) {
                unhandledKeyFinder = new UnhandledKeyFinder();
                unhandledKeyFinder.viewMap = null;
                unhandledKeyFinder.viewTags = null;
                unhandledKeyFinder.rootRef = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyFinder);
            }
            Reference reference = unhandledKeyFinder.rootRef;
            // The event is held weakly and compared by identity: passing the same KeyEvent object
            // again returns false without touching the map, so each view handles one event only
            // once.
            if (reference == null || reference.get() != keyEvent) {
                unhandledKeyFinder.rootRef = new WeakReference(keyEvent);
                SparseArray<WeakReference<View>> sparseArray = unhandledKeyFinder.viewTags;
                if (sparseArray == null) {
                    sparseArray = new SparseArray<>();
                    unhandledKeyFinder.viewTags = sparseArray;
                }
                WeakReference<View> weakReference = null;
                // Action 1 is ACTION_UP: the mapping for that key is removed as it is read, so a
                // released key no longer routes to the view.
                if (keyEvent.getAction() == 1) {
                    int iIndexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
                    if (iIndexOfKey >= 0) {
                        weakReference = sparseArray.valueAt(iIndexOfKey);
                        sparseArray.removeAt(iIndexOfKey);
                    }
                }
                if (weakReference == null) {
                    weakReference = sparseArray.get(keyEvent.getKeyCode());
                }
                if (weakReference != null) {
                    View view2 = weakReference.get();
                    // A view that has been collected or detached still counts as handled.
                    if (view2 == null || !view2.isAttachedToWindow()) {
                        return true;
                    }
                    ArrayList arrayList2 = (ArrayList) view2.getTag(R.id.tag_unhandled_key_listeners);
                    if (arrayList2 != null) {
                        for (int size = arrayList2.size() - 1; size >= 0; size--) {
                            arrayList2.get(size).getClass();
                            Preconditions3.unreachable();
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public static void applyAccessibilityDelegate(ViewGroup viewGroup, AccessibilityDelegateWrapper delegate) {
        // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO and 1 is YES; an explicit earlier choice such as
        // NO is left as it was.
        if (viewGroup.getImportantForAccessibility() == 0) {
            viewGroup.setImportantForAccessibility(1);
        }
        viewGroup.setAccessibilityDelegate(delegate.platformDelegate);
    }
}
