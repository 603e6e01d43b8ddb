/*
 * Composable callback that, when invoked with a Composer, draws one of three action widgets,
 * choosing by kind and passing the stored callback and scope. The first constructor fixes kind at
 * 0, while the second takes kind explicitly. Kind 1 selects the buttons branch, and any value
 * other than 0 or 1 selects the menu branch. The trailing int argument of both constructors is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeLambdaAction implements SuspendFunction2 {
    public final byte kind;
    public final Callback2 scope;
    public final Function0 callback;

    public ComposeLambdaAction(Callback2 scope, Function0 callback, int unused) {
        this.kind = 0;
        this.scope = scope;
        this.callback = callback;
    }

    public ComposeLambdaAction(Function0 callback, Callback2 scope, int unused, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        byte current = this.kind;
        Unit unit = Unit.INSTANCE;
        Callback2 scope = this.scope;
        Function0 callback = this.callback;
        // The first argument must be the Composer. The second is cast to Integer and getClass is
        // called on it, so a null or non-Integer value throws before anything is drawn.
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        switch (current) {
            case 0:
                // The incoming changed value is not forwarded. Every branch passes
                // updateChangedFlags(1) instead.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                ChannelFlowUtil.actionContent(updatedChanged, callback, scope, composer);
                return unit;
            case 1:
                int updatedChangedA = RecomposeScopeImplKt.updateChangedFlags(1);
                ChannelUtils.actionButtons(updatedChangedA, callback, scope, composer);
                return unit;
            default:
                int updatedChangedDefault = RecomposeScopeImplKt.updateChangedFlags(1);
                MusicComposeUtils.actionMenu(updatedChangedDefault, callback, scope, composer);
                return unit;
        }
    }
}
