package unnamed;

import com.dorratix.music.data.model.Playlist;
import kotlin.Unit;

public final class PlaylistSaveAction implements Action {
    public final Playlist playlist;
    public final Action onEmpty;
    public final PlaylistUpdater onUpdate;

    public PlaylistSaveAction(Playlist playlist, Action onEmpty, PlaylistUpdater onUpdate) {
        this.playlist = playlist;
        this.onEmpty = onEmpty;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke() {
        Playlist localPlaylist = playlist;
        // An id of 0 takes the onEmpty path. Any other id forwards all playlist fields to
        // onUpdate. A null id throws when unboxed for this comparison.
        if (localPlaylist.getId() == 0) {
            onEmpty.invoke();
        } else {
            Integer id = localPlaylist.getId();
            String name = localPlaylist.getName();
            String coverPath = localPlaylist.getCoverPath();
            String description = localPlaylist.getDescription();
            String nickname = localPlaylist.getNickname();
            Integer userId = localPlaylist.getUserId();
            onUpdate.update(id, name, coverPath, description, nickname, userId);
        }

        return Unit.INSTANCE;
    }
}
