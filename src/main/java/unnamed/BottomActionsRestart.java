/*
 * Stores one call's arguments to BottomActions so the composer can run that call again later. The
 * composer invokes this object as a two-argument function, passing itself first. Invoke then
 * repeats the stored call into that composer. The fields are final, so each replay uses exactly
 * the values from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of BottomActions: runs it again with the arguments it was called with.
 */
public final class BottomActionsRestart implements Function2 {
    public final boolean dark;
    public final boolean desktopLyricEnabled;
    public final AudioQuality quality;
    public final String currentQuality;
    public final boolean compact;
    public final Function0 onPlaylistClick;
    public final Function1 onQualitySelect;
    public final Function0 onDesktopLyricToggle;
    /**
     * The caller's changed mask is stored as given. Each replay sets its lowest bit and passes it
     * through updateChangedFlags before handing it to BottomActions.
     */
    public final int changed;
    /**
     * The defaults mask goes back to BottomActions unchanged on every replay, so each parameter is
     * treated the same way as on the first call.
     */
    public final int defaults;

    public BottomActionsRestart(boolean dark, boolean desktopLyricEnabled, AudioQuality quality, String currentQuality, boolean compact, Function0 onPlaylistClick, Function1 onQualitySelect, Function0 onDesktopLyricToggle, int changed, int defaults) {
        this.dark = dark;
        this.desktopLyricEnabled = desktopLyricEnabled;
        this.quality = quality;
        this.currentQuality = currentQuality;
        this.compact = compact;
        this.onPlaylistClick = onPlaylistClick;
        this.onQualitySelect = onQualitySelect;
        this.onDesktopLyricToggle = onDesktopLyricToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The second argument is ignored. The first is cast to Composer, so any other object fails
        // with a ClassCastException.
        MusicPlayerComponents.BottomActions(this.dark, this.desktopLyricEnabled, this.quality, this.currentQuality, this.compact, this.onPlaylistClick, this.onQualitySelect, this.onDesktopLyricToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
