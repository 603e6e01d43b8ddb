/*
 * Captures every argument of a comment row and, when the composer invokes it, renders the row
 * through MusicComposeUtils.renderCommentBody with that composer. The flags value is recomputed on
 * each call by ComposerUtils.e0 from flags with bit 0 set, while the other captured fields are
 * passed through unchanged in their stored order.
 */
package unnamed;

import com.dorratix.music.data.api.CommentUser;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentItem2 implements Function2 {
    public final String content;
    public final int likeCount;
    public final String userName;
    public final String userAvatar;
    public final String time;
    public final id0 replyState;
    public final boolean liked;
    public final Function0 onLike;
    public final Function0 onReply;
    public final CommentUser user;
    public final float ratio;
    public final Modifier modifier;
    public final int flags;
    public final short shortFlags;

    public CommentItem2(String content, int likeCount, String userName, String userAvatar, String time, id0 replyState, boolean liked, Function0 onLike, Function0 onReply, CommentUser user, float ratio, Modifier modifier, int flags, int shortFlags) {
        this.content = content;
        this.likeCount = likeCount;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.time = time;
        this.replyState = replyState;
        this.liked = liked;
        this.onLike = onLike;
        this.onReply = onReply;
        this.user = user;
        this.ratio = ratio;
        this.modifier = modifier;
        this.flags = flags;
        // Only the low 16 bits of the int survive the narrowing cast, so 40000 is stored as
        // -25536.
        this.shortFlags = (short) shortFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer; any other type fails the cast with
        // ClassCastException before anything is drawn.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        int updatedFlags = ComposerUtils.e0(flags | 1);
        MusicComposeUtils.renderCommentBody(this.content, this.likeCount, this.userName, this.userAvatar, this.time, this.replyState,
                this.liked, this.onLike, this.onReply, this.user, this.ratio, this.modifier, composer, updatedFlags, shortFlags);
        return Unit.a;
    }
}
