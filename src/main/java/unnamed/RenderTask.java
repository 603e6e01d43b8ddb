package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda object with two variants fixed by the constructor, both drawing an equaliser
 * band's slider row (ComposeScreens.renderEqBand) with the captured value, index, callbacks,
 * modifier and enabled flag; they differ in the changed bits they pass.
 */
public final class RenderTask implements Function2 {
    public final byte variant;
    public final int index;
    public final float value;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * Picks variant 0; the other constructor takes the same values in a different order and picks
     * variant 1. In both, flags is not stored.
     */
    public RenderTask(int index, boolean enabled, Function0 onClick, Modifier modifier, float value, Function1 onValueChange, int flags) {
        this.variant = (byte) 0;
        this.index = index;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public RenderTask(int index, float value, boolean enabled, Function1 onValueChange, Function0 onClick, Modifier modifier, int flags) {
        this.variant = (byte) 1;
        this.index = index;
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // A null changed argument throws NullPointerException. Otherwise its value is
                // ignored, and fixed bits from ComposerUtils.changedBits are passed on instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(199681);
                ComposeScreens.renderEqBand(this.value, this.index, changed, this.onClick, this.onValueChange, composer, this.modifier, this.enabled);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreens.renderEqBand(this.value, this.index, changed2, this.onClick, this.onValueChange, composer2, this.modifier, this.enabled);
                return unit;
        }
    }
}
