/*
 * Captures the arguments of one TextComposables.renderTextRow call and replays it when invoked
 * with a Composer; the Integer argument is unboxed and ignored. The stored flags are ORed with 1
 * and passed through ComposerUtils.updateChangedFlags before each call, while mode goes through
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TextRow implements Function2 {
    public final IconImage style;
    public final String label;
    public final Modifier modifier;
    public final long color;
    public final short flags;
    public final byte mode;

    public TextRow(IconImage style, String label, Modifier modifier, long color, int flags, int mode) {
        this.style = style;
        this.label = label;
        this.modifier = modifier;
        this.color = color;
        // Narrowed to short and byte, so flag values above 16 bits or mode values above 8 bits are
        // truncated on storage.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TextComposables.renderTextRow(this.style, this.label, this.modifier, this.color, composer, changed, this.mode);
        return Unit.INSTANCE;
    }
}
