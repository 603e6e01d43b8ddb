/*
 * Draws a centered column for an update download. It holds a 64-size gradient box with the
 * download drawable, a title, a progress bar, a bytes line and, when the total is known, a percent
 * line. A positive totalBytes selects the determinate bar from uo4.b, the two-value string and the
 * percent line. Zero or negative selects uo4.c, which takes no progress value, and the bytes-only
 * string. The column and the icon box are emitted with the same policy, locals, hash and modifier
 * setter sequence.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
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
    public final fm0 colors;

    public DownloadProgressContent(long totalBytes, long downloadedBytes, Context context, boolean highlighted, fm0 colors) {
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
            bj3 base = Modifier.Companion;
            Modifier paddedModifier = za3.e0(base, 32.0f);
            mw centerHorizontally = x15.p;
            qm0 columnPolicy = om0.a(vs0.g, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            ga4 columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            j82 factory = ComposeUiNode.Companion.getConstructor();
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
            // Icon box: size 64 with the v05.b(20) shape, filled by a gradient of two colours each
            // at alpha 0.15.
            Modifier iconBox = vs0.n(tf5.k(base, 64.0f), Shapes.rounded(20.0f));
            xl0[] gradientColors = new xl0[2];
            long firstColor = Colors.withAlpha(0.15f, -7255333634310144L);
            gradientColors[0] = new xl0(firstColor);
            long secondColor = Colors.withAlpha(0.15f, -79418240270336L);
            gradientColors[1] = new xl0(secondColor);
            List gradientStops = ql0.G(gradientColors);
            Modifier iconBackground = za3.J(iconBox, new r13(gradientStops, null, 0L, 2139095040L), null, 6);
            yc3 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(x15.g, false);
            int boxHash = Long.hashCode(composer.getCompoundKeyHash());
            ga4 boxLocals = composer.getCurrentCompositionLocalMap();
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
            gt0.s(boxHash, composer, setHash, composer);
            ComposeNodes.set(setModifier, composer, boxMaterialized);
            ae1.c(og1.K(R.drawable.download, composer, 0), null, tf5.k(base, 36.0f), null, null, 0.0f, null, composer, 440, 120);
            pw0.v(composer, true, base, 20.0f, composer);
            Texts.Text(StringResources_androidKt.stringResource(R.string.downloading_update, composer, 0), null, -7255333634310144L, Units.sp(20), kx1.f, null, Units.sp(0.3), null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261802);
            na1.f(composer, tf5.f(base, 28.0f));
            long total = this.totalBytes;
            // Boxed so both counts can take part in the group key below.
            Long totalKey = total;
            long downloaded = this.downloadedBytes;
            Long downloadedKey = downloaded;
            dh5 slotReader = composer.H;
            int slot = slotReader.g;
            // t01.D combines the slot at the reader's current position, if one exists, with both
            // counts. When it returns null, a new ko2 of the two counts is used instead, so the Z
            // group is keyed on totalBytes and downloadedBytes.
            Object groupKey = t01.D(slot < slotReader.h ? slotReader.p(slotReader.b, slot) : null, totalKey, downloadedKey);
            composer.Z(586757240, groupKey == null ? new ko2(totalKey, downloadedKey) : groupKey);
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
            float f = z ? ic1.C(((float)downloaded) / total, 0.0f, 1.0f) : 0.0f;
            // Track colour is colors.r at alpha 0.5 when highlighted, otherwise a fixed colour at
            // alpha 0.25.
            long trackColor = this.highlighted ? Colors.withAlpha(0.5f, this.colors.r) : Colors.withAlpha(0.25f, -33626879508348928L);
            if(z) {
                composer.startReplaceGroup(1010230373);
                boolean progressChanged = composer.changed(f);
                Object object0 = composer.rememberedValue();
                // The progress lambda given to uo4.b is rebuilt only when f changes.
                if(progressChanged || object0 == Composer.Companion.getEmpty()) {
                    object0 = new pk(f, (byte)0);
                    composer.updateRememberedValue(object0);
                }
                uo4.b(((Function0)object0), tf5.f(tf5.d(base, 1.0f), 10.0f), -7255333634310144L, trackColor, 0, 0.0f, null, composer, 48, 112);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1010736386);
                uo4.c(tf5.f(tf5.d(base, 1.0f), 10.0f), -7255333634310144L, trackColor, 0, 0.0f, composer, 6, 24);
                composer.endReplaceGroup();
            }
            na1.f(composer, tf5.f(base, 16.0f));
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
            kx1 textWeight = kx1.d;
            Texts.Text(s2, null, this.colors.q, Units.sp(16), textWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            if(z) {
                composer.startReplaceGroup(1011780404);
                na1.f(composer, tf5.f(base, 8.0f));
                // The percent is truncated, not rounded: f = 0.999 shows 99.
                String s3 = StringResources_androidKt.stringResource(R.string.update_download_percent, new Object[]{(int)(f * 100.0f)}, composer, 0);
                Texts.Text(s3, null, this.colors.s, Units.sp(17), textWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1012283007);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
