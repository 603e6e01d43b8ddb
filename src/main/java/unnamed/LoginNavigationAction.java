/*
 * Chooses a route when invoked. If isLoggedIn holds true, a kind-specific route is passed with
 * navController to ft3.b; otherwise "auth/login" is passed. Kind 0 targets "uploaded_music", 1
 * targets "vip" and any other value targets "qr_login_scan". Every call returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class LoginNavigationAction implements Function0 {
    public final byte kind;
    public final MutableState isLoggedIn;
    public final ft3 navController;

    public LoginNavigationAction(ft3 navController, MutableState isLoggedIn, byte kind) {
        this.kind = kind;
        this.navController = navController;
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState isLoggedIn = this.isLoggedIn;
        ft3 navController = this.navController;
        switch (this.kind) {
            case 0:
                // The flag is read each time a() runs, not at construction, so a change between
                // creation and invocation takes effect. A null value would fail on unboxing.
                if (((Boolean) isLoggedIn.getValue()).booleanValue()) {
                    ft3.b(navController, "uploaded_music");
                    break;
                } else {
                    ft3.b(navController, "auth/login");
                    break;
                }
            case 1:
                if (((Boolean) isLoggedIn.getValue()).booleanValue()) {
                    ft3.b(navController, "vip");
                    break;
                } else {
                    ft3.b(navController, "auth/login");
                    break;
                }
            default:
                if (((Boolean) isLoggedIn.getValue()).booleanValue()) {
                    ft3.b(navController, "qr_login_scan");
                    break;
                } else {
                    ft3.b(navController, "auth/login");
                    break;
                }
        }
        return unit;
    }
}
