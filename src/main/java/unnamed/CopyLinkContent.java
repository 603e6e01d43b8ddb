/*
 * Draws a single "copy link" row with an icon and a label. The click action is a
 * PlaylistShareAction built from the context, link, link type and callback. The action is kept in
 * the composer's remembered slot and rebuilt only when one of those four inputs changes.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class CopyLinkContent implements Function3 {
    public final long backgroundColor;
    public final long contentColor;
    public final Context context;
    public final String linkUrl;
    /**
     * Passed to the action together with the URL; it is also one of the inputs whose change causes
     * the action to be rebuilt.
     */
    public final int linkType;
    public final Function0 onCopied;

    public CopyLinkContent(long backgroundColor, long contentColor, Context context, String linkUrl, int linkType,
            Function0 onCopied) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.context = context;
        this.linkUrl = linkUrl;
        this.linkType = linkType;
        this.onCopied = onCopied;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Integer icon = R.drawable.copy_link;
            String label = StringResources_androidKt.stringResource(R.string.copy_link, composer, 0);
            Context context = this.context;
            // The four change checks are ORed, not short-circuited, so the composer records every
            // input on each pass, even after one has already reported a change.
            boolean contextChanged = composer.changedInstance(context);
            String linkUrl = this.linkUrl;
            boolean urlChanged = contextChanged | composer.changed(linkUrl);
            int linkType = this.linkType;
            boolean typeChanged = urlChanged | composer.changed(linkType);
            Function0 onCopied = this.onCopied;
            boolean anyChanged = typeChanged | composer.changed(onCopied);
            // Click action is remembered until one of its inputs changes
            Object remembered = composer.rememberedValue();
            // The slot holds the EMPTY marker on first composition, so the action is built at
            // least once even when no input reports a change.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                PlaylistShareAction action = new PlaylistShareAction(context, onCopied, linkUrl, linkType, (byte) 0);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            Function0 onClick = (Function0) remembered;
            // The row gets the field colours directly; enabled is left to its default.
            MusicPlayerComponents.ShareActionItem(icon, label, backgroundColor, contentColor, false, onClick, composer, 0, 33);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
