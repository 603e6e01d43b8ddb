/*
 * Keeps a chip's speed, selection flag, click callback and change flags, so the composition
 * runtime can rerun MusicPlayerComponents.SpeedChip with exactly those values when the chip's
 * scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SpeedChip: runs it again with the arguments it was called with.
 */
public final class SpeedChipRestart implements Function2 {
    public final float speed;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public SpeedChipRestart(float speed, boolean selected, Function0 onClick, int changed) {
        this.speed = speed;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The same stored onClick instance is passed back each time, and the flags get bit 0 set
        // before updateChangedFlags, so the rerun always executes the chip's body rather than
        // skipping it.
        MusicPlayerComponents.SpeedChip(this.speed, this.selected, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
