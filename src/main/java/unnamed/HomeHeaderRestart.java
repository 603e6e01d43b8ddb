/*
 * Replays a HomeSections.HomeHeader call when its recompose scope restarts. The constructor keeps
 * the eight arguments and the change flags, and invoke hands them back with the composer it
 * receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of HomeHeader: runs it again with the arguments it was called with.
 */
public final class HomeHeaderRestart implements Function2 {
    public final HomeState stateHolder4;
    public final boolean b;
    /**
     * n and n2 go in as HomeHeader's third and fourth arguments, which HomeRecommendedContent
     * fills with the title and subtitle colours' bits.
     */
    public final long n;
    public final long n2;
    public final BackgroundLayer actionRect;
    public final Function1 callback;
    public final Function0 callback2;
    public final Function0 callback3;
    public final int n3;

    public HomeHeaderRestart(HomeState stateHolder4, boolean b, long n, long n2, BackgroundLayer actionRect, Function1 callback, Function0 callback2, Function0 callback3, int n3) {
        this.stateHolder4 = stateHolder4;
        this.b = b;
        this.n = n;
        this.n2 = n2;
        this.actionRect = actionRect;
        this.callback = callback;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.n3 = n3;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The force bit (1) is or-ed into the stored flags so the header body runs again even when
        // its arguments are unchanged.
        HomeSections.HomeHeader(this.stateHolder4, this.b, this.n, this.n2, this.actionRect, this.callback, this.callback2, this.callback3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.n3 | 1));
        return Unit.INSTANCE;
    }
}
