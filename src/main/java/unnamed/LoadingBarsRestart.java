/*
 * Holds the arguments of one MusicPlayerComponents.LoadingBars call so that call can be replayed
 * with the same colour and modifier, the composer arriving at invoke time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of LoadingBars: runs it again with the arguments it was called with.
 */
public final class LoadingBarsRestart implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public LoadingBarsRestart(long color, Modifier modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0, the force flag, so the replay runs the body instead of skipping
        // it; updateChangedFlags prepares the stored bits for the call.
        MusicPlayerComponents.LoadingBars(this.color, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
