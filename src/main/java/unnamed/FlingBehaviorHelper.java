/*
 * Keeps one DefaultFling per composition slot and rebuilds it when the density scale changes or
 * when nothing has been remembered yet. scrollFriction reads the platform scroll friction once,
 * when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingBehaviorHelper {
    public static final float scrollFriction;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }

    public static final DefaultFling rememberFlingBehavior(UiComposer composer) {
        DensityInfo density = (DensityInfo) composer.readLocal(CompositionKeys.DENSITY);
        boolean densityChanged = composer.changed(density.scale());
        Object snapshotState = composer.rememberedValue();
        // EmptyMarker.EMPTY means the slot has never held a value, so the first composition always
        // builds a new instance.
        if (densityChanged || snapshotState == EmptyMarker.EMPTY) {
            VariantHolder holder = new VariantHolder(density);
            snapshotState = new DefaultFling(holder);
            composer.updateRememberedValue(snapshotState);
        }
        return (DefaultFling) snapshotState;
    }
}
