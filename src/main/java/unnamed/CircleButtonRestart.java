/*
 * Stores one call's arguments to CircleButton so the composer can repeat that call. The composer
 * invokes this object with itself and a second argument, which is ignored. The stored values are
 * final.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of CircleButton: runs it again with the arguments it was called with.
 */
public final class CircleButtonRestart implements Function2 {
    public final Function0 onClick;
    public final float size;
    public final long background;
    public final Function2 content;
    public final int changed;

    public CircleButtonRestart(Function0 onClick, float size, long background, Function2 content, int changed) {
        this.onClick = onClick;
        this.size = size;
        this.background = background;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Sets the lowest bit of the stored changed mask and passes it through updateChangedFlags.
        // CircleButton takes no defaults mask.
        MusicPlayerComponents.CircleButton(this.onClick, this.size, this.background, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
