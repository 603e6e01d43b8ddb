/*
 * Composable callback that applies a modifier scope: invoke takes a composer and an int change
 * value. It then calls SettingsScreenKt.applyScope with the stored modifier, the enabled flag, a
 * key from ComposerUtils.keyOf(1) and the stored level. Both values of kind take the same path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ScopeApplier implements Function2 {
    public final byte kind;
    public final byte level;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * Only the low byte of i2 is kept as level, and i is not stored.
     */
    public ScopeApplier(Modifier modifier, boolean z, int i, int i2, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.enabled = z;
        this.level = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            SettingsScreenKt.applyScope(this.modifier, this.enabled, composer, ComposerUtils.keyOf(1), this.level);
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        SettingsScreenKt.applyScope(this.modifier, this.enabled, composer2, ComposerUtils.keyOf(1), this.level);
        return Unit.INSTANCE;
    }
}
