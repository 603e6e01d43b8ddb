/*
 * Composable two-argument content that, unless skipped, builds a ScaffoldBody from the captured
 * values and renders it through a wrapper. drawerState only picks that wrapper, falling back to a
 * default when null; every other field is handed to the body. The body reaches the wrapper as a
 * composable lambda created under a fixed key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {

    public final TaggedWrapper drawerState;
    public final ScaffoldScope scope;
    public final SnackbarHostSpec snackbarHost;
    public final boolean isDarkTheme;
    public final RouteState currentRoute;
    public final NavItemList navItems;
    public final boolean gesturesEnabled;
    public final FabSpec fab;
    public final NavigationController navController;
    public final ScaffoldColors colors;
    public final TopBarSpec topBar;
    public final TypographySpec typography;
    public final NodeParams shapes;
    public final InsetsSpec insets;
    public final DensitySpec density;
    public final DirectionSpec layoutDirection;

    /**
     * Parameters arrive in a different order from the field declarations; ScaffoldBody receives
     * them in this constructor order, minus drawerState.
     */
    public ScaffoldContent(
            final TaggedWrapper drawerState,
            final ScaffoldScope scope,
            final NavItemList navItems,
            final NavigationController navController,
            final RouteState currentRoute,
            final boolean gesturesEnabled,
            final ScaffoldColors colors,
            final SnackbarHostSpec snackbarHost,
            final TopBarSpec topBar,
            final FabSpec fab,
            final boolean isDarkTheme,
            final TypographySpec typography,
            final NodeParams shapes,
            final InsetsSpec insets,
            final DensitySpec density,
            final DirectionSpec layoutDirection) {
        this.drawerState = drawerState;
        this.scope = scope;
        this.navItems = navItems;
        this.navController = navController;
        this.currentRoute = currentRoute;
        this.gesturesEnabled = gesturesEnabled;
        this.colors = colors;
        this.snackbarHost = snackbarHost;
        this.topBar = topBar;
        this.fab = fab;
        this.isDarkTheme = isDarkTheme;
        this.typography = typography;
        this.shapes = shapes;
        this.insets = insets;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // Passes the low bit and whether (flags & 3) differs from 2; e.g. flags 2 make the second
        // argument false, and the composer decides whether to run or skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // A null drawerState falls back to TextColorSpec.DEFAULT_WRAPPER, so the body is
            // always wrapped.
            ContentWrapper wrapper = drawerState != null ? drawerState : TextColorSpec.DEFAULT_WRAPPER;

            ScaffoldBody body = new ScaffoldBody(
                    scope,
                    navItems,
                    navController,
                    currentRoute,
                    gesturesEnabled,
                    colors,
                    snackbarHost,
                    topBar,
                    fab,
                    isDarkTheme,
                    typography,
                    shapes,
                    insets,
                    density,
                    layoutDirection);
            // The wrapper receives the keyed body lambda, the composer and 6 as its flag argument.
            wrapper.wrap(ComposableLambdaKt.rememberComposableLambda(1969169726, true, body, composer, 54), composer, 6);
        } else {
            // On skip nothing is rebuilt and the previous output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
