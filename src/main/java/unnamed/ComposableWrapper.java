/*
 * Captures the arguments of one LayoutRenderer.render call so the call can be run again later as a
 * Function2 that needs only a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final ContentLambda content;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function2 trailing;
    public final boolean enabled;
    public final Shape shape;
    public final PaddingValues padding;
    /**
     * Both flag words are kept as shorts, so only the low 16 bits of the constructor's int
     * arguments are kept.
     */
    public final short changed;
    public final short defaults;

    public ComposableWrapper(ContentLambda contentLambda, Function0 function0, Modifier modifier, Function2 function2, boolean z, Shape shape, PaddingValues paddingValues, int i, int i2) {
        this.content = contentLambda;
        this.onClick = function0;
        this.modifier = modifier;
        this.trailing = function2;
        this.enabled = z;
        this.shape = shape;
        this.padding = paddingValues;
        this.changed = (short) i;
        this.defaults = (short) i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // changed gets bit 1 set before ComposerUtils.changedFlags is applied; defaults is passed
        // on as stored.
        LayoutRenderer.render(this.content, this.onClick, this.modifier, this.trailing, this.enabled, this.shape, this.padding, composer, ComposerUtils.changedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
