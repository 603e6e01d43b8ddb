/*
 * Builds the playlist detail screen for one navigation entry. l reads the playlist id, name,
 * cover, description, creator nickname, creator id and owner flag from the entry's arguments, and
 * URL-decodes the text values. For each group of dependencies it reuses or rebuilds one callback
 * object through the composer. Everything then goes to ComposeUtils.PlaylistDetailScreen. The
 * callbacks close over the nav controller, context, player manager, scope and state captured by
 * the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import java.net.URLDecoder;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;

public final class PlaylistLoader implements Function4 {
    public final ft3 navController;
    public final Context context;
    public final MusicPlayerManager playerManager;
    public final ax0 scope;
    public final MutableState state;

    public PlaylistLoader(ft3 navController, Context context, MusicPlayerManager playerManager, ax0 scope, MutableState state) {
        this.navController = navController;
        this.context = context;
        this.playerManager = playerManager;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            // Only the second and third arguments are used: the back-stack entry and the Composer
            // composer. arg1 and arg4 are ignored.
            ms3 backStackEntry = (ms3) arg2;
            Composer composer = (Composer) arg3;

            // d() is called again for each key and each result is null-checked separately. A null
            // bundle gives id 0, an empty name, a null cover, description, nickname and creator,
            // and isOwner true.
            BaseBundle idArgs = backStackEntry.d();
            int playlistId;
            if (idArgs != null) {
                // getInt returns 0 for an absent key, the same as the null-bundle default.
                playlistId = idArgs.getInt("playlistId");
            } else {
                playlistId = 0;
            }

            BaseBundle nameArgs = backStackEntry.d();
            String description = "";
            String rawName;
            if (nameArgs == null || (rawName = nameArgs.getString("playlistName")) == null) {
                rawName = "";
            }

            BaseBundle coverArgs = backStackEntry.d();
            Integer creatorId = null;
            String rawCover;
            if (coverArgs != null) {
                rawCover = coverArgs.getString("playlistCover");
            } else {
                rawCover = null;
            }

            BaseBundle descriptionArgs = backStackEntry.d();
            String rawDescription;
            if (descriptionArgs != null) {
                rawDescription = descriptionArgs.getString("playlistDescription");
            } else {
                rawDescription = null;
            }

            BaseBundle nicknameArgs = backStackEntry.d();
            String creatorNickname = nicknameArgs != null ? nicknameArgs.getString("creatorNickname") : null;

            BaseBundle userIdArgs = backStackEntry.d();
            Integer rawCreatorId;
            if (userIdArgs != null) {
                // With a bundle present rawCreatorId is never null, because an absent key gives 0
                // from getInt.
                rawCreatorId = userIdArgs.getInt("creatorUserId");
            } else {
                rawCreatorId = null;
            }

            BaseBundle ownerArgs = backStackEntry.d();
            boolean isOwner;
            if (ownerArgs != null) {
                isOwner = ownerArgs.getBoolean("isOwner");
            } else {
                // Without a bundle the viewer counts as owner. A bundle lacking isOwner gives
                // false from getBoolean.
                isOwner = true;
            }

            // URLDecoder turns + into a space and throws IllegalArgumentException on a bad %
            // escape; the catch below rethrows it unchanged.
            String playlistName = URLDecoder.decode(rawName, "UTF-8");
            // An empty cover and the literal text "null" both become null, so the screen sees a
            // single no-cover value.
            String playlistCover = rawCover != null && rawCover.length() != 0 && !rawCover.equals("null")
                    ? URLDecoder.decode(rawCover, "UTF-8") : null;
            // description keeps its initial empty string when the argument is null or empty.
            if (rawDescription != null && rawDescription.length() != 0) {
                description = URLDecoder.decode(rawDescription, "UTF-8");
            }
            // -1 means "no creator"
            if (rawCreatorId == null || rawCreatorId.intValue() != -1) {
                // Every other id, 0 included, is passed through; only -1 becomes null.
                creatorId = rawCreatorId;
            }

            ft3 navController = this.navController;
            // Each callback below follows the same pattern. It is built anew and passed to k0 when
            // any h check on its captured values returns true or P returns the zq0.a marker;
            // otherwise the object from P is reused. The non-short-circuit | makes every h call
            // run.
            boolean navChanged = composer.changedInstance(navController);
            Object backAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (navChanged || backAction == empty) {
                backAction = new TrackNavSection(navController, (byte) 29);
                composer.updateRememberedValue(backAction);
            }
            Function0 onBack = (Function0) backAction;

            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            MusicPlayerManager playerManager = this.playerManager;
            boolean playChanged = contextChanged | composer.changedInstance(playerManager);
            Object playAction = composer.rememberedValue();
            if (playChanged || playAction == empty) {
                playAction = new ContextPlayerAction(context, playerManager, (byte) 24);
                composer.updateRememberedValue(playAction);
            }
            Function2 onPlay = (Function2) playAction;

            ax0 scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object scopeAction = composer.rememberedValue();
            if (scopeChanged || scopeAction == empty) {
                scopeAction = new ScopeContextAction(scope, context, (byte) 0);
                composer.updateRememberedValue(scopeAction);
            }
            Function1 onScopeAction = (Function1) scopeAction;

            boolean playerChanged = composer.changedInstance(playerManager) | composer.changedInstance(context);
            Object playerAction = composer.rememberedValue();
            if (playerChanged || playerAction == empty) {
                playerAction = new SelectionStartClickHandler(playerManager, context, (byte) 0);
                composer.updateRememberedValue(playerAction);
            }
            Function1 onPlayerAction = (Function1) playerAction;

            boolean allChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(playerManager);
            Object combinedAction = composer.rememberedValue();
            if (allChanged || combinedAction == empty) {
                combinedAction = new ScopeContextPlayerAction(scope, context, playerManager, (byte) 23);
                composer.updateRememberedValue(combinedAction);
            }
            Function1 onCombinedAction = (Function1) combinedAction;

            Object stateAction = composer.rememberedValue();
            // This callback captures only state, which has no h check. It is therefore built once,
            // when P yields zq0.a, and reused afterwards even if state differs.
            if (stateAction == empty) {
                stateAction = new NextTrackNavSection(state, (byte) 10);
                composer.updateRememberedValue(stateAction);
            }

            ComposeUtils.PlaylistDetailScreen(playlistId, playlistName, playlistCover, description, creatorNickname, creatorId,
                    isOwner, onBack, onPlay, onScopeAction, onPlayerAction, onCombinedAction, (Function1) stateAction, composer, 0);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, such as UnsupportedEncodingException from decode,
            // without wrapping it, because l declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same object is thrown unchanged; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
