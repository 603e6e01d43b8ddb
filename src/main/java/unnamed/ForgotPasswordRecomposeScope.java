/*
 * Keeps ForgotPasswordScreen's two callbacks and its changed flags, so that Compose can run the
 * screen again when the screen's restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ForgotPasswordScreen: runs it again with the arguments it was called with.
 */
public final class ForgotPasswordRecomposeScope implements Function2 {
    public final Function0 onSendCode;
    public final Function0 onBack;
    public final int changed;
    public final byte kind;

    public ForgotPasswordRecomposeScope(Function0 onSendCode, Function0 onBack, int changed, byte kind) {
        this.onSendCode = onSendCode;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 0 of the stored flags and passing them through updateChangedFlags makes the
        // rerun recompose the screen instead of skipping it.
        AuthScreens.ForgotPasswordScreen(this.onSendCode, this.onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
