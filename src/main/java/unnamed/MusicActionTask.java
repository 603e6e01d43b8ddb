/*
 * Deferred action that, when called, launches one background job in the given TaskScope, or does
 * nothing when flag is true. Kind 0, set by the Music constructor, obtains a player manager for
 * the context and launches a PlayTrackJob for one track and its index. Kind 1, set by the
 * TrackList constructor, collects the id of every track and launches a SongIdsJob with the state
 * cell and audio player. Because the constructor fixes kind, the casts in call always match the
 * types that were stored.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.data.model.Music;

import java.util.ArrayList;
import java.util.ListIterator;

public final class MusicActionTask implements Thunk {
    public final byte kind;
    public final boolean flag;
    public final Object payload;
    public final TaskScope scope;
    public final MusicRepository callback;
    /**
     * Holds a Context for kind 0 and a StateCell for kind 1. The extra field likewise holds an
     * Integer or an AudioPlayer.
     */
    public final Object context;
    public final Object extra;

    public MusicActionTask(boolean flag, TrackList songs, TaskScope scope, MusicRepository callback, StateCell stateData, AudioPlayer audioPlayer) {
        this.kind = 1;
        this.flag = flag;
        this.payload = songs;
        this.scope = scope;
        this.callback = callback;
        this.context = stateData;
        this.extra = audioPlayer;
    }

    public MusicActionTask(boolean flag, Music music, Context context, TaskScope scope, Integer count, MusicRepository callback) {
        this.kind = 0;
        this.flag = flag;
        this.payload = music;
        this.context = context;
        this.scope = scope;
        this.extra = count;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        Object extra = this.extra;
        Object context = this.context;
        TaskScope coroutineScope = this.scope;
        Object payload = this.payload;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                // When flag is true the launch is skipped, but call still returns VoidResult.
                if (!flag) {
                    Context safeContext = (Context) context;
                    Integer index = (Integer) extra;
                    Music music = (Music) payload;
                    MusicPlayerManager playerInstance = MusicPlayerManager.defaultConfig.obtain(safeContext);
                    TaskLauncher.launchTask(coroutineScope, null, null, new PlayTrackJob(music, index, callback, playerInstance, safeContext, null), 3);
                }
                return unit;
            default:
                if (!flag) {
                    TrackList songs = (TrackList) payload;
                    // The id list is pre-sized through ListHelpers.sizeOrDefault, with 10 passed
                    // as the default.
                    ArrayList songIds = new ArrayList(ListHelpers.sizeOrDefault(songs, 10));
                    ListIterator iterator = songs.listIterator();
                    while (true) {
                        // Each step casts the iterator to ListCursor, so songs.listIterator() must
                        // return one. Ids are added in list order.
                        ListCursor it = (ListCursor) iterator;
                        if (!it.hasNext()) break;
                        songIds.add(((Music) it.next()).getId());
                    }
                    StateCell _state = (StateCell) context;
                    AudioPlayer audioPlayer = (AudioPlayer) extra;
                    TaskLauncher.launchTask(coroutineScope, null, null, new SongIdsJob(callback, songIds, _state, audioPlayer, null), 3);
                }
                return unit;
        }
    }
}
