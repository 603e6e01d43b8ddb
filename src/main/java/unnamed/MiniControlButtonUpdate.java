/*
 * Keeps the arguments of one MiniControlButton call so the recompose scope can call
 * MiniBarComponents.MiniControlButton again with the same values; invoke ignores its second
 * argument.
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
 * Restart block of MiniControlButton: runs it again with the arguments it was called with.
 */
public final class MiniControlButtonUpdate implements Function2 {
    public final Function0 onClick;
    public final Function1 onPressChanged;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    /**
     * The defaults mask goes through unchanged, so arguments that were left at their defaults stay
     * that way on restart.
     */
    public final int defaults;

    public MiniControlButtonUpdate(Function0 onClick, Function1 onPressChanged, Modifier modifier, Function2 content, int changed, int defaults) {
        this.onClick = onClick;
        this.onPressChanged = onPressChanged;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing 1 sets the force bit, so the button runs its body instead of skipping, and
        // updateChangedFlags adjusts the other bits.
        MiniBarComponents.MiniControlButton(this.onClick, this.onPressChanged, this.modifier, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
