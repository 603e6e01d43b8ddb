package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The "my_playlists" tab: the user's playlists with the favourites, recent plays, ranking, latest,
 * playlist, artist and local-music states, and whether the user was logged in when the graph was built.
 * Content of a route (scope, back stack entry, composer, changed): MyPlaylistsScreen.
 */
public final class SecondTabContent implements Function4 {
    public final NavHostController navigator;
    public final boolean loggedIn;
    public final Context context;
    public final MutableState favoritesState;
    public final MutableState recentState;
    public final MutableState rankingState;
    public final MutableState latestState;
    public final MutableState playlistState;
    public final MutableState artistState;
    public final MutableState localMusicState;

    public SecondTabContent(NavHostController navigator, boolean loggedIn, Context context, MutableState favoritesState, MutableState recentState, MutableState rankingState, MutableState latestState, MutableState playlistState, MutableState artistState, MutableState localMusicState) {
        this.navigator = navigator;
        this.loggedIn = loggedIn;
        this.context = context;
        this.favoritesState = favoritesState;
        this.recentState = recentState;
        this.rankingState = rankingState;
        this.latestState = latestState;
        this.playlistState = playlistState;
        this.artistState = artistState;
        this.localMusicState = localMusicState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        MyPlaylistsScreen.MyPlaylistsScreen(this.navigator, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
