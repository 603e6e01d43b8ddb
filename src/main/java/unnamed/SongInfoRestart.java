/*
 * Holds one song and the caller's change flags so the composition runtime can rerun
 * MusicPlayerComponents.SongInfo on its own; invoke ignores its second argument and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorratix.music.data.model.Music;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SongInfo: runs it again with the arguments it was called with.
 */
public final class SongInfoRestart implements Function2 {
    public final Music music;
    public final int changed;
    public final byte kind;

    public SongInfoRestart(Music music, int changed, byte kind) {
        this.music = music;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing 1 sets the low change bit, which makes SongInfo run its body again instead of
        // skipping; updateChangedFlags then adjusts the remaining saved bits for the rerun.
        MusicPlayerComponents.SongInfo(this.music, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
