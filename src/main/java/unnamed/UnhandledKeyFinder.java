/*
 * Searches a view tree depth-first for a view that carries unhandled-key listeners. The search
 * only enters views that are keys of viewMap, so a view missing from the map ends the search down
 * that branch.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dorratix.music.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyFinder {
    /**
     * Static list shared by all instances.
     */
    public static final ArrayList viewsWithListeners = new ArrayList<>();
    public WeakHashMap viewMap;
    public SparseArray viewTags;
    public WeakReference rootRef;

    /**
     * Returns null when viewMap is null, when the view is not in the map, or when no child and no
     * listener list gives a result.
     */
    public final View findUnhandledKeyView(View view) {
        WeakHashMap viewMap = this.viewMap;
        if (viewMap != null && viewMap.containsKey(view)) {
            // Children are searched last to first
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Walking from the last child to the first checks views drawn on top before the
                // ones beneath them; the first non-null match from a child wins over the parent.
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View found = findUnhandledKeyView(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            // The listener list is read from a view tag, so only views that had a list stored
            // under that id are checked.
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                int last = listeners.size() - 1;
                if (last >= 0) {
                    listeners.get(last).getClass();
                    Unreachable.fail();
                }
            }
        }
        return null;
    }
}
