/*
 * No-argument Kotlin function that branches on a playlist's id. An id of zero runs onEmpty; any
 * other id passes six playlist fields to onUpdate. Both paths return Unit.
 */
package unnamed;

import com.dorratix.music.data.model.Playlist;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

public final class PlaylistSaveAction implements Function0 {
    public final Playlist playlist;
    public final Function0 onEmpty;
    public final Function6 onUpdate;

    public PlaylistSaveAction(Playlist playlist, Function0 onEmpty, Function6 onUpdate) {
        this.playlist = playlist;
        this.onEmpty = onEmpty;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke() {
        Playlist localPlaylist = playlist;
        // The id test picks exactly one of the two callbacks per invocation.
        if (localPlaylist.getId() == 0) {
            onEmpty.invoke();
        } else {
            Integer id = localPlaylist.getId();
            String name = localPlaylist.getName();
            String coverPath = localPlaylist.getCoverPath();
            String description = localPlaylist.getDescription();
            String nickname = localPlaylist.getNickname();
            Integer userId = localPlaylist.getUserId();
            // Arguments go in the order id, name, cover path, description, nickname, user id.
            // Whatever onUpdate returns is dropped.
            onUpdate.invoke(id, name, coverPath, description, nickname, userId);
        }

        return Unit.INSTANCE;
    }
}
