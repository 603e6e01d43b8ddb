/*
 * Keeps the playlist info, the selection flag, the fallback cover, the click callback and the
 * changed flags of one PlaylistChip call. It redraws that chip from them when the runtime invokes
 * it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorratix.music.data.api.PlaylistInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PlaylistChip: runs it again with the arguments it was called with.
 */
public final class PlaylistChipRestart implements Function2 {
    public final PlaylistInfo info;
    public final boolean selected;
    public final String fallbackCover;
    public final Function0 onClick;
    public final int changed;

    public PlaylistChipRestart(PlaylistInfo info, boolean selected, String fallbackCover, Function0 onClick, int changed) {
        this.info = info;
        this.selected = selected;
        this.fallbackCover = fallbackCover;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The force argument is ignored here too. Setting the lowest bit of the saved changed
        // flags makes the chip recompose instead of being skipped.
        MusicPlayerComponents.PlaylistChip(this.info, this.selected, this.fallbackCover, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
