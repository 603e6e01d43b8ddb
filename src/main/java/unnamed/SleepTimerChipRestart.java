/*
 * Captures one SleepTimerChip call's arguments and replays them whenever Compose invokes this
 * object with a composer, so the chip recomposes with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SleepTimerChip: runs it again with the arguments it was called with.
 */
public final class SleepTimerChipRestart implements Function2 {
    public final int minutes;
    public final boolean selected;
    public final Integer customMinutes;
    public final Function0 onClick;
    public final String customLabel;
    public final String offLabel;
    /**
     * Bitmask flags from the original call; changed gets its lowest bit set on replay, while
     * defaults passes through as is.
     */
    public final int changed;
    public final int defaults;

    public SleepTimerChipRestart(int minutes, boolean selected, Integer customMinutes, Function0 onClick, String customLabel, String offLabel, int changed, int defaults) {
        this.minutes = minutes;
        this.selected = selected;
        this.customMinutes = customMinutes;
        this.onClick = onClick;
        this.customLabel = customLabel;
        this.offLabel = offLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The force argument is never read; changed | 1 always sets the lowest bit before
        // updateChangedFlags prepares the flags for this call.
        MusicPlayerComponents.SleepTimerChip(this.minutes, this.selected, this.customMinutes, this.onClick, this.customLabel, this.offLabel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
