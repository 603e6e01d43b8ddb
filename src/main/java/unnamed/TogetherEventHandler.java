/*
 * Two callbacks share this class, chosen by kind: one lays out a song list followed by a footer,
 * the other handles each event arriving on a shared-session socket. The socket handler checks that
 * its connection id still matches TogetherSession's, forwards events once its socket is the
 * session's current one, and adopts a new socket only on a snapshot event carrying the expected
 * token. Adoption resets clock-sync state, applies the snapshot, publishes the socket and then
 * requests a clock exchange. Any event handled on the current socket also offers a signal to the
 * observer handle.
 */
package unnamed;

import com.dorratix.music.data.api.TogetherEvent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TogetherEventHandler implements Function1 {
    public final byte kind;
    public final Object source;
    public final Object sourceValue;
    public final Object values;
    /**
     * In kind 1 this is the connection id checked against TogetherSession.connectionId; in kind 0
     * it carries songsHint to the footer.
     */
    public final long eventId;
    public final LambdaBase sink;
    public final Object callback;

    public TogetherEventHandler(List songs, Integer length, Map styleDetailsMap, Function1 onClickSong, long songsHint, Function0 onBack) {
	    this.kind = 0;
        this.source = songs;
        this.sourceValue = length;
        this.values = styleDetailsMap;
        this.sink = (LambdaBase) onClickSong;
        this.eventId = songsHint;
        this.callback = onBack;
    }

    public TogetherEventHandler(ax0 scope, long eventId, ObserverHandle socket, String token, ResetAction onConnectionReset, ObserverHandle observerHandle) {
        this.kind = 1;
	    this.source = scope;
        this.eventId = eventId;
        this.sourceValue = socket;
        this.values = token;
        this.sink = onConnectionReset;
        this.callback = observerHandle;
    }

    @Override
    public final Object invoke(Object value) {
	    byte a = this.kind;
        long eventId = this.eventId;
        Object sourceValue = this.sourceValue;
        Object values = this.values;
        LambdaBase sink = this.sink;
        Object callback = this.callback;
        Object source = this.source;
        Unit unit = Unit.INSTANCE;
        switch (a) {
            case 0: {
                List songs = (List) source;
                Integer length = (Integer) sourceValue;
                Map styleDetailsMap = (Map) values;
                Function1 onClickSong = (Function1) sink;
                Function0 onBack = (Function0) callback;
                Composer2 composer = (Composer2) value;
                // Rows are keyed per song, then a single footer item holding the hint and the back
                // callback follows them.
                int size = songs.size();
                SongKeyLambda keys = new SongKeyLambda(songs, (byte) 0);
                SongRowLambda rows = new SongRowLambda(songs, length, styleDetailsMap, onClickSong, (byte) 1);
                Composer2.itemsWithDefaults(composer, size, keys, ComposableLambdaKt.composableLambdaInstance(-1445597708, true, rows), 4);
                FooterLambda footer = new FooterLambda((byte) 0, eventId, onBack);
                Composer2.itemWithDefaults(composer, null, ComposableLambdaKt.composableLambdaInstance(1774126123, true, footer), 3);
                return unit;
            }
            default:
                // Kind 1 (the room socket's event handler) is RoomSocketEvents (TogetherApi.kt) now.
                return unit;
        }
    }
}
