/*
 * Fills a lazy list with one item per song in songsState, followed by a single item keyed
 * "footer". handle reads the song list once and shares that same List with ItemsLambda,
 * ItemsCountLambda and the per-row ListBody, so the count and every row work from one list.
 * ListBody gets the selection, playback and queue states and the click callback. FooterContent
 * gets the favourites, downloads, error and search states, both completion callbacks, layout
 * settings, the context and the same songsState holder.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class MusicListScreen implements ActionHandler {
    public final MutableState songsState;
    public final ListConfig listConfig;
    public final MutableState selectedSongState;
    /**
     * A plain boolean captured at construction, unlike the MutableState fields, so rows see this
     * value until a new instance is built.
     */
    public final boolean isPlaying;
    public final MutableState playbackState;
    public final Function0 onSongClick;
    public final MutableState queueState;
    public final CoroutineScope scope;
    public final MutableState favoritesState;
    public final MutableState downloadsState;
    public final MutableState errorState;
    public final CompletionHandler onPlay;
    public final MutableState searchState;
    public final CommentApi sortConfig;
    public final int columnCount;
    public final SessionStore layoutConfig;
    public final CompletionHandler onBack;
    public final Context context;

    public MusicListScreen(final MutableState songsState, final ListConfig listConfig, final MutableState selectedSongState, final boolean isPlaying, final MutableState playbackState, final Function0 onSongClick, final MutableState queueState, final CoroutineScope scope, final MutableState favoritesState, final MutableState downloadsState, final MutableState errorState, final CompletionHandler onPlay, final MutableState searchState, final CommentApi sortConfig, final int columnCount, final SessionStore layoutConfig, final CompletionHandler onBack, final Context context) {
        this.songsState = songsState;
        this.listConfig = listConfig;
        this.selectedSongState = selectedSongState;
        this.isPlaying = isPlaying;
        this.playbackState = playbackState;
        this.onSongClick = onSongClick;
        this.queueState = queueState;
        this.scope = scope;
        this.favoritesState = favoritesState;
        this.downloadsState = downloadsState;
        this.errorState = errorState;
        this.onPlay = onPlay;
        this.searchState = searchState;
        this.sortConfig = sortConfig;
        this.columnCount = columnCount;
        this.layoutConfig = layoutConfig;
        this.onBack = onBack;
        this.context = context;
    }

    @Override
    public final Object handle(final Object p1) {
        final ListScope listScope = (ListScope) p1;
        final MutableState songsState = this.songsState;
        // Read once per call, so size, the helper lambdas and ListBody all work on the same list;
        // e.g. 40 songs give 40 rows and then the footer.
        final List songs = (List) songsState.getValue();
        final SongsLambda songsLambda = new SongsLambda((byte) 18);
        final int size = songs.size();
        final ItemsLambda itemsLambda = new ItemsLambda(songsLambda, songs, (byte) 5);
        final ItemsCountLambda itemsCountLambda = new ItemsCountLambda(songs, (byte) 3);
        final ListConfig listConfig = this.listConfig;
        final ListBody listBody = new ListBody(songs, listConfig, this.selectedSongState, this.isPlaying, this.playbackState, this.onSongClick, this.queueState);
        // Rows are registered before the footer, so the footer always comes last.
        listScope.items(size, itemsLambda, itemsCountLambda, ComposableLambdaKt.composableLambdaInstance(802480018, true, listBody));
        final FooterContent footerContent = new FooterContent(this.scope, this.favoritesState, this.downloadsState, this.errorState, this.onPlay, this.searchState, this.sortConfig, this.columnCount, this.layoutConfig, songsState, this.onBack, this.context, listConfig);
        // The footer is added whatever the song count, so an empty list still yields the footer
        // alone.
        ListScope.item(listScope, "footer", ComposableLambdaKt.composableLambdaInstance(-1436044359, true, footerContent), 2);
        return Unit.INSTANCE;
    }
}
