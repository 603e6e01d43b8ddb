/*
 * Builds the rows of a lazy list when invoked with a LazyListScope: a hero row, a play-all row,
 * then one row per song in the state list. The constructor only stores its arguments. invoke wraps
 * each row's content object in a composable lambda and registers it with the scope, so the scope
 * decides when each row is composed. The fields colors, shape, typography and motion hold the
 * coroutine scope, repository, api and player manager passed in.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class DailyScreenContent implements Function1 {
    public final String title;
    public final boolean showBadge;
    public final long startTime;
    public final long endTime;
    public final MutableState state;
    public final Function1 onClick;
    public final CoroutineScope colors;
    public final MusicRepository shape;
    public final MusicApi typography;
    public final MusicPlayerManager motion;

    public DailyScreenContent(String title, boolean showBadge, long startTime, long endTime, MutableState mutableState, Function1 actionHandler, CoroutineScope coroutineScope, MusicRepository shapeManager, MusicApi typographyManager, MusicPlayerManager motionManager) {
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
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope; anything else fails the cast.
        LazyListScope multiTypeListContent = (LazyListScope) obj;

        Function1 actionHandlerFunc2 = this.onClick;
        CoroutineScope coroutineScopeFunc2 = this.colors;
        MusicRepository playlistManagerFunc2 = this.shape;
        MusicApi musicSourceFunc2 = this.typography;
        MusicPlayerManager musicPlayerManagerFunc2 = this.motion;

        DailyHeroItem tileLambda = new DailyHeroItem(this.title, this.showBadge, this.startTime, this.endTime, this.state);
        ComposableLambda shapeY = ComposableLambdaKt.composableLambdaInstance(580920015, true, tileLambda);

        // Fixed string keys keep these two rows apart from the per-song rows and stable across
        // list updates.
        multiTypeListContent.item("daily-hero", null, (Function3) shapeY);

        DailyPlayAllItem tileLambda1 = new DailyPlayAllItem(this.showBadge, actionHandlerFunc2, coroutineScopeFunc2, playlistManagerFunc2, musicSourceFunc2, musicPlayerManagerFunc2, this.state);
        ComposableLambda shapeY2 = ComposableLambdaKt.composableLambdaInstance(-1158659592, true, tileLambda1);

        multiTypeListContent.item("daily-play-all", null, (Function3) shapeY2);

        // The song list is read once here. Its size, the key and content-type functions and the
        // row content all use this same snapshot, so they stay consistent even if the state
        // changes later. The state must hold a List.
        List list = (List) this.state.getValue();
        SongListKeys key2 = new SongListKeys((byte) 0);
        int size = list.size();
        SongListKeys keyFunc2 = new SongListKeys(key2, list, (byte) 1);
        SongListKeys typeFunc2 = new SongListKeys(null, list, (byte) 2);
        MusicItemContent tileLambda2 = new MusicItemContent(list, this.showBadge, this.endTime, actionHandlerFunc2, coroutineScopeFunc2, musicSourceFunc2, musicPlayerManagerFunc2, (byte) 0);

        ComposableLambda shapeY3 = ComposableLambdaKt.composableLambdaInstance(2039820996, true, tileLambda2);
        // One row is registered per element. An empty list adds none, which leaves only the two
        // header rows.
        multiTypeListContent.items(size, keyFunc2, typeFunc2, (Function4) shapeY3);

        return Unit.INSTANCE;
    }
}
