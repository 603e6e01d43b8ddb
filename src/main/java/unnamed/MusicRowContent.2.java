/*
 * Restart block for a music row. Each invocation calls MusicRowRenderer.musicRow again with the
 * captured music, index, selection and playing flags, colors, long-click callback and content. It
 * passes the stored flags with bit 1 set and run through updateChangedFlags.
 */
package unnamed;

import com.dorratix.music.data.model.Music;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MusicRowContent implements Function2 {
    public final Function2 content;
    public final ColorScheme colors;
    public final int flags;
    public final int index;
    public final boolean isPlaying;
    public final boolean isSelected;
    public final Music music;
    public final Function0 onLongClick;

    public MusicRowContent(Music music, int i, boolean z, boolean z2, ColorScheme colorScheme, Function0 function0, Function2 function2, int i2) {
        this.music = music;
        this.index = i;
        this.isSelected = z;
        this.isPlaying = z2;
        this.colors = colorScheme;
        this.onLongClick = function0;
        this.content = function2;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MusicRowRenderer.musicRow(this.music, this.index, this.isSelected, this.isPlaying, this.colors, this.onLongClick, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
