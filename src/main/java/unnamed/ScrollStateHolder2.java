/*
 * Holds four untyped slots whose meaning depends on the method. update reads them as a tracker, an
 * item source, range callbacks and an item tracker. release reads them as a weak reference, a
 * context and its lifecycle and memory callbacks. setRange reads them as index and value holders.
 * updating guards update against re-entry and lets release run once.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ScrollStateHolder2 {
    public boolean updating;
    public Object tracker;
    public Object context;
    public Object componentCallbacks;
    public Object callbacks;

    /**
     * Result bits: 1 when callbacks.onChanged returned true; 2 when the load was incomplete and
     * some dirty item has a non-zero offset; 4 when any item is dirty. For example, onChanged
     * true, a complete load and one dirty item give 1 | 4 = 5.
     */
    public int update(TaggedHolder holder, FocusableView focusable, boolean vrViewsSet) {
        RangeCallbacks callbacks = (RangeCallbacks) this.context;
        ItemTracker offset = (ItemTracker) this.callbacks;
        // A nested call returns 0, with no bits set, without loading anything.
        if (this.updating) {
            return 0;
        }
        int callbackCalled;
        int hasIgnoredItemWithOffset;
        int hasDirtyItem;
        try {
            this.updating = true;
            LoadResult loadResult = ((ItemSource) this.componentCallbacks).load(holder, focusable);
            ItemList list1 = (ItemList) loadResult.items;
            // Every item is handled unless one of them is hidden or disabled.
            boolean updated = true;
            int size1 = list1.size();
            for (int index = 0; index < size1; index++) {
                TrackItem item = (TrackItem) list1.get(index);
                if (item.hidden || item.disabled) {
                    updated = false;
                    break;
                }
            }
            int size2 = list1.size();
            for (int trackIndex = 0; trackIndex < size2; trackIndex++) {
                TrackItem item = (TrackItem) list1.get(trackIndex);
                // When any item is hidden or disabled, only visible items are marked.
                if (updated || OffsetUtils.isVisible(item)) {
                    ((Flag) this.tracker).markItem(item.id, offset, item.position, true);
                    // The callback fires only if marking left something in offset. Clearing
                    // afterwards gives the next item an empty tracker.
                    if (!offset.state.isEmpty()) {
                        callbacks.onItemVisible(item.key, offset, OffsetUtils.isVisible(item));
                        offset.clear();
                    }
                }
            }
            callbackCalled = callbacks.onChanged(loadResult, vrViewsSet) ? 1 : 0;
            hasIgnoredItemWithOffset = 0;
            if (!loadResult.complete) {
                int size3 = list1.size();
                for (int trackIndex = 0; trackIndex < size3; trackIndex++) {
                    TrackItem item = (TrackItem) list1.get(trackIndex);
                    if (!OffsetValue.equalsValue(OffsetUtils.offsetOf(item, true), 0L) && item.isDirty()) {
                        hasIgnoredItemWithOffset = 1;
                        break;
                    }
                }
            }
            hasDirtyItem = 0;
            int size4 = list1.size();
            for (int trackIndex = 0; trackIndex < size4; trackIndex++) {
                if (((TrackItem) list1.get(trackIndex)).isDirty()) {
                    hasDirtyItem = 1;
                    break;
                }
            }
        } catch (Throwable e) {
            this.updating = false;
            throw e;
        }
        int result = callbackCalled | hasIgnoredItemWithOffset << 1 | hasDirtyItem << 2;
        this.updating = false;
        return result;
    }

    public synchronized void release() {
        // updating is never reset here, so a second release returns at once.
        if (this.updating) {
            return;
        }
        this.updating = true;
        Context context = (Context) this.callbacks;
        // A null context skips unregistering, but the weak reference is still cleared.
        if (context != null) {
            ((ActivityLifecycleTracker) this.context).unregister(context);
            context.unregisterComponentCallbacks((MemoryCallbacks) this.componentCallbacks);
        }
        ((WeakReference) this.tracker).clear();
    }

    public void setRange(int start, int end) {
        // A negative start only logs a warning; both values are stored regardless.
        if (!(start >= 0.0F)) {
            Logger2.warn("Index should be non-negative (" + start + ")");
        }
        ((IntValueHolder) this.tracker).setValue(start);
        ((IndexHolder) this.callbacks).setIndex(start);
        ((IntValueHolder) this.context).setValue(end);
    }
}
