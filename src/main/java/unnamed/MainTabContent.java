package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The home tab ("home"): the home screen with the app state, its pager page state and the navigator.
 * Content of a route (scope, back stack entry, composer, changed). A route whose screen is not in
 * the build yet shows nothing more than the host gives; the screen's own change joins it here.
 * Kind 0 (home) shows HomeTab over the app state with the navigator.
 */
public final class MainTabContent implements Function4 {
    public final HomeState appState;
    public final Context context;
    public final NavHostController navigator;
    public final MutableState pageState;
    public final byte kind;

    public MainTabContent(HomeState appState, Context context, NavHostController navigator, MutableState pageState, byte kind) {
        this.appState = appState;
        this.context = context;
        this.navigator = navigator;
        this.pageState = pageState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        HomeScreen.HomeTab(this.appState, this.context, this.navigator, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
