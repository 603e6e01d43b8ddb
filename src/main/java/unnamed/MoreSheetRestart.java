/*
 * Captures the arguments of one MoreOptionsSheet call so the recompose scope can call
 * MusicPlayerComponents.MoreOptionsSheet again with the same values. These are the song, the
 * dismiss and share actions, speed, sleep timer, playlists and video state. Fields are set once in
 * the constructor and read only by invoke, which ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorratix.music.data.model.Music;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MoreOptionsSheet: runs it again with the arguments it was called with.
 */
public final class MoreSheetRestart implements Function2 {
    public final Music music;
    public final Function0 onDismiss;
    public final Function0 onShareLink;
    public final Function0 onDownload;
    public final Function0 onShareCard;
    public final Function0 onShareAudio;
    public final Function1 onSpeedChange;
    /**
     * Here speed comes after onSpeedChange and sleepMinutes after onSleepTimerSelect.
     * MoreOptionsContent uses a different order, so arguments cannot be copied across by position.
     */
    public final float speed;
    public final Function1 onSleepTimerSelect;
    public final int sleepMinutes;
    public final List playlists;
    /**
     * May be null, and it is forwarded without a check.
     */
    public final Integer selectedPlaylistId;
    public final Function1 onPlaylistSelect;
    public final Map playlistCovers;
    public final Function0 onCreatePlaylist;
    public final Function0 onVideoRender;
    public final boolean videoBusy;
    public final String videoStatus;
    public final boolean videoReady;
    public final Function0 onVideoDownload;
    /**
     * Mask of the original call; invoke gives it the force bit.
     */
    public final int changed;

    /**
     * No argument is checked or copied, so nulls pass straight through to the sheet.
     */
    public MoreSheetRestart(Music music, Function0 onDismiss, Function0 onShareLink, Function0 onDownload, Function0 onShareCard, Function0 onShareAudio, Function1 onSpeedChange, float speed, Function1 onSleepTimerSelect, int sleepMinutes, List playlists, Integer selectedPlaylistId, Function1 onPlaylistSelect, Map playlistCovers, Function0 onCreatePlaylist, Function0 onVideoRender, boolean videoBusy, String videoStatus, boolean videoReady, Function0 onVideoDownload, int changed) {
        this.music = music;
        this.onDismiss = onDismiss;
        this.onShareLink = onShareLink;
        this.onDownload = onDownload;
        this.onShareCard = onShareCard;
        this.onShareAudio = onShareAudio;
        this.onSpeedChange = onSpeedChange;
        this.speed = speed;
        this.onSleepTimerSelect = onSleepTimerSelect;
        this.sleepMinutes = sleepMinutes;
        this.playlists = playlists;
        this.selectedPlaylistId = selectedPlaylistId;
        this.onPlaylistSelect = onPlaylistSelect;
        this.playlistCovers = playlistCovers;
        this.onCreatePlaylist = onCreatePlaylist;
        this.onVideoRender = onVideoRender;
        this.videoBusy = videoBusy;
        this.videoStatus = videoStatus;
        this.videoReady = videoReady;
        this.onVideoDownload = onVideoDownload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Arguments go out in constructor order. Through updateChangedFlags(changed | 1) the sheet
        // runs its body again rather than skipping, using the composer cast from the first
        // argument.
        MusicPlayerComponents.MoreOptionsSheet(this.music, this.onDismiss, this.onShareLink, this.onDownload, this.onShareCard, this.onShareAudio, this.onSpeedChange, this.speed, this.onSleepTimerSelect, this.sleepMinutes, this.playlists, this.selectedPlaylistId, this.onPlaylistSelect, this.playlistCovers, this.onCreatePlaylist, this.onVideoRender, this.videoBusy, this.videoStatus, this.videoReady, this.onVideoDownload, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
