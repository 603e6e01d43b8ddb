/*
 * Reruns TopActionPill with the dark flag, the three callbacks and the change flags captured when
 * this block was built. The Compose runtime calls invoke with a composer, and the force argument
 * is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of TopActionPill: runs it again with the arguments it was called with.
 */
public final class TopActionPillRestart implements Function2 {
    public final boolean dark;
    public final Function0 onShare;
    public final Function0 onComment;
    public final Function0 onMore;
    public final int changed;

    public TopActionPillRestart(boolean dark, Function0 onShare, Function0 onComment, Function0 onMore, int changed) {
        this.dark = dark;
        this.onShare = onShare;
        this.onComment = onComment;
        this.onMore = onMore;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Bit 1 is ORed into the saved flags before updateChangedFlags, so the rerun is forced
        // instead of being skipped as unchanged.
        MusicPlayerComponents.TopActionPill(this.dark, this.onShare, this.onComment, this.onMore, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
