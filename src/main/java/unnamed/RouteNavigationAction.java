/*
 * Navigation callback bound to a NavHostController. Each invoke performs one step, chosen by the
 * kind fixed at construction: either it pops the back stack or it navigates to a fixed route
 * string. Several kinds share the same effect, and values above 21 do nothing and return Unit.
 * Because the kind never changes, invoking the same instance again repeats the same step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

/**
 * Each kind maps to one action. Most go back, some push a named route.
 */
public final class RouteNavigationAction implements Function0 {
    public final byte kind;
    public final NavHostController navigator;

    public RouteNavigationAction(NavHostController navigator, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        byte current = this.kind;
        Unit unit = Unit.INSTANCE;
        NavHostController navigator = this.navigator;
        switch (current) {
            case 0:
                // Kinds 0-5, 9, 10, 12, 15, 20 and 21 each pop one entry. popBackStack's boolean
                // result is dropped, so the caller is not told when the back stack is empty.
                navigator.popBackStack();
                return unit;
            case 1:
                navigator.popBackStack();
                return unit;
            case 2:
                navigator.popBackStack();
                return unit;
            case 3:
                navigator.popBackStack();
                return unit;
            case 4:
                navigator.popBackStack();
                return unit;
            case 5:
                navigator.popBackStack();
                return unit;
            case 6:
                // Routes by kind: 6 register, 7 forgot password, 8 and 14 privacy policy, 11 and
                // 13 login, and 16-19 recognition, daily recommendations, ranking and latest. Each
                // navigate call pushes the route onto the back stack rather than replacing the
                // current entry.
                navigator.navigate("auth/register");
                return unit;
            case 7:
                navigator.navigate("auth/forgot_password");
                return unit;
            case 8:
                navigator.navigate("privacy_policy");
                return unit;
            case 9:
                navigator.popBackStack();
                return unit;
            case 10:
                navigator.popBackStack();
                return unit;
            case 11:
                navigator.navigate("auth/login");
                return unit;
            case 12:
                navigator.popBackStack();
                return unit;
            case 13:
                navigator.navigate("auth/login");
                return unit;
            case 14:
                navigator.navigate("privacy_policy");
                return unit;
            case 15:
                navigator.popBackStack();
                return unit;
            case 16:
                navigator.navigate("music_recognition");
                return unit;
            case 17:
                navigator.navigate("daily_recommendations");
                return unit;
            case 18:
                navigator.navigate("ranking");
                return unit;
            case 19:
                navigator.navigate("latest");
                return unit;
            case 20:
                navigator.popBackStack();
                return unit;
            case 21:
                navigator.popBackStack();
                return unit;
            default:
                // Kinds above 21 were NavController's own update of its back callback (a library
                // lambda merged into this class), which the navigation library runs itself.
                return unit;
        }
    }
}
