/*
 * Composable lambda that captures everything needed for one comment row. When invoked with a
 * composer and an Integer, it calls CommentComponentsKt.CommentItemContent with the captured
 * values, freshly derived change flags and the stored flags, then returns Unit.a.
 */
package unnamed;

import com.dorratix.music.data.api.CommentUser;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentRowContent implements Function2 {
    public final String id;
    public final int position;
    public final String primaryText;
    public final String secondaryText;
    public final String thumbnailUrl;
    public final CommentColors source;
    public final boolean liked;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final CommentUser user;
    public final float rating;
    public final Modifier modifier;
    public final short flags;

    public CommentRowContent(String id, int position, String primaryText, String secondaryText, String thumbnailUrl, CommentColors source, boolean liked, Function0 onClick, Function0 onLongClick, CommentUser user, float rating, Modifier modifier, int i, int flags) {
        this.id = id;
        this.position = position;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.thumbnailUrl = thumbnailUrl;
        this.source = source;
        this.liked = liked;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.user = user;
        this.rating = rating;
        this.modifier = modifier;
        // Narrowing keeps only the low 16 bits; for example, 0x10001 becomes 1.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
        CommentComponentsKt.CommentItemContent(id, position, primaryText, secondaryText, thumbnailUrl, source, liked, onClick, onLongClick, user, rating, modifier, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
