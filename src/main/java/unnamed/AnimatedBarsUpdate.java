/*
 * Holds the three arguments of one AnimatedBars call, so the composition can replay that call,
 * passing isPlaying and color back in AnimatedBars' own order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AnimatedBars: runs it again with the arguments it was called with.
 */
public final class AnimatedBarsUpdate implements Function2 {
    public final int changed;
    public final long color;
    public final boolean isPlaying;

    public AnimatedBarsUpdate(int changed, long color, boolean isPlaying) {
        this.changed = changed;
        this.color = color;
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Bit 0 is set on the recorded flags before updateChangedFlags adjusts them for the
        // restarted call.
        MiniBarComponents.AnimatedBars(this.isPlaying, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
