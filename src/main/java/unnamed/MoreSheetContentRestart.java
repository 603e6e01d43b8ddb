/*
 * Holds every argument of one MoreOptionsContent call so the recompose scope can run
 * MusicPlayerComponents.MoreOptionsContent again with the same inputs. These cover the theme
 * colours, the playlist picker, speed, sleep timer, sharing and video actions. The constructor
 * only stores the values; invoke passes them on in declaration order, together with the composer
 * it receives, and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MoreOptionsContent: runs it again with the arguments it was called with.
 */
public final class MoreSheetContentRestart implements Function2 {
    /**
     * Dark-theme flag as captured; the restart sees the value from the original call.
     */
    public final boolean dark;
    /**
     * The five colours are carried as long values and handed back untouched. Their order must
     * match the MoreOptionsContent parameter list, because all of them have the same type and a
     * swap would still compile.
     */
    public final long titleColor;
    public final long closeColor;
    public final long dividerColor;
    public final long accentColor;
    public final long highlightColor;
    /**
     * The playlist list and the cover map are kept as the references passed in, so a restart sees
     * whatever those collections hold at that moment.
     */
    public final List playlists;
    /**
     * May be null, and it is forwarded without a check.
     */
    public final Integer selectedPlaylistId;
    public final Map playlistCovers;
    public final Function1 onPlaylistSelect;
    public final Function0 onCreatePlaylist;
    /**
     * Speed and sleep minutes are forwarded exactly as captured, next to their callbacks.
     */
    public final float speed;
    public final Function1 onSpeedChange;
    public final int sleepMinutes;
    public final Function1 onSleepTimerSelect;
    public final String customLabel;
    public final String offLabel;
    public final Function0 onClose;
    public final Function0 onShareLink;
    public final Function0 onDownload;
    public final Function0 onShareCard;
    public final Function0 onShareAudio;
    public final Function0 onVideoDownload;
    public final Function0 onVideoRender;
    public final boolean videoBusy;
    public final String videoStatus;
    public final boolean videoReady;
    public final Function0 onSaveCover;
    public final Function0 onCustomSleepTimer;
    /**
     * Changed flags of the original call; only this single mask is kept, and invoke sets its force
     * bit before passing it on.
     */
    public final int changed;

    public MoreSheetContentRestart(boolean dark, long titleColor, long closeColor, long dividerColor, long accentColor, long highlightColor, List playlists, Integer selectedPlaylistId, Map playlistCovers, Function1 onPlaylistSelect, Function0 onCreatePlaylist, float speed, Function1 onSpeedChange, int sleepMinutes, Function1 onSleepTimerSelect, String customLabel, String offLabel, Function0 onClose, Function0 onShareLink, Function0 onDownload, Function0 onShareCard, Function0 onShareAudio, Function0 onVideoDownload, Function0 onVideoRender, boolean videoBusy, String videoStatus, boolean videoReady, Function0 onSaveCover, Function0 onCustomSleepTimer, int changed) {
        this.dark = dark;
        this.titleColor = titleColor;
        this.closeColor = closeColor;
        this.dividerColor = dividerColor;
        this.accentColor = accentColor;
        this.highlightColor = highlightColor;
        this.playlists = playlists;
        this.selectedPlaylistId = selectedPlaylistId;
        this.playlistCovers = playlistCovers;
        this.onPlaylistSelect = onPlaylistSelect;
        this.onCreatePlaylist = onCreatePlaylist;
        this.speed = speed;
        this.onSpeedChange = onSpeedChange;
        this.sleepMinutes = sleepMinutes;
        this.onSleepTimerSelect = onSleepTimerSelect;
        this.customLabel = customLabel;
        this.offLabel = offLabel;
        this.onClose = onClose;
        this.onShareLink = onShareLink;
        this.onDownload = onDownload;
        this.onShareCard = onShareCard;
        this.onShareAudio = onShareAudio;
        this.onVideoDownload = onVideoDownload;
        this.onVideoRender = onVideoRender;
        this.videoBusy = videoBusy;
        this.videoStatus = videoStatus;
        this.videoReady = videoReady;
        this.onSaveCover = onSaveCover;
        this.onCustomSleepTimer = onCustomSleepTimer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The composer comes in as Object and is cast. Calling updateChangedFlags(changed | 1)
        // makes the content run its body rather than skip, with the other bits adjusted for a
        // restart.
        MusicPlayerComponents.MoreOptionsContent(this.dark, this.titleColor, this.closeColor, this.dividerColor, this.accentColor, this.highlightColor, this.playlists, this.selectedPlaylistId, this.playlistCovers, this.onPlaylistSelect, this.onCreatePlaylist, this.speed, this.onSpeedChange, this.sleepMinutes, this.onSleepTimerSelect, this.customLabel, this.offLabel, this.onClose, this.onShareLink, this.onDownload, this.onShareCard, this.onShareAudio, this.onVideoDownload, this.onVideoRender, this.videoBusy, this.videoStatus, this.videoReady, this.onSaveCover, this.onCustomSleepTimer, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
