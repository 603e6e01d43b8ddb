/*
 * Stores the arguments of one MusicPlayerComponents.QualitySelector call so the Compose runtime
 * can repeat it when its scope is invalidated. invoke hands the arguments back unchanged, together
 * with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of QualitySelector: runs it again with the arguments it was called with.
 */
public final class QualitySelectorRestart implements Function2 {
    public final AudioQuality quality;
    public final String currentQuality;
    public final Function1 onSelect;
    public final boolean glassStyle;
    public final int changed;

    public QualitySelectorRestart(AudioQuality quality, String currentQuality, Function1 onSelect, boolean glassStyle, int changed) {
        this.quality = quality;
        this.currentQuality = currentQuality;
        this.onSelect = onSelect;
        this.glassStyle = glassStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing 1 sets the force bit before updateChangedFlags, so the repeated call runs even
        // when its arguments match the last ones. The second invoke argument is not read.
        MusicPlayerComponents.QualitySelector(this.quality, this.currentQuality, this.onSelect, this.glassStyle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
