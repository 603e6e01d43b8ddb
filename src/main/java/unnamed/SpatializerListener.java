/*
 * Listener that handles both Spatializer callbacks, availability and enablement changes, the same
 * way: it calls d() on the hu0 owner and ignores the spatializer and boolean it is passed.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final hu0 owner;

    public SpatializerListener(hu0 instance) {
        this.owner = instance;
    }

    @Override  // android.media.Spatializer$OnSpatializerStateChangedListener
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        he3 ordering = hu0.i;
        this.owner.d();
    }

    @Override  // android.media.Spatializer$OnSpatializerStateChangedListener
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        he3 ordering = hu0.i;
        this.owner.d();
    }
}
