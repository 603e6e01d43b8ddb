/*
 * Restartable composable call for musicContent: it captures the music item, the action, three
 * insets and the caller's changed mask, and replays them whenever the composer invokes it again.
 */
package unnamed;

import com.dorratix.music.data.model.Music;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MusicContent implements Function2 {
    public final Function0 content;
    public final int changed;
    public final Music music;
    public final float bottomInset;
    public final float leftInset;
    public final float topInset;

    public MusicContent(Music music, Function0 action, float f, float f2, float f3, int i) {
        this.music = music;
        this.content = action;
        this.leftInset = f;
        this.topInset = f2;
        this.bottomInset = f3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags receives the stored mask with bit 0 set, so the replayed call gets
        // flags derived from the original call rather than from the int passed in here.
        Components.musicContent(this.music, this.content, this.leftInset, this.topInset, this.bottomInset, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
