package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The list routes, by kind: 0 recent_play and 1 favorites (navigator, scope, context), 2 notifications
 * (navigator and two states).
 * Content of a route (scope, back stack entry, composer, changed): kind 0 is RecentPlayScreen, kind 1
 * FavoritesScreen, kind 2 the notifications route.
 */
public final class LibraryListContent implements Function4 {
    public final NavHostController navigator;
    public final MutableState firstState;
    public final MutableState secondState;
    public final byte kind;
    public final CoroutineScope scope;
    public final Context context;

    public LibraryListContent(NavHostController navigator, MutableState firstState, MutableState secondState, byte kind) {
        this.navigator = navigator;
        this.firstState = firstState;
        this.secondState = secondState;
        this.kind = kind;
        this.scope = null;
        this.context = null;
    }

    public LibraryListContent(NavHostController navigator, CoroutineScope scope, Context context, byte kind) {
        this.navigator = navigator;
        this.firstState = null;
        this.secondState = null;
        this.kind = kind;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        NavHostController navigator = this.navigator;
        if (this.kind == 0) {
            LibraryRoutes.RecentPlayScreen(navigator, (Composer) composer, 0);
        } else if (this.kind == 1) {
            // Back pops the route (NavigationAction's back step).
            FavoritesScreen.FavoritesScreen(new NavigationAction(navigator, (byte) 1), (Composer) composer, 0);
        } else if (this.kind == 2) {
            MineRoutes.NotificationsRoute(navigator, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
