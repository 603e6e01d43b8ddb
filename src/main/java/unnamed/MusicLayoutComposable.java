/*
 * Restart callback that calls skeletonCard again with the count, color, size and animation flag
 * captured at construction. invoke ORs bit 1 into the stored changed flags and passes them through
 * updateChangedFlags, so every recomposition uses the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MusicLayoutComposable implements Function2 {
    public final int count;
    public final long color;
    public final float size;
    public final boolean animated;
    public final int changedFlags;

    public MusicLayoutComposable(int count, long color, float size, boolean animated, int changedFlags) {
        this.count = count;
        this.color = color;
        this.size = size;
        this.animated = animated;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DelayUtils.skeletonCard(this.count, this.color, this.size, this.animated, composer, flags);
        return Unit.INSTANCE;
    }
}
