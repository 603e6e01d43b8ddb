/*
 * Composes the share-playlist panel as a column: a title from string resources, a spacer, an
 * option row built by ShareOptionsContent, another spacer, a divider and a full-width button. The
 * captured colors, context, playlist name, count and shape are handed on to the child lambdas. The
 * Function0 held in contentModifier serves as the click handler for both the option row and the
 * button.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

// Share-playlist panel: title, option row, divider and button.
public final class SharePlaylistContent implements Function2 {
    public final MusicStyle colorScheme;
    public final CoroutineScope shape;
    public final long contentColor;
    public final Function0 contentModifier;
    public final int count;
    public final long iconColor;
    public final long backgroundColor;
    public final long trackColor;
    public final Context context;
    public final String playlistName;
    public final boolean isShared;

    public SharePlaylistContent(boolean isShared, MusicStyle colorScheme, long contentColor, Function0 contentModifier, long backgroundColor, Context context, String playlistName, int count, CoroutineScope shape, long iconColor, long trackColor) {
        this.isShared = isShared;
        this.colorScheme = colorScheme;
        this.contentColor = contentColor;
        this.contentModifier = contentModifier;
        this.backgroundColor = backgroundColor;
        this.context = context;
        this.playlistName = playlistName;
        this.count = count;
        this.shape = shape;
        this.iconColor = iconColor;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The body runs only when composer.S accepts. Its second argument is false exactly when
        // the low two bits of changed equal 2, so changed 2 gives false and 3 gives true. When it
        // declines, composer.V is called and nothing is emitted.
        if (composer.shouldExecute((((Number) changed).intValue() & 3) != 2, ((Number) changed).intValue() & 1)) {
            Modifier base = Modifier.Companion;
            // The column fills the full width and is padded by 12 and 8 through padSymmetric.
            Modifier modifier = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 12.0F, 8.0F);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            modifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            // Policy, locals and key hash are written before the reconcile step, and the modifier
            // after it.
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            String title = StringResources_androidKt.stringResource(R.string.share_playlist, composer, 0);
            long fontSize = Units.sp(18);
            FontWeight fontFamily = FontWeight.Companion.getSemiBold();
            long textColor;
            // Shared playlists draw the title in a fixed color at 0.95 alpha; otherwise the color
            // scheme's text color is used.
            if (this.isShared) {
                textColor = Colors.withAlpha(0.95F, -4238664569716736L);
            } else {
                textColor = this.colorScheme.primaryColor;
            }

            Texts.Text(title, Modifiers.padding(base, 4.0F, 4.0F), textColor, fontSize, fontFamily, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
            SpacerKt.Spacer(Modifiers.height(base, 8.0F), composer, 0);
            Function0 onClick = this.contentModifier;
            // The option row receives the background, context, name, count, click handler, shape
            // and icon color. Its click handler is the same Function0 the button below uses.
            ShareSheets.row(Modifiers.padding(base, 4.0F, 0.0F, 2), (Function3) ComposableLambdaKt.rememberComposableLambda(1784543518, true, new ShareOptionsContent(this.backgroundColor, this.context, this.playlistName, this.count, onClick, this.shape, this.iconColor), composer, 54), composer, 54);
            SpacerKt.Spacer(Modifiers.height(base, 8.0F), composer, 0);
            // The divider between the option row and the button is drawn in contentColor.
            ShareSheets.divider(this.contentColor, composer);
            // The button spans the full width, and its content is a ColoredContent built from
            // trackColor.
            ButtonKt.Button(onClick, SizeKt.fillMaxWidth(base, 1.0F), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1743680066, true, new ColoredContent((byte) 3, this.trackColor), composer, 54), composer, 805306416, 508);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
