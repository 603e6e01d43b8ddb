/*
 * Stores one DailyHomeSection call's arguments so the composer can run that call again when its
 * scope restarts; n3 sits in the changed-flags position.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of DailyHomeSection: runs it again with the arguments it was called with.
 */
public final class DailyHomeSectionRestart implements Function2 {
    public final List list;
    public final boolean b;
    public final long n;
    public final long n2;
    public final BackgroundLayer actionRect;
    public final Function0 callback;
    public final int n3;

    public DailyHomeSectionRestart(List list, boolean b, long n, long n2, BackgroundLayer actionRect, Function0 callback, int n3) {
        this.list = list;
        this.b = b;
        this.n = n;
        this.n2 = n2;
        this.actionRect = actionRect;
        this.callback = callback;
        this.n3 = n3;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Arguments go back in constructor order, and ORing 1 into n3 sets bit 0, the execute
        // hint, before updateChangedFlags adapts the flags.
        HomeSections.DailyHomeSection(this.list, this.b, this.n, this.n2, this.actionRect, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.n3 | 1));
        return Unit.INSTANCE;
    }
}
