/*
 * Re-runs MusicPlayerComponents.PlayerScreen when Compose restarts it. The restart reuses the
 * music and the two callbacks this object was built with, and uses the composer that invoke is
 * handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorratix.music.data.model.Music;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PlayerScreen: runs it again with the arguments it was called with.
 */
public final class PlayerScreenRestart implements Function2 {
    public final Music music;
    public final Function0 onBack;
    public final Function0 onNavigate;
    /**
     * The changed flags of the first PlayerScreen call, kept so that the re-run can pass them on.
     */
    public final int changed;
    public final byte kind;

    public PlayerScreenRestart(Music music, Function0 onBack, Function0 onNavigate, int changed, byte kind) {
        this.music = music;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The changed flags are or-ed with 1 and passed through updateChangedFlags before the
        // call, and the force argument is not read.
        MusicPlayerComponents.PlayerScreen(this.music, this.onBack, this.onNavigate, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
