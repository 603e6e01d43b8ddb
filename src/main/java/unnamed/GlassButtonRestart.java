/*
 * Keeps GlassIconButton's click callback, dark flag, content and changed flags, so that Compose
 * can run the button again with the same arguments when the button's restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of GlassIconButton: runs it again with the arguments it was called with.
 */
public final class GlassButtonRestart implements Function2 {
    public final Function0 onClick;
    public final boolean dark;
    public final Function2 content;
    public final int changed;
    public final byte kind;

    public GlassButtonRestart(Function0 onClick, boolean dark, Function2 content, int changed, byte kind) {
        this.onClick = onClick;
        this.dark = dark;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 0 of the stored flags and passing them through updateChangedFlags makes the
        // rerun recompose the button, and with it its content, instead of skipping it.
        MusicPlayerComponents.GlassIconButton(this.onClick, this.dark, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
