/*
 * Click handler that opens one of three routes when the user is logged in and auth/login when they
 * are not. routeType 0 opens uploaded_music, 1 opens vip, and any other value opens qr_login_scan.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

public final class LoginRouteAction implements Function0 {

    public final byte routeType;
    public final NavHostController navigator;
    public final MutableState isLoggedIn;

    public LoginRouteAction(NavHostController navigatorArg, MutableState isLoggedInState, byte routeType) {
        this.routeType = routeType;
        this.navigator = navigatorArg;
        this.isLoggedIn = isLoggedInState;
    }

    @Override
    public Object invoke() {
        switch (this.routeType) {
            case 0:
                // The login state is read each time the handler is called, not when it is built,
                // so a login that happens later still takes effect.
                if (((Boolean)this.isLoggedIn.getValue()).booleanValue()) {
                    this.navigator.navigate("uploaded_music");
                } else {
                    this.navigator.navigate("auth/login");
                }
                return Unit.INSTANCE;
            case 1:

                if ((Boolean) this.isLoggedIn.getValue()) {
                    this.navigator.navigate("vip");
                } else {
                    this.navigator.navigate("auth/login");
                }
                return Unit.INSTANCE;
            // Covers 2 and every other byte value.
            default:

                if ((Boolean) this.isLoggedIn.getValue()) {
                    this.navigator.navigate("qr_login_scan");
                } else {
                    this.navigator.navigate("auth/login");
                }
                return Unit.INSTANCE;
        }
    }
}
