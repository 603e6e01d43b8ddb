/*
 * Builds the playlist destination's screen from a navigation back-stack entry. It reads the
 * playlist id, name, cover, description, creator and ownership flag from the entry's bundle, and
 * URL-decodes or normalizes each one. Callback objects are built from the five captured fields and
 * cached in the Composer's remembered slots. Everything is then passed to
 * PlaylistScreen.showPlaylistScreen.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import java.net.URLDecoder;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistArgsHandler implements Function4 {

    /**
     * repository, scope, context and navigator are each checked with changedInstance below, so
     * callbacks built from them are recreated when they change; viewModel is read only when its
     * callback is first remembered.
     */
    public final NavHostController repository;
    public final MusicPlayerManager scope;
    public final Context context;
    public final CoroutineScope navigator;
    public final MutableState viewModel;

    public PlaylistArgsHandler(NavHostController repositoryArg, MusicPlayerManager scopeArg, Context contextArg, CoroutineScope navigatorArg, MutableState viewModelArg) {
        this.repository = repositoryArg;
        this.scope = scopeArg;
        this.context = contextArg;
        this.navigator = navigatorArg;
        this.viewModel = viewModelArg;
    }

    @Override
    public final Object invoke(Object scope2Object, Object argumentsObject, Object composerObject, Object changedObject) {
        try {
            AnimatedContentScope contentScope = (AnimatedContentScope) scope2Object;
            NavBackStackEntry arguments = (NavBackStackEntry) argumentsObject;
            Composer composer = (Composer) composerObject;
            ((Integer) changedObject).getClass();
            contentScope.getClass();
            arguments.getClass();
            BaseBundle bundle = arguments.getBundle();
            // A missing bundle gives id 0, and Bundle.getInt also returns 0 when the key is
            // absent.
            int playlistId = bundle != null ? bundle.getInt("playlistId") : 0;
            BaseBundle bundle1 = arguments.getBundle();
            // Falls back to "" when the bundle or the key is missing, so the decode below never
            // receives null.
            String encodedName = (bundle1 == null || (encodedName = bundle1.getString("playlistName")) == null) ? "" : encodedName;
            BaseBundle bundle2 = arguments.getBundle();
            String encodedCover = bundle2 != null ? bundle2.getString("playlistCover") : null;
            BaseBundle bundle3 = arguments.getBundle();
            String encodedDescription = bundle3 != null ? bundle3.getString("playlistDescription") : null;
            BaseBundle bundle4 = arguments.getBundle();
            String creatorNickname = bundle4 != null ? bundle4.getString("creatorNickname") : null;
            BaseBundle bundle5 = arguments.getBundle();
            // Only a missing bundle yields null here; with a bundle present, getInt boxes a value
            // (0 if the key is absent).
            Integer creatorUserId = bundle5 != null ? bundle5.getInt("creatorUserId") : null;
            BaseBundle bundle6 = arguments.getBundle();
            // Defaults to true without a bundle, but getBoolean returns false when the bundle
            // lacks the key.
            boolean isOwner = bundle6 != null ? bundle6.getBoolean("isOwner") : true;
            // URL decoding turns %XX sequences and '+' into characters, e.g. "My%20Mix+2" becomes
            // "My Mix 2"; a malformed escape throws and reaches the catch below.
            String playlistName = URLDecoder.decode(encodedName, "UTF-8");
            playlistName.getClass();
            // A null, empty or literal "null" cover all map to null; anything else is decoded.
            String playlistCover = (encodedCover == null || encodedCover.length() == 0 || encodedCover.equals("null")) ? null : URLDecoder.decode(encodedCover, "UTF-8");
            String playlistDescription = (encodedDescription == null || encodedDescription.length() == 0) ? "" : URLDecoder.decode(encodedDescription, "UTF-8");
            playlistDescription.getClass();
            // -1 maps to null, so passing -1 for creatorUserId means no creator id, while 42 stays
            // 42.
            Integer creatorUserId1 = (creatorUserId == null || creatorUserId.intValue() != -1) ? creatorUserId : null;
            NavHostController repository = this.repository;
            // Remembered slots are positional: each rememberedValue call reads the next slot, so
            // these blocks must run in the same order on every composition. A value is rebuilt
            // when a captured instance changed or the slot is still empty on first composition.
            boolean h = composer.changedInstance(repository);
            Object navigateValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (h || navigateValue == empty) {
                navigateValue = new NavigationAction(repository, (byte) 9);
                composer.updateRememberedValue(navigateValue);
            }
            Function0 onNavigate = (Function0) navigateValue;
            MusicPlayerManager scope = this.scope;
            boolean h2 = composer.changedInstance(scope);
            Context context = this.context;
            // Bitwise | rather than || makes both changedInstance calls run every time, keeping
            // the composer's slot sequence identical across compositions.
            boolean h3 = h2 | composer.changedInstance(context);
            Object lambdaValue = composer.rememberedValue();
            if (h3 || lambdaValue == empty) {
                lambdaValue = new ComposeLambdaDispatcher(scope, context, (byte) 24);
                composer.updateRememberedValue(lambdaValue);
            }
            Function2 lambdaDispatcher = (Function2) lambdaValue;
            CoroutineScope navigator = this.navigator;
            boolean h4 = composer.changedInstance(navigator);
            Context context2 = this.context;
            boolean h5 = h4 | composer.changedInstance(context2);
            Object navigateActionValue = composer.rememberedValue();
            if (h5 || navigateActionValue == empty) {
                navigateActionValue = new NavigateAction(navigator, context2, (byte) 1);
                composer.updateRememberedValue(navigateActionValue);
            }
            ActionHandler onNavigateAction = (ActionHandler) navigateActionValue;
            MusicPlayerManager scope2 = this.scope;
            boolean h6 = composer.changedInstance(scope2);
            Context context3 = this.context;
            boolean h7 = h6 | composer.changedInstance(context3);
            Object dataValue = composer.rememberedValue();
            if (h7 || dataValue == empty) {
                dataValue = new DataAction(scope2, context3, (byte) 0);
                composer.updateRememberedValue(dataValue);
            }
            ActionHandler onData = (ActionHandler) dataValue;
            CoroutineScope navigator2 = this.navigator;
            boolean h8 = composer.changedInstance(navigator2);
            Context context4 = this.context;
            boolean h9 = h8 | composer.changedInstance(context4);
            MusicPlayerManager scope3 = this.scope;
            boolean h10 = h9 | composer.changedInstance(scope3);
            Object dispatcherValue = composer.rememberedValue();
            // This callback depends on three captured values; a change in any of them rebuilds it.
            if (h10 || dispatcherValue == empty) {
                dispatcherValue = new ActionDispatcher(navigator2, context4, scope3, (byte) 15);
                composer.updateRememberedValue(dispatcherValue);
            }
            ActionHandler onDispatch = (ActionHandler) dispatcherValue;
            // No key is checked here, so the first ViewModelAction is kept even if the viewModel
            // field differs later.
            Object viewModelValue = composer.rememberedValue();
            if (viewModelValue == empty) {
                viewModelValue = new ViewModelAction(this.viewModel, (byte) 11);
                composer.updateRememberedValue(viewModelValue);
            }
            PlaylistScreen.showPlaylistScreen(playlistId, playlistName, playlistCover, playlistDescription, creatorNickname, creatorUserId1, isOwner, onNavigate, lambdaDispatcher, onNavigateAction, onData, onDispatch, (ActionHandler) viewModelValue, composer, 0);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Rethrowing unwrapped lets checked exceptions such as UnsupportedEncodingException
            // from URLDecoder escape invoke, which declares none.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime; the RuntimeException return type
        // only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
