/*
 * Compose keeps one instance per RegisterScreen call and invokes it when that scope must
 * recompose; invoke casts the composer argument and calls RegisterScreen again with the three
 * stored callbacks, without reading force.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of RegisterScreen: runs it again with the arguments it was called with.
 */
public final class RegisterRecomposeScope implements Function2 {
    public final Function0 onBack;
    public final Function0 onLogin;
    public final Function0 onRegisterSuccess;
    public final int changed;
    public final byte kind;

    public RegisterRecomposeScope(Function0 onBack, Function0 onLogin, Function0 onRegisterSuccess, int changed, byte kind) {
        this.onBack = onBack;
        this.onLogin = onLogin;
        this.onRegisterSuccess = onRegisterSuccess;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing 1 sets bit 0 of the changed flags, the bit Compose reads as a forced call, so
        // RegisterScreen runs its body instead of skipping; updateChangedFlags adjusts the
        // remaining flags first.
        AuthScreens.RegisterScreen(this.onBack, this.onLogin, this.onRegisterSuccess, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
