/*
 * Draws a centered column for an update download. It holds a 64-size gradient box with the
 * download drawable, a title, a progress bar, a bytes line and, when the total is known, a percent
 * line. A positive totalBytes selects the determinate bar from LinearProgressIndicator, the two-value string and the
 * percent line. Zero or negative selects the indeterminate one, which takes no progress value, and the bytes-only
 * string. The column and the icon box are emitted with the same policy, locals, hash and modifier
 * setter sequence.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;

public final class DownloadProgressContent implements Function2 {
    public final long totalBytes;
    public final long downloadedBytes;
    public final Context context;
    public final boolean highlighted;
    public final ColorScheme colors;

    public DownloadProgressContent(long totalBytes, long downloadedBytes, Context context, boolean highlighted, ColorScheme colors) {
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.context = context;
        this.highlighted = highlighted;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        int changed = ((Integer)p1).intValue();
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier base = Modifier.Companion;
            Modifier paddedModifier = Modifiers.padding(base, 32.0f);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if(composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, columnLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setHash, composer, Integer.valueOf(columnHash));
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, columnMaterialized);
            // Icon box: size 64 with the Shapes.rounded(20) shape, filled by a gradient of two colours each
            // at alpha 0.15.
            Modifier iconBox = ClipKt.clip(Modifiers.size(base, 64.0f), Shapes.rounded(20.0f));
            long firstColor = Colors.withAlpha(0.15f, -7255333634310144L);
            long secondColor = Colors.withAlpha(0.15f, -79418240270336L);
            Modifier iconBackground = BackgroundKt.background(iconBox, Brushes.vertical(firstColor, secondColor), RectangleShapeKt.getRectangleShape(), 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBackground);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, boxPolicy);
            ComposeNodes.set(setLocals, composer, boxLocals);
            ComposeNodes.set(setHash, composer, Integer.valueOf(boxHash));
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(setModifier, composer, boxMaterialized);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.download, composer, 0), null, Modifiers.size(base, 36.0f), null, null, 0.0f, null, composer, 440, 120);
            composer.endNode();
            SpacerKt.Spacer(Modifiers.height(base, 20.0f), composer, 0);
            Texts.Text(StringResources_androidKt.stringResource(R.string.downloading_update, composer, 0), null, -7255333634310144L, Units.sp(20), FontWeight.Companion.getBold(), null, Units.sp(0.3), null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261802);
            SpacerKt.Spacer(Modifiers.height(base, 28.0f), composer, 0);
            long total = this.totalBytes;
            // Boxed so both counts can take part in the group key below.
            Long totalKey = total;
            long downloaded = this.downloadedBytes;
            Long downloadedKey = downloaded;
            // The group is keyed on totalBytes and downloadedBytes together.
            composer.startMovableGroup(586757240, composer.joinKey(totalKey, downloadedKey));
            String s = Formatter.formatFileSize(this.context, downloaded);
            boolean z = false;
            String s1 = "";
            // A total of zero or less leaves s1 empty and z false, so every branch below takes its
            // unknown-size path.
            if(total > 0L) {
                s1 = Formatter.formatFileSize(this.context, total);
                z = true;
            }
            // Example: 25 MB of 100 MB gives 0.25. The clamp keeps a downloaded count above total
            // at 1.0.
            float f = z ? RangesKt.coerceIn(((float)downloaded) / total, 0.0f, 1.0f) : 0.0f;
            // Track colour is colors.r at alpha 0.5 when highlighted, otherwise a fixed colour at
            // alpha 0.25.
            long trackColor = this.highlighted ? Colors.withAlpha(0.5f, SchemeColors.surfaceVariant(this.colors)) : Colors.withAlpha(0.25f, -33626879508348928L);
            if(z) {
                composer.startReplaceGroup(1010230373);
                boolean progressChanged = composer.changed(f);
                Object object0 = composer.rememberedValue();
                // The progress lambda given to the bar is rebuilt only when f changes.
                if(progressChanged || object0 == Composer.Companion.getEmpty()) {
                    object0 = (Function0) () -> f;
                    composer.updateRememberedValue(object0);
                }
                Progress.LinearProgressIndicator(((Function0)object0), Modifiers.height(SizeKt.fillMaxWidth(base, 1.0f), 10.0f), -7255333634310144L, trackColor, 0, 0.0f, null, composer, 48, 112);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1010736386);
                Progress.LinearProgressIndicator(Modifiers.height(SizeKt.fillMaxWidth(base, 1.0f), 10.0f), -7255333634310144L, trackColor, 0, 0.0f, composer, 6, 24);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(Modifiers.height(base, 16.0f), composer, 0);
            String s2;
            if(z) {
                composer.startReplaceGroup(1011305949);
                s2 = StringResources_androidKt.stringResource(R.string.update_download_bytes_pair, new Object[]{s, s1}, composer, 0);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1011440551);
                s2 = StringResources_androidKt.stringResource(R.string.update_download_bytes_only, new Object[]{s}, composer, 0);
                composer.endReplaceGroup();
            }
            FontWeight textWeight = FontWeight.Companion.getMedium();
            Texts.Text(s2, null, SchemeColors.onSurface(this.colors), Units.sp(16), textWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            if(z) {
                composer.startReplaceGroup(1011780404);
                SpacerKt.Spacer(Modifiers.height(base, 8.0f), composer, 0);
                // The percent is truncated, not rounded: f = 0.999 shows 99.
                String s3 = StringResources_androidKt.stringResource(R.string.update_download_percent, new Object[]{(int)(f * 100.0f)}, composer, 0);
                Texts.Text(s3, null, SchemeColors.onSurfaceVariant(this.colors), Units.sp(17), textWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1012283007);
                composer.endReplaceGroup();
            }
            composer.endMovableGroup();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
