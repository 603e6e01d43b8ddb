/*
 * Renders sa.x with the stored modifier, flag, two k23 values and stroke width, passing uf1.T(7)
 * as its flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final boolean animated;
    public final k23 startColor;
    public final k23 endColor;
    public final float strokeWidth;

    public LoadingIndicatorContent(Modifier modifier, boolean animated, k23 startColor, k23 endColor, float strokeWidth, int flags) {
        this.modifier = modifier;
        this.animated = animated;
        this.startColor = startColor;
        this.endColor = endColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        ((Integer)p1).intValue();
        // The flags come from uf1.T(7) on every call, independent of the incoming p1 value.
        int updatedFlags = uf1.T(7);
        sa.x(this.modifier, this.animated, this.startColor, this.endColor, this.strokeWidth, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
