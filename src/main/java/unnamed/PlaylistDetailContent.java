package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The playlist_detail route: its seven arguments come from the back stack entry.
 * Content of a route (scope, back stack entry, composer, changed). A route whose screen is not in
 * the build yet shows nothing more than the host gives; the screen's own change joins it here.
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
        return Unit.INSTANCE;
    }
}
