/*
 * Stores the arguments of one MusicPlayerComponents.ProgressSlider call so the Compose runtime can
 * repeat it when the scope is invalidated. invoke passes every stored value back, together with
 * the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ProgressSlider: runs it again with the arguments it was called with.
 */
public final class ProgressSliderRestart implements Function2 {
    public final State positionState;
    public final long duration;
    public final boolean disabled;
    public final boolean compact;
    public final Function1 onSeek;
    public final int changed;
    /**
     * This is the default-argument mask of the first call. Unlike changed, it is passed back as it
     * is, so parameters left at their defaults stay at their defaults.
     */
    public final int defaults;

    public ProgressSliderRestart(State positionState, long duration, boolean disabled, boolean compact, Function1 onSeek, int changed, int defaults) {
        this.positionState = positionState;
        this.duration = duration;
        this.disabled = disabled;
        this.compact = compact;
        this.onSeek = onSeek;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 0 in changed forces the slider to run, and the second invoke argument is
        // ignored.
        MusicPlayerComponents.ProgressSlider(this.positionState, this.duration, this.disabled, this.compact, this.onSeek, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
