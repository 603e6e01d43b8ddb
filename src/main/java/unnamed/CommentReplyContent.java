/*
 * Composable invoker that draws one of two list items, chosen by a mode byte fixed at
 * construction. Mode 0 casts the stored slots to a comment reply, its context and two callbacks,
 * then calls ReplyItem. Every other mode treats the slots as an icon, a title, a subtitle and a
 * click action for IconTextItem.
 */
package unnamed;

import com.dorratix.music.data.api.CommentReply;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentReplyContent implements Function2 {

    // Selects which of the two composable bodies runs in h().
    public final byte switchCase;
    public final Object slotA;
    public final Object slotB;
    public final Object slotC;
    public final sk1 slotD;
    /**
     * Holds the constructor's int mask narrowed to short, so values outside the short range wrap
     * around.
     */
    public final short slotE;

    public CommentReplyContent(Object first, Object second, Object third, sk1 callback, int changed, byte mode) {
        this.switchCase = mode;
        this.slotA = first;
        this.slotB = second;
        this.slotC = third;
        this.slotD = callback;
        this.slotE = (short) changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        short changed = this.slotE;
        switch (this.switchCase) {
            case 0: {
                CommentReply reply = (CommentReply) this.slotA;
                ReplyContext context = (ReplyContext) this.slotB;
                Function1 firstAction = (Function1) this.slotC;
                Function1 secondAction = (Function1) this.slotD;
                Composer composer = (Composer) composerObj;
                CommentItemsKt.ReplyItem(reply, context, firstAction, secondAction, composer, h51.e0(changed | 1));
                return unit;
            }
            default: {
                iz1 icon = (iz1) this.slotA;
                String title = (String) this.slotB;
                String subtitle = (String) this.slotC;
                Function0 onClick = (Function0) this.slotD;
                Composer composer = (Composer) composerObj;
                IconTextItemKt.IconTextItem(icon, title, subtitle, onClick, composer, h51.e0(changed | 1));
                return unit;
            }
        }
    }
}
