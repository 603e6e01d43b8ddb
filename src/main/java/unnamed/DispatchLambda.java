/*
 * Function object for Compose restart calls whose mode picks the target. Mode 0 calls
 * BaseItem.showContent with the receiver as a Modifier and the callback as an ActionHandler. Any
 * other mode calls ComposeGraphics.renderIcon with the receiver as an IconResource and the
 * callback as a Shape. Both paths set bit 0 of the stored flags and pass them through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final byte mode;
    public final Object receiver;
    public final LambdaHolder callback;
    public final byte flags;

    public DispatchLambda(Object receiver, LambdaHolder callback, int flags, byte mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.callback = callback;
        // Only the low 8 bits of the int are kept; 300 becomes 44.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        if (mode != 0) {
            IconResource receiver$0 = (IconResource) this.receiver;
            // These casts throw ClassCastException if the receiver or callback is not of the type
            // this mode expects.
            Shape shape = (Shape) this.callback;
            Composer $composer = (Composer) obj;
            ComposeGraphics.renderIcon(receiver$0, shape, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        } else {
            Modifier receiver$02 = (Modifier) this.receiver;
            ActionHandler receiver$1 = (ActionHandler) this.callback;
            Composer $composer2 = (Composer) obj;
            // showContent takes the flags first and the Modifier last, unlike renderIcon.
            BaseItem.showContent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), receiver$1, $composer2, receiver$02);
            return Unit.INSTANCE;
        }
    }
}
