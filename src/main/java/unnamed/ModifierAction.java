/*
 * Stores the arguments of one ModifierUtils.drawItem call so the call can be replayed later as a
 * two-argument function that takes a Composer. Both switch branches make the same call, so kind
 * does not change what happens. The second argument is ignored, and VoidValue.INSTANCE is
 * returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ModifierAction implements Function2 {
    public final byte kind;
    public final boolean flag;
    public final Modifier modifier;
    public final long duration;
    public final byte count;
    public final byte flags;

    public ModifierAction(boolean flag, Modifier modifier, long duration, int count, int flags, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.modifier = modifier;
        this.duration = duration;
        this.count = (byte) count;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The stored count has its lowest bit set before it goes through
                // ComposerUtils.mergeFlags, so every replayed call sees that bit on.
                ModifierUtils.drawItem(this.flag, this.modifier, this.duration, composer, ComposerUtils.mergeFlags(this.count | 1), this.flags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ModifierUtils.drawItem(this.flag, this.modifier, this.duration, composer2, ComposerUtils.mergeFlags(this.count | 1), this.flags);
                break;
        }
        return VoidValue.INSTANCE;
    }
}
