/*
 * Zero-argument callback that passes one playlist item to a one-argument handler and returns Unit.
 * Kinds 0 and 1 convert the item with PlaylistScreen.toItem first, and every other kind hands over
 * the PlaylistMusic itself.
 */
package unnamed;

import com.dorratix.music.data.api.PlaylistMusic;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaylistMusicProvider implements Function0 {
    public final byte kind;
    public final Function1 $toItem;
    public final PlaylistMusic $item;

    public PlaylistMusicProvider(Function1 actionHandler, PlaylistMusic playlistMusic, byte b) {
        this.kind = b;
        this.$toItem = actionHandler;
        this.$item = playlistMusic;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$toItem.invoke(PlaylistScreen.toItem(this.$item));
                break;
            case 1:
                this.$toItem.invoke(PlaylistScreen.toItem(this.$item));
                break;
            // Covers every byte except 0 and 1, negative values included.
            default:
                this.$toItem.invoke(this.$item);
                break;
        }
        return Unit.INSTANCE;
    }
}
