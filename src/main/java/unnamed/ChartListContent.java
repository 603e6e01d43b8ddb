package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chart routes, by kind: 0 ranking, 1 latest, each with the source of its list.
 * Content of a route (scope, back stack entry, composer, changed). A route whose screen is not in
 * the build yet shows nothing more than the host gives; the screen's own change joins it here.
 * Both show ChartListScreen with their kind over the MusicApi the shell gives as the source.
 */
public final class ChartListContent implements Function4 {
    public final Object source;
    public final NavHostController navigator;
    public final MutableState themeState;
    public final CoroutineScope scope;
    public final MutableState settingsFlow;
    public final MutableState privacyFlow;
    public final MutableState aboutFlow;
    public final MutableState personalizationFlow;
    public final MutableState cacheFlow;
    public final MutableState vipState;
    public final MutableState accountState;
    public final MutableState searchState;
    public final byte kind;

    public ChartListContent(Object source, NavHostController navigator, MutableState themeState, CoroutineScope scope, MutableState settingsFlow, MutableState privacyFlow, MutableState aboutFlow, MutableState personalizationFlow, MutableState cacheFlow, MutableState vipState, MutableState accountState, MutableState searchState, byte kind) {
        this.source = source;
        this.navigator = navigator;
        this.themeState = themeState;
        this.scope = scope;
        this.settingsFlow = settingsFlow;
        this.privacyFlow = privacyFlow;
        this.aboutFlow = aboutFlow;
        this.personalizationFlow = personalizationFlow;
        this.cacheFlow = cacheFlow;
        this.vipState = vipState;
        this.accountState = accountState;
        this.searchState = searchState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ChartListScreen.ChartListScreen(this.kind, (MusicApi) this.source, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
