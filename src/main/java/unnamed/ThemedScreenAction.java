/*
 * Composable callback that renders PlaylistScreen with the stored title, count, pager state, glass
 * parameters and click handler. The stored flags, with bit 0 forced on, go through
 * updateChangedFlags to become the changed mask for the render call. The changed argument of
 * invoke is only checked to be a non-null Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemedScreenAction implements SuspendFunction2 {
    public final String title;
    public final int count;
    public final PagerState tint;
    public final PlaylistDetailLiquidGlassParams palette;
    public final Function0 onClick;
    public final int flags;

    public ThemedScreenAction(String title, int count, PagerState tint, PlaylistDetailLiquidGlassParams palette, Function0 onClick, int flags) {
        this.title = title;
        this.count = count;
        this.tint = tint;
        this.palette = palette;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        // For example, flags 6 becomes 7 before updateChangedFlags.
        int part1 = (flags | 1);
        int flagsId = RecomposeScopeImplKt.updateChangedFlags(part1);
        PlaylistScreen.render(title, count, tint, palette, onClick, composer, flagsId);
        return Unit.INSTANCE;
    }
}
