/*
 * Reads the playlist detail route's arguments from the navigation back stack entry, URL-decodes
 * its text arguments and shows the playlist screen with them. The navigation host calls invoke
 * with its scope, the entry, the composer and the changed flags, while the navigator, player and
 * coroutine scope are supplied once at construction. Going back pops the back stack. Playing maps
 * the songs to player items and launches playQueueFrom on the held scope, starting at the chosen
 * index. Checked exceptions from decoding are rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import java.net.URLDecoder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The playlist_detail route: its seven arguments come from the back stack entry.
 * Content of a route (scope, back stack entry, composer, changed). The arguments are read and
 * decoded as the first commit's route contents (PlaylistArgsHandler, PlaylistLoader) read them, and
 * the screen is PlaylistScreen.showPlaylistScreen; back pops the route, and playing a list starts
 * the player's queue at the chosen song.
 */
public final class PlaylistDetailContent implements Function4 {
    public final NavHostController navigator;
    public final Context context;
    public final MusicPlayerManager player;
    public final CoroutineScope scope;
    public final MutableState detailState;

    public PlaylistDetailContent(NavHostController navigator, Context context, MusicPlayerManager player, CoroutineScope scope, MutableState detailState) {
        this.navigator = navigator;
        this.context = context;
        this.player = player;
        this.scope = scope;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        try {
            Bundle bundle = ((NavBackStackEntry) entry).getArguments();
            // Without a bundle every argument falls back: the id is 0, the strings and the creator
            // id are null, and isOwner is true.
            int playlistId = bundle != null ? bundle.getInt("playlistId") : 0;
            String encodedName = bundle != null ? bundle.getString("playlistName") : null;
            String encodedCover = bundle != null ? bundle.getString("playlistCover") : null;
            String encodedDescription = bundle != null ? bundle.getString("playlistDescription") : null;
            String creatorNickname = bundle != null ? bundle.getString("creatorNickname") : null;
            // Bundle.getInt yields 0 for an absent key, so with a bundle the boxed id is never
            // null here.
            Integer creatorUserId = bundle != null ? bundle.getInt("creatorUserId") : null;
            boolean isOwner = bundle != null ? bundle.getBoolean("isOwner") : true;
            // A missing name decodes as the empty string, and URLDecoder also turns plus signs
            // into spaces, so "My+List" becomes "My List".
            String playlistName = URLDecoder.decode(encodedName == null ? "" : encodedName, "UTF-8");
            // An empty cover or the literal text "null" is treated as having no cover.
            String playlistCover = (encodedCover == null || encodedCover.length() == 0 || encodedCover.equals("null")) ? null : URLDecoder.decode(encodedCover, "UTF-8");
            // A missing or empty description stays "" without decoding.
            String playlistDescription = (encodedDescription == null || encodedDescription.length() == 0) ? "" : URLDecoder.decode(encodedDescription, "UTF-8");
            // -1 means no creator.
            Integer creatorId = (creatorUserId == null || creatorUserId.intValue() != -1) ? creatorUserId : null;
            // Copied into locals so that the two lambdas below capture them.
            NavHostController navigator = this.navigator;
            MusicPlayerManager player = this.player;
            CoroutineScope playScope = this.scope;
            PlaylistScreen.showPlaylistScreen(playlistId, playlistName, playlistCover, playlistDescription, creatorNickname, creatorId, isOwner,
                    () -> {
                        navigator.popBackStack();
                        return Unit.INSTANCE;
                    },
                    (songs, index) -> {
                        // The list is mapped before the launch, and the launch does not wait, so
                        // this callback returns at once.
                        List music = kotlin.collections.CollectionsKt.map((List) songs, PlaylistScreen::toItem);
                        // playQueueFrom is a suspend call, so it runs on the held scope with the
                        // chosen index passed unchanged.
                        BuildersKt.launch(playScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (s, continuation) -> player.playQueueFrom(music, index, continuation));
                        return Unit.INSTANCE;
                    },
                    (Composer) composer, 0);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw here exists only to satisfy the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception (from URLDecoder) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable itself reaches the caller
        // rather than a wrapper.
        throw (T) thrown;
    }
}
