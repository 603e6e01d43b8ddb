/*
 * Stores the arguments of one HomeSections.PlaylistSections call so the Compose runtime can repeat
 * that call when its scope is invalidated. invoke passes the stored arguments back unchanged,
 * together with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PlaylistSections: runs it again with the arguments it was called with.
 */
public final class PlaylistSectionsRestart implements Function2 {
    public final HomeState stateHolder4;
    public final Function1 callback;
    public final Function0 callback2;
    public final Function0 callback3;
    public final int n;

    public PlaylistSectionsRestart(HomeState stateHolder4, Function1 callback, Function0 callback2, Function0 callback3, int n) {
        this.stateHolder4 = stateHolder4;
        this.callback = callback;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.n = n;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The second argument is ignored. OR-ing 1 sets bit 0 of the stored flags, which the
        // composable reads as the force bit, so the repeated call runs even if nothing else
        // changed.
        HomeSections.PlaylistSections(this.stateHolder4, this.callback, this.callback2, this.callback3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.n | 1));
        return Unit.INSTANCE;
    }
}
