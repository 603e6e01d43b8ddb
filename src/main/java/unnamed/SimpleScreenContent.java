package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The routes whose screen takes only the navigator, by kind: 0 qr_login_scan, 1 auth/login
 * (AuthScreens.LoginScreen), 2 about, 3 settings (SettingsScreen), 4 privacy_policy, 5 personalization,
 * 6 lyrics_personalization (LyricStyleSettingsScreen), 7 cache_management, 8 the "mine" tab.
 * Content of a route (scope, back stack entry, composer, changed). A route whose screen is not in
 * the build yet shows nothing more than the host gives; the screen's own change joins it here.
 */
public final class SimpleScreenContent implements Function4 {
    public final NavHostController navigator;
    public final byte kind;

    public SimpleScreenContent(NavHostController navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                AccountRoutes.QrLoginRoute(this.navigator, (Composer) composer, 0);
                break;
            case 1:
                MineRoutes.AuthRoute(this.navigator, (Composer) composer, 0);
                break;
            case 2:
                AccountRoutes.AboutRoute(this.navigator, (Composer) composer, 0);
                break;
            case 3:
                SettingsRoute.SettingsRoute(this.navigator, (Composer) composer, 0);
                break;
            case 4:
                MineRoutes.PrivacyPolicyRoute(this.navigator, (Composer) composer, 0);
                break;
            case 5:
                MineRoutes.PersonalizationRoute(this.navigator, (Composer) composer, 0);
                break;
            case 6:
                CommentComponentsKt.LyricStyleSettingsScreen(() -> {
                    this.navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (Composer) composer, 0);
                break;
            case 7:
                CacheRoute.CacheManagementRoute(this.navigator, (Composer) composer, 0);
                break;
            case 8:
                MineRoutes.MineRoute(this.navigator, (Composer) composer, 0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
