/*
 * Rebuilds a HomeSections.HomeContent call when Compose restarts its scope. The constructor
 * captures every argument of the original call. Invoke, given the composer, passes them back
 * unchanged along with the stored change flags. Each instance belongs to one call and holds no
 * other state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of HomeContent: runs it again with the arguments it was called with.
 */
public final class HomeContentRestart implements Function2 {
    public final HomeState stateHolder4;
    public final BackgroundLayer actionRect;
    public final Function0 callback;
    public final Function0 callback2;
    public final Function1 callback3;
    public final Function0 callback4;
    public final Function0 callback5;
    public final Function0 callback6;
    public final Function1 callback7;
    public final Modifier modifier2;
    /**
     * The changed-flags integer of the original call. Invoke reuses it rather than anything passed
     * in at restart.
     */
    public final int n;

    public HomeContentRestart(HomeState stateHolder4, BackgroundLayer actionRect, Function0 callback, Function0 callback2, Function1 callback3, Function0 callback4, Function0 callback5, Function0 callback6, Function1 callback7, Modifier modifier2, int n) {
        this.stateHolder4 = stateHolder4;
        this.actionRect = actionRect;
        this.callback = callback;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.callback6 = callback6;
        this.callback7 = callback7;
        this.modifier2 = modifier2;
        this.n = n;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Or-ing 1 into the flags sets the force bit, so HomeContent runs its body again instead
        // of skipping on unchanged arguments. updateChangedFlags then adjusts the flags for the
        // restarted call.
        HomeSections.HomeContent(this.stateHolder4, this.actionRect, this.callback, this.callback2, this.callback3, this.callback4, this.callback5, this.callback6, this.callback7, this.modifier2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.n | 1));
        return Unit.INSTANCE;
    }
}
