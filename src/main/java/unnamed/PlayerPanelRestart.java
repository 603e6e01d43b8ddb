/*
 * Each field keeps one argument of a single PlayerPanel call, set once in the constructor and
 * never reassigned. The Compose runtime later calls invoke with a composer and a force argument,
 * and invoke replays the call into PlayerPanel with the same values. The force argument is
 * ignored. The stored change bits are rewritten so that the replay re-runs PlayerPanel's body
 * instead of skipping it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PlayerPanel: runs it again with the arguments it was called with.
 */
public final class PlayerPanelRestart implements Function2 {
    public final Modifier modifier;
    public final boolean landscape;
    public final boolean dark;
    /**
     * The State object itself is kept, not a position read from it, so the replayed panel reads
     * whatever position the state holds at that moment.
     */
    public final State positionState;
    /**
     * The song's length, passed through unchanged; the panel gets it as a plain long, not as a
     * state.
     */
    public final long duration;
    public final boolean isLoading;
    public final boolean isBuffering;
    public final boolean isPlaying;
    public final String playUrl;
    public final PlayMode playMode;
    public final boolean isFavorite;
    public final boolean desktopLyricEnabled;
    public final AudioQuality quality;
    public final String currentQuality;
    public final Function1 onSeek;
    public final Function0 onPlayPause;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onFavorite;
    public final Function0 onPlaylistClick;
    public final Function0 onPlayModeChange;
    public final Function1 onQualitySelect;
    public final Function0 onDesktopLyricToggle;
    /**
     * The caller's change flags for this call, kept as they were passed; invoke derives the
     * replay's flags from them.
     */
    public final int changed;

    public PlayerPanelRestart(Modifier modifier, boolean landscape, boolean dark, State positionState, long duration, boolean isLoading, boolean isBuffering, boolean isPlaying, String playUrl, PlayMode playMode, boolean isFavorite, boolean desktopLyricEnabled, AudioQuality quality, String currentQuality, Function1 onSeek, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onFavorite, Function0 onPlaylistClick, Function0 onPlayModeChange, Function1 onQualitySelect, Function0 onDesktopLyricToggle, int changed) {
        this.modifier = modifier;
        this.landscape = landscape;
        this.dark = dark;
        this.positionState = positionState;
        this.duration = duration;
        this.isLoading = isLoading;
        this.isBuffering = isBuffering;
        this.isPlaying = isPlaying;
        this.playUrl = playUrl;
        this.playMode = playMode;
        this.isFavorite = isFavorite;
        this.desktopLyricEnabled = desktopLyricEnabled;
        this.quality = quality;
        this.currentQuality = currentQuality;
        this.onSeek = onSeek;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onFavorite = onFavorite;
        this.onPlaylistClick = onPlaylistClick;
        this.onPlayModeChange = onPlayModeChange;
        this.onQualitySelect = onQualitySelect;
        this.onDesktopLyricToggle = onDesktopLyricToggle;
        this.changed = changed;
    }

    /**
     * The composer comes in as an Object and is cast. The return value is Unit.INSTANCE because
     * Function2 must return an Object.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting the lowest bit before updateChangedFlags marks the call as forced, so
        // PlayerPanel recomposes even when none of its arguments changed.
        MusicPlayerComponents.PlayerPanel(this.modifier, this.landscape, this.dark, this.positionState, this.duration, this.isLoading, this.isBuffering, this.isPlaying, this.playUrl, this.playMode, this.isFavorite, this.desktopLyricEnabled, this.quality, this.currentQuality, this.onSeek, this.onPlayPause, this.onPrevious, this.onNext, this.onFavorite, this.onPlaylistClick, this.onPlayModeChange, this.onQualitySelect, this.onDesktopLyricToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
