package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The uploaded_music route (AbstractUntypedDecoder.UploadedMusicScreen).
 * Content of a route (scope, back stack entry, composer, changed). A route whose screen is not in
 * the build yet shows nothing more than the host gives; the screen's own change joins it here.
 */
public final class UploadedMusicContent implements Function4 {
    public final Context context;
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
    public final MutableState uploadState;

    public UploadedMusicContent(Context context, NavHostController navigator, MutableState themeState, CoroutineScope scope, MutableState settingsFlow, MutableState privacyFlow, MutableState aboutFlow, MutableState personalizationFlow, MutableState cacheFlow, MutableState vipState, MutableState accountState, MutableState searchState, MutableState uploadState) {
        this.context = context;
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
        this.uploadState = uploadState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
