/*
 * Renders one share chip inside a column: a fixed icon and label that, when tapped, runs a
 * PlaylistShareAction built from the captured context, share text, share id and onDone callback.
 * The action object is remembered in the composer and rebuilt only when one of its inputs changes.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class ShareCardLambda implements Function3 {
    public final long color;
    public final Function0 onDone;
    public final Context context;
    public final String shareText;
    public final int shareId;

    /**
     * The constructor takes the color first and the callback last, which differs from the field
     * order, so callers must follow this parameter order.
     */
    public ShareCardLambda(long j, Context context, String str, int i, Function0 function0) {
        this.onDone = function0;
        this.context = context;
        this.shareText = str;
        this.shareId = i;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // Flags 16 call shouldExecute(0, false) and flags 17 call shouldExecute(1, true). When it
        // returns false, the whole group is skipped.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Integer valueOf = Integer.valueOf(R.drawable.twitter);
            String stringResource = StringResources_androidKt.stringResource(R.string.share_to_twitter, composer, 0);
            Context context = this.context;
            // Context is compared by instance and the others by value. Any reported change, or an
            // empty slot on first composition, replaces the remembered action.
            boolean changed = composer.changedInstance(context);
            String str = this.shareText;
            boolean changed2 = changed | composer.changed(str);
            int i2 = this.shareId;
            boolean changed3 = changed2 | composer.changed(i2);
            Function0 function0 = this.onDone;
            boolean changed4 = changed3 | composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            if (changed4 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PlaylistShareAction(context, function0, str, i2, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            MusicPlayerComponents.ShareActionItem(valueOf, stringResource, -63716758959161344L, this.color, false,
                    (Function0) rememberedValue, composer, 3072, 33);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
