package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * A logged-in user goes to a route chosen by routeType: 0 goes to uploaded_music, 1 to vip and any
 * other value to qr_login_scan. A logged-out user always goes to auth/login.
 */
public final class LoginRouteAction implements Function0 {

    public final byte routeType;
    public final a53 navigator;
    public final MutableState isLoggedIn;

    public LoginRouteAction(a53 navigatorArg, MutableState isLoggedInState, byte routeType) {
        this.routeType = routeType;
        this.navigator = navigatorArg;
        this.isLoggedIn = isLoggedInState;
    }

    @Override
    public Object invoke() {
        switch (this.routeType) {
            case 0:
                // The login state is read on each invocation, not at construction.
                if (((Boolean)this.isLoggedIn.getValue()).booleanValue()) {
                    a53.b(this.navigator, "uploaded_music");
                } else {
                    a53.b(this.navigator, "auth/login");
                }
                return Unit.INSTANCE;
            case 1:

                if ((Boolean) this.isLoggedIn.getValue()) {
                    a53.b(this.navigator, "vip");
                } else {
                    a53.b(this.navigator, "auth/login");
                }
                return Unit.INSTANCE;
            default:

                if ((Boolean) this.isLoggedIn.getValue()) {
                    a53.b(this.navigator, "qr_login_scan");
                } else {
                    a53.b(this.navigator, "auth/login");
                }
                return Unit.INSTANCE;
        }
    }
}
