package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search route; its query argument comes from the back stack entry.
 * Content of a route (scope, back stack entry, composer, changed). A route whose screen is not in
 * the build yet shows nothing more than the host gives; the screen's own change joins it here.
 * It shows SearchPage with the route's query (a missing one is empty) and the player.
 */
public final class SearchContent implements Function4 {
    public final Object session;
    public final NavHostController navigator;
    public final MutableState themeState;
    public final CoroutineScope scope;
    public final MusicPlayerManager player;
    public final Context context;
    public final MutableState settingsFlow;
    public final MutableState privacyFlow;
    public final MutableState aboutFlow;
    public final MutableState personalizationFlow;
    public final MutableState cacheFlow;
    public final MutableState vipState;
    public final MutableState accountState;
    public final MutableState searchState;

    public SearchContent(Object session, NavHostController navigator, MutableState themeState, CoroutineScope scope, MusicPlayerManager player, Context context, MutableState settingsFlow, MutableState privacyFlow, MutableState aboutFlow, MutableState personalizationFlow, MutableState cacheFlow, MutableState vipState, MutableState accountState, MutableState searchState) {
        this.session = session;
        this.navigator = navigator;
        this.themeState = themeState;
        this.scope = scope;
        this.player = player;
        this.context = context;
        this.settingsFlow = settingsFlow;
        this.privacyFlow = privacyFlow;
        this.aboutFlow = aboutFlow;
        this.personalizationFlow = personalizationFlow;
        this.cacheFlow = cacheFlow;
        this.vipState = vipState;
        this.accountState = accountState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Bundle arguments = ((NavBackStackEntry) entry).getArguments();
        String query = arguments == null ? null : arguments.getString("query");
        SearchScreen.SearchPage(this.navigator, query == null ? "" : query, this.player, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
