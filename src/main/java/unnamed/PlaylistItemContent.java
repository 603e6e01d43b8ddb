/*
 * Captures every argument of one MusicPlayerComponents.showPlaylistAndLyricButtons call, so that
 * the same call can be replayed later against whatever Composer invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaylistItemContent implements Function2 {

    public final boolean enabled;
    public final boolean visible;
    public final Modifier3 modifier;
    public final String title;
    public final boolean selected;
    public final Function0 onClick;
    public final ActionHandler trailing;
    public final Function0 leading;
    public final int changed;
    public final byte defaultBits;

    public PlaylistItemContent(boolean enabled, boolean visible, Modifier3 modifier, String title, boolean selected, Function0 onClick, ActionHandler trailing, Function0 leading, int changed, int defaultBits) {
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.trailing = trailing;
        this.leading = leading;
        this.changed = changed;
        // Only the low 8 bits survive the narrowing, e.g. 0x1FF becomes -1.
        this.defaultBits = (byte) defaultBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The lowest bit is forced on before conversion, e.g. changed 6 becomes 7, while every
        // other argument is passed exactly as captured.
        MusicPlayerComponents.showPlaylistAndLyricButtons(this.enabled, this.visible, this.modifier, this.title, this.selected, this.onClick, this.trailing, this.leading, composer, ComposerUtils.computeChangedBits(this.changed | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
