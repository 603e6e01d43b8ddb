/*
 * Keeps the music item, modifier and changed flags of one AlbumCover call so the composer can
 * replay that call when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.dorratix.music.data.model.Music;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AlbumCover: runs it again with the arguments it was called with.
 */
public final class CoverRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final Music music;
    public final Modifier modifier;

    public CoverRestart(byte kind, int changed, Music music, Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.music = music;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The composer arrives as the first argument, and ORing 1 into the saved flags sets bit 0,
        // the execute hint, before updateChangedFlags adapts them for the rerun.
        MusicPlayerComponents.AlbumCover(this.music, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
