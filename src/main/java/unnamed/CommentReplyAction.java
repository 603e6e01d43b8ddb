/*
 * Runs on a reply tap. It resolves a display name and an id for the comment or reply it holds and
 * passes them as a ReplyTarget to the callback stored in receiver.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import com.dorratix.music.data.api.CommentItem;
import com.dorratix.music.data.api.CommentReply;
import com.dorratix.music.data.api.CommentUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Reply tap on a comment (kind 3) or on a reply (kind 4): hands the reply target, the author's
 * nickname and the id, to the handler (moved out of DispatchTask2, whose other kinds are Compose
 * internals).
 */
public final class CommentReplyAction implements Function0 {
    public final byte kind;
    public final Object receiver;
    public final Object argument;
    public final Object context;

    public CommentReplyAction(Object receiver, Object argument, Object context, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Kind 3 reads a CommentItem. Any other kind is treated as a CommentReply, so a mismatched
        // kind fails with a ClassCastException on the cast.
        switch (this.kind) {
        case 3: {
            Function1 handler = (Function1) this.receiver;
            CommentItem item = (CommentItem) this.argument;
            Context appContext = (Context) this.context;
            int commentId = item.id;
            CommentUser user = item.user;
            // A missing user and a missing nickname both become the empty string, which counts as
            // blank.
            String str = user != null ? user.nickname : null;
            if (str == null) str = "";
            // For example, a nickname of only spaces is also blank and is replaced by the
            // comment_title string from the stored context.
            if (StringsKt.isBlank(str)) {
                str = appContext.getString(R.string.comment_title);
            }
            handler.invoke(new ReplyTarget(str, commentId));
            return Unit.INSTANCE;
        }
        default: {
            Function1 handler = (Function1) this.receiver;
            CommentReply reply = (CommentReply) this.argument;
            Context appContext = (Context) this.context;
            int replyId = reply.id;
            CommentUser user = reply.user;
            String str = user != null ? user.nickname : null;
            if (str == null) str = "";
            if (StringsKt.isBlank(str)) {
                str = appContext.getString(R.string.comment_title);
            }
            // This branch uses the same fallback as the comment branch; only the source of the id
            // differs.
            handler.invoke(new ReplyTarget(str, replyId));
            return Unit.INSTANCE;
        }
        }
    }
}
