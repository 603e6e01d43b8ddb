/*
 * A one-argument function that ignores its argument and returns a new PlaybackAction bound to the
 * stored session, with the byte chosen from kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MappingAction implements Function1 {
    public final byte kind;
    public final PlaybackSession session;

    public MappingAction(PlaybackSession playbackSession, byte kind) {
        this.kind = kind;
        this.session = playbackSession;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 maps to byte 1, and every other kind maps to byte 0.
        switch (this.kind) {
            case 0:
                return new PlaybackAction(this.session, (byte) 1);
            default:
                return new PlaybackAction(this.session, (byte) 0);
        }
    }
}
