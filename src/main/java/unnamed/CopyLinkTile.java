/*
 * Compose content lambda that shows a share tile with the copy-link icon and the localized
 * copy_link text in the given colours, handing onClick on to ShareActionItem.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CopyLinkTile implements Function3 {
    public final long highlightColor;
    public final long labelColor;
    public final Function0 onClick;

    public CopyLinkTile(long highlightColor, long labelColor, Function0 onClick) {
        this.highlightColor = highlightColor;
        this.labelColor = labelColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // The first argument is ignored; the third is the Compose changed bitmask.
        int i = (Integer) obj3;
        // The first test is false only when i & 0x11 equals 16, e.g. i = 16 or 48; the composer
        // may then skip and jump to the group end instead of emitting the tile.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            MusicPlayerComponents.ShareActionItem(R.drawable.copy_link, StringResources_androidKt.stringResource(R.string.copy_link, composer, 0), this.highlightColor, this.labelColor, false, this.onClick, composer, 0, 33);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
