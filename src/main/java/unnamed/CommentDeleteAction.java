package unnamed;

import com.dorratix.music.data.api.CommentItem;
import com.dorratix.music.data.api.CommentReply;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Delete tap on a comment (kind 17) or on a reply (kind 18): reports the delete target to the
 * callback (moved out of SwitchTask, whose other kinds are Compose and camera internals).
 */
public final class CommentDeleteAction implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public CommentDeleteAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            // Reports a top-level comment to the callback with the flag true, its id and its reply
            // count.
            case 17:
                {
                    Function1 callback = (Function1) first;
                    CommentItem item = (CommentItem) second;
                    callback.invoke(new CommentDeleteTarget(true, item.id, item.replyCount));
                    return unit;
                }
            // Reports a reply the same way, with the flag false and a count of 0.
            default:
                {
                    Function1 callback = (Function1) first;
                    CommentReply reply = (CommentReply) second;
                    callback.invoke(new CommentDeleteTarget(false, reply.id, 0));
                    return unit;
                }
        }
    }
}
