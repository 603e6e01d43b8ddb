/*
 * Builds a Modifier for an action card. It takes a coroutine scope from the composer's remembered
 * slot, or creates one when the slot is empty, then chains the config-based modifier with a
 * TmpHolder that carries both callbacks and that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ActionCardContent implements CardContent {
    public final ActionConfig config;
    public final Function0 onAction;
    public final Function0 onClose;

    public ActionCardContent(ActionConfig config, Function0 function0, Function0 function02) {
        this.config = config;
        this.onAction = function0;
        this.onClose = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The replaceable group opened here must be closed by endGroup before returning, whichever
        // branch supplied the scope.
        composer.startReplaceableGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        CoroutineScope scope = (CoroutineScope) (rememberedValue == Object.INSTANCE ? ErrorCodeFormatter.createScope(composer) : rememberedValue);
        Modifier result = ActionModifiers.build(Modifier.Companion, scope, this.config)
                .then(new TmpHolder(this.onAction, this.onClose, scope, null, false));
        composer.endReplaceGroup();
        return result;
    }
}
