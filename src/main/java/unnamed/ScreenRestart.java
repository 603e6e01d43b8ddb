/*
 * Compose keeps one instance per UploadMusicSheet call and invokes it when that scope must
 * recompose; the five stored arguments go back unchanged, so the sheet redraws with the same
 * backdrop, callbacks, token and user id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UploadMusicSheet: runs it again with the arguments it was called with.
 */
public final class ScreenRestart implements Function2 {
    public final BackgroundLayer backdrop;
    public final Function0 onDismiss;
    public final Function0 onUploaded;
    public final String token;
    public final int userId;
    public final int changed;

    public ScreenRestart(BackgroundLayer backdrop, Function0 onDismiss, Function0 onUploaded, String token, int userId, int changed) {
        this.backdrop = backdrop;
        this.onDismiss = onDismiss;
        this.onUploaded = onUploaded;
        this.token = token;
        this.userId = userId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // changed | 1 sets the force bit so the sheet runs its body instead of skipping, and
        // updateChangedFlags adjusts the remaining flags; force itself is not read.
        UploadedMusicScreens.UploadMusicSheet(this.backdrop, this.onDismiss, this.onUploaded, this.token, this.userId, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
