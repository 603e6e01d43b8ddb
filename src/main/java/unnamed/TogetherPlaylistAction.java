/*
 * Wraps a callback that takes a playlist entry id as a no-argument Function0. Invoking it passes
 * item.entryId to the callback and returns Unit.INSTANCE.
 */
package unnamed;

import com.dorratix.music.data.api.TogetherPlaylistItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TogetherPlaylistAction implements Function0 {
    public final Function1 callback;
    public final TogetherPlaylistItem item;
    public final byte type;

    public TogetherPlaylistAction(Function1 callback, TogetherPlaylistItem item, byte type) {
        this.type = type;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        TogetherPlaylistItem item = this.item;
        Function1 callback = this.callback;
        // Both branches make the same call, so every type value gives the same result.
        switch (type) {
            case 0:
                {
                    callback.invoke(item.entryId);
                    return unit;
                }
            default:
                {
                    callback.invoke(item.entryId);
                    return unit;
                }
        }
    }
}
