/*
 * Replays AuthScreens.LoginScreen when its recompose scope asks for it: the five callbacks and the
 * change flags are captured at construction and passed back as they are, and only the composer is
 * supplied at invoke time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of LoginScreen: runs it again with the arguments it was called with.
 */
public final class LoginRecomposeScope implements Function2 {
    public final Function0 onLoginSuccess;
    public final Function0 onBack;
    public final Function0 onForgotPassword;
    public final Function0 onRegister;
    public final Function0 onPrivacy;
    public final int changed;
    public final byte kind;

    public LoginRecomposeScope(Function0 onLoginSuccess, Function0 onBack, Function0 onForgotPassword, Function0 onRegister, Function0 onPrivacy, int changed, byte kind) {
        this.onLoginSuccess = onLoginSuccess;
        this.onBack = onBack;
        this.onForgotPassword = onForgotPassword;
        this.onRegister = onRegister;
        this.onPrivacy = onPrivacy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0, the force flag, so LoginScreen runs its body on replay instead
        // of skipping; updateChangedFlags prepares the stored bits for this call.
        AuthScreens.LoginScreen(this.onLoginSuccess, this.onBack, this.onForgotPassword, this.onRegister, this.onPrivacy, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
