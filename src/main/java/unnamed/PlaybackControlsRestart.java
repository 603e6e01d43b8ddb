/*
 * Holds the arguments of one MusicPlayerComponents.PlaybackControls call so Compose can run that
 * call again when its restart scope is invalidated. The composer hands invoke itself and a second
 * value; invoke ignores the second, calls PlaybackControls with the stored arguments and the new
 * composer, and returns Unit. The fields are final, so each restart repeats the arguments of the
 * call that created the instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PlaybackControls: runs it again with the arguments it was called with.
 */
public final class PlaybackControlsRestart implements Function2 {
    public final boolean isPlaying;
    public final boolean isLoading;
    public final String playUrl;
    public final PlayMode playMode;
    public final boolean isFavorite;
    public final boolean compact;
    public final Function0 onPlayPause;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onFavorite;
    public final Function0 onPlayModeChange;
    /**
     * The caller's changed flags; on restart bit 0 is ORed in and the result goes through
     * updateChangedFlags, so the rerun is forced rather than skipped.
     */
    public final int changed;
    public final int defaults;

    public PlaybackControlsRestart(boolean isPlaying, boolean isLoading, String playUrl, PlayMode playMode, boolean isFavorite, boolean compact, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onFavorite, Function0 onPlayModeChange, int changed, int defaults) {
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.playUrl = playUrl;
        this.playMode = playMode;
        this.isFavorite = isFavorite;
        this.compact = compact;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onFavorite = onFavorite;
        this.onPlayModeChange = onPlayModeChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        MusicPlayerComponents.PlaybackControls(this.isPlaying, this.isLoading, this.playUrl, this.playMode, this.isFavorite, this.compact, this.onPlayPause, this.onPrevious, this.onNext, this.onFavorite, this.onPlayModeChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
