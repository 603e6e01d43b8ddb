package unnamed;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills the list with a hero row, a play-all row, then one row per track, in that order.
 */
public final class DailyScreenContent implements ActionHandler {
    public final String title;
    public final boolean showBadge;
    public final long startTime;
    public final long endTime;
    public final MutableState state;
    public final ActionHandler onClick;
    public final CoroutineScope colors;
    public final PlaylistManager shape;
    public final MusicSource typography;
    public final MusicPlayerManager motion;

    public DailyScreenContent(String title, boolean showBadge, long startTime, long endTime, MutableState mutableState, ActionHandler actionHandler, CoroutineScope coroutineScope, PlaylistManager shapeManager, MusicSource typographyManager, MusicPlayerManager motionManager) {
        this.title = title;
        this.showBadge = showBadge;
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = mutableState;
        this.onClick = actionHandler;
        this.colors = coroutineScope;
        this.shape = shapeManager;
        this.typography = typographyManager;
        this.motion = motionManager;
    }

    @Override
    public final Object handle(Object obj) {
        ChannelScope multiTypeListContent = (ChannelScope) obj;

        ActionHandler actionHandlerFunc2 = this.onClick;
        CoroutineScope coroutineScopeFunc2 = this.colors;
        PlaylistManager playlistManagerFunc2 = this.shape;
        MusicSource musicSourceFunc2 = this.typography;
        MusicPlayerManager musicPlayerManagerFunc2 = this.motion;

        DailyHeroItem tileLambda = new DailyHeroItem(this.title, this.showBadge, this.startTime, this.endTime, this.state);
        ComposableLambda shapeY = ComposableLambdaKt.composableLambdaInstance(580920015, true, tileLambda);

        // The keys "daily-hero" and "daily-play-all" are fixed strings. Any added rows need keys
        // that differ from them.
        ChannelScope.addItem(multiTypeListContent, "daily-hero", shapeY, 2);

        DailyPlayAllItem tileLambda1 = new DailyPlayAllItem(this.showBadge, actionHandlerFunc2, coroutineScopeFunc2, playlistManagerFunc2, musicSourceFunc2, musicPlayerManagerFunc2, this.state);
        ComposableLambda shapeY2 = ComposableLambdaKt.composableLambdaInstance(-1158659592, true, tileLambda1);

        ChannelScope.addItem(multiTypeListContent, "daily-play-all", shapeY2, 2);

        // The track list is read from state once. The count, the key and type lambdas, and the
        // track item all share this snapshot. A null value would throw at size().
        List list = (List) this.state.getValue();
        Key2 key2 = new Key2((byte) 6);
        int size = list.size();
        KeyedListLambda keyFunc2 = new KeyedListLambda(key2, list, (byte) 7);
        ListLambda typeFunc2 = new ListLambda(list, (byte) 4);
        DailyTrackItem tileLambda2 = new DailyTrackItem(list, this.showBadge, actionHandlerFunc2, coroutineScopeFunc2, musicSourceFunc2, musicPlayerManagerFunc2);

        ComposableLambda shapeY3 = ComposableLambdaKt.composableLambdaInstance(2039820996, true, tileLambda2);
        multiTypeListContent.addItems(size, keyFunc2, typeFunc2, shapeY3);

        return Unit.INSTANCE;
    }
}
