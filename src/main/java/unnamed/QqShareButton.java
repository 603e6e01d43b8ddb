/*
 * Composable content for a share entry. When the composer does not skip, it builds a label from a
 * string resource and a fixed color. It remembers a ShareClickAction built from the scope,
 * callback, context, url and style, then passes all of these with the drawable icon and shareId to
 * ShareActionItem. When skipping, it jumps to the end of the group.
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
import kotlinx.coroutines.CoroutineScope;

public final class QqShareButton implements Function3 {
    public final long shareId;
    public final CoroutineScope shareData;
    public final Function0 onShare;
    public final Context context;
    public final String url;
    public final int shareStyle;

    public QqShareButton(long shareId, CoroutineScope shareData, Function0 onShare, Context context, String url, int shareStyle) {
        this.shareId = shareId;
        this.shareData = shareData;
        this.onShare = onShare;
        this.context = context;
        this.url = url;
        this.shareStyle = shareStyle;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        ColumnScope scope = (ColumnScope) scopeValue;
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // The first argument is false only when bit 4 of changed is set and bit 0 is clear; for
        // example, 16 gives false and 17 gives true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Integer icon = R.drawable.qq;
            String label = StringResources_androidKt.stringResource(R.string.share_to_qq, composer, 0);
            long color = Colors.fromArgb(4279416821L);
            CoroutineScope shareData = this.shareData;
            boolean invalid = composer.changedInstance(shareData);
            Function0 onShare = this.onShare;
            // The non-short-circuit | makes every changed and changedInstance call run, so each
            // input is compared and recorded by the composer even after an earlier one has
            // differed.
            invalid = invalid | composer.changed(onShare);
            Context context = this.context;
            invalid = invalid | composer.changedInstance(context);
            String url = this.url;
            invalid = invalid | composer.changed(url);
            int shareStyle = this.shareStyle;
            invalid = invalid | composer.changed(shareStyle);
            Object remembered = composer.rememberedValue();
            // A new ShareClickAction is built only when an input changed or nothing has been
            // remembered yet; otherwise the stored one is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ShareClickAction shareClickAction = new ShareClickAction(shareData, onShare, context, url, shareStyle);
                composer.updateRememberedValue(shareClickAction);
                remembered = shareClickAction;
            }
            Function0 onClick = (Function0) remembered;
            MusicPlayerComponents.ShareActionItem(icon, label, color, this.shareId, false, onClick, composer, 3072, 33);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
