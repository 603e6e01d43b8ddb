/*
 * Re-renders PlaybackComposables.render with the arguments captured at construction. It is invoked
 * with a Composer and returns Unit, which makes it usable as a recompose callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaPlaybackTask implements Function2 {
    public final boolean $canSkipPrevious;
    public final byte $changed;
    public final byte $default;
    public final float $duration;
    public final Function1 $onAction;
    public final long $playbackState;
    public final long $position;
    public final Function0 $queue;
    public final Modifier $shuffleButton;
    private final int changedBits;

    public MediaPlaybackTask(Function0 function0, Modifier modifier, long j, long j2, int i, float f, Function1 function1, int i2, int i3) {
        this.$queue = function0;
        this.$shuffleButton = modifier;
        this.$playbackState = j;
        this.$position = j2;
        // Converted back to 1 or 0 at render time, so any nonzero value arrives as 1; for example,
        // 2 becomes 1.
        this.$canSkipPrevious = i != 0;
        this.$duration = f;
        this.$onAction = function1;
        this.$changed = (byte) i2;
        this.changedBits = i2;
        this.$default = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs 1 into the stored flags before passing them through updateChangedFlags. $default is
        // passed unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PlaybackComposables.render(this.$queue, this.$shuffleButton, this.$playbackState, this.$position, this.$canSkipPrevious ? 1 : 0, this.$duration, this.$onAction, composer, changedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
