/*
 * Passes DisplayManager callbacks to one of two targets, chosen by kind. For kind 0, adding,
 * changing or removing any display sets the cached display list and size of a
 * DisplayResolutionSelector to null, under that selector's lock. For any other kind, only a change
 * to the watcher's current default display leads to DisplayWatcher.refresh; add and remove events
 * are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final byte kind;
    /**
     * Cast according to kind: it must be a DisplayResolutionSelector when kind is 0 and a
     * DisplayWatcher otherwise. A mismatch throws ClassCastException on the first event that uses
     * it.
     */
    public final Object target;

    public DisplayChangeListener(Object object, byte by) {
        this.kind = by;
        this.target = object;
    }

    private final void notifyAdded(int n) {
    }

    private final void notifyRemoved(int n) {
    }

    @Override
    public final void onDisplayAdded(int n) {
        switch (this.kind) {
            case 0: {
                DisplayResolutionSelector displayResolutionSelector = (DisplayResolutionSelector) this.target;
                // Both cached fields are cleared inside one lock, so code that holds the same lock
                // never sees only one of them cleared.
                synchronized (displayResolutionSelector.lock) {
                    displayResolutionSelector.displays = null;
                    displayResolutionSelector.cachedSize = null;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onDisplayChanged(int n) {
        switch (this.kind) {
            case 0: {
                DisplayResolutionSelector displayResolutionSelector = (DisplayResolutionSelector) this.target;
                synchronized (displayResolutionSelector.lock) {
                    displayResolutionSelector.displays = null;
                    displayResolutionSelector.cachedSize = null;
                }
                return;
            }
            default: {
                DisplayWatcher watcher = (DisplayWatcher) this.target;
                Display display = watcher.getDefaultDisplay();
                // Events for other displays are ignored. For example, with a default display id of
                // 0, a change on display 1 returns here. A null default display also skips the
                // refresh.
                if (display == null || display.getDisplayId() != n) return;
                watcher.refresh();
                return;
            }
        }
    }

    @Override
    public final void onDisplayRemoved(int n) {
        switch (this.kind) {
            case 0: {
                DisplayResolutionSelector displayResolutionSelector = (DisplayResolutionSelector) this.target;
                synchronized (displayResolutionSelector.lock) {
                    displayResolutionSelector.displays = null;
                    displayResolutionSelector.cachedSize = null;
                }
                return;
            }
            default:
                return;
        }
    }
}
