/*
 * Keeps the minute total, the dismiss and confirm callbacks and the changed flags of one
 * CustomSleepTimerDialog call so the composer can replay it when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of CustomSleepTimerDialog: runs it again with the arguments it was called with.
 */
public final class CustomTimerDialogRestart implements Function2 {
    public final int totalMinutes;
    public final Function0 onDismiss;
    public final Function2 onConfirm;
    public final int changed;

    public CustomTimerDialogRestart(int totalMinutes, Function0 onDismiss, Function2 onConfirm, int changed) {
        this.totalMinutes = totalMinutes;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The stored values are passed back unchanged except the flags, where ORing 1 sets bit 0,
        // the execute hint, before updateChangedFlags adapts them.
        MusicPlayerComponents.CustomSleepTimerDialog(this.totalMinutes, this.onDismiss, this.onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
