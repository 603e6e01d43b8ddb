/*
 * Renders a storage-usage panel as one composable body. The panel shows a title, the app's total
 * size or a calculating message, a progress bar, device used/total/free figures, reclaimable
 * bytes, a cache count with names and an optional preparing note. All values come from final
 * fields, so showing new figures takes a new instance. Everything is emitted into a single padded
 * layout node, and each text uses a MusicStyle color or a fixed hint color.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StorageUsageContent implements Function2 {
    public final MusicStyle colors;
    public final boolean isCalculating;
    public final StorageSizes sizes;
    public final float progress;
    public final long reclaimableBytes;
    public final int cacheCount;
    public final String cacheNames;
    public final boolean isPreparing;

    public StorageUsageContent(MusicStyle colors, boolean isCalculating, StorageSizes sizes, float progress, long reclaimableBytes, int cacheCount, String cacheNames, boolean isPreparing) {
        this.colors = colors;
        this.isCalculating = isCalculating;
        this.sizes = sizes;
        this.progress = progress;
        this.reclaimableBytes = reclaimableBytes;
        this.cacheCount = cacheCount;
        this.cacheNames = cacheNames;
        this.isPreparing = isPreparing;
    }

    /**
     * Returns Unit.a. Either it emits the panel, or, when S decides from the low two bits of
     * changedFlags that nothing is needed, it calls V instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Modifier base = Modifier.Companion;
            Modifier modifier = Modifiers.padding(base, 20.0F);
            Arrangement.Vertical spec = Arrangements.spacedBy(9.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spec, Alignment.Companion.getStart(), composer, 6);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Opens the layout node. Its measure policy, density, hash and modifier are written
            // below, and the node is closed by p(true) at the end of the emitting branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, density);
            Integer size = hash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, size);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
            String title = StringResources_androidKt.stringResource(R.string.space_management, composer, 0);
            TextStyle styleHolder = composer.consume(TypographyKt.getLocalTypography()).getTitleMedium();
            MusicStyle colors = this.colors;
            Texts.Text(title, null, colors.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, styleHolder, composer, 0, 0, 131066);
            boolean isCalculating = this.isCalculating;
            StorageSizes sizes = this.sizes;
            String status;
            // While calculating, the status is a localized message. Otherwise it is appBytes
            // formatted as a size, after an empty b0/p(false) group.
            if (isCalculating) {
                composer.startReplaceGroup(-899028505);
                status = StringResources_androidKt.stringResource(R.string.storage_calculating, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-899026354);
                composer.endReplaceGroup();
                long appTotal = sizes.appBytes();
                status = StorageSizes.format(appTotal);
            }
            long sp = Units.sp(32);
            FontWeight spanFontFamily = FontWeight.Companion.getSemiBold();
            long secondaryColor = colors.secondaryColor;
            Object[] formatArgs = new Object[1];
            Texts.Text(status, null, secondaryColor, sp, spanFontFamily, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            long appTotal2 = sizes.appBytes();
            long freeBytes = sizes.freeBytes;
            long totalDeviceBytes = sizes.totalBytes;
            formatArgs[0] = StorageSizes.format(appTotal2);
            String appSize = StringResources_androidKt.stringResource(R.string.storage_app_total, formatArgs, composer, 0);
            long sp2 = Units.sp(12);
            Texts.Text(appSize, null, colors.primaryColor, sp2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            float progress = this.progress;
            boolean changed = composer.changed(progress);
            Object value = composer.rememberedValue();
            // The ProgressSetter is kept in the composer slot and rebuilt only when progress
            // changed or the slot still holds Object. A recomposition with the same progress
            // reuses the stored instance.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = (Function0) () -> progress;
                composer.updateRememberedValue(value);
            }
            Function0 onValueChange = (Function0) value;
            // The bar fills the full width at a height of 6, with corners rounded at radius 3.
            Modifier progressModifier = ClipKt.clip(Modifiers.height(SizeKt.fillMaxWidth(base, 1.0F), 6.0F), Shapes.rounded(3.0F));
            Progress.LinearProgressIndicator(onValueChange, progressModifier, 0L, 0L, 0, 0.0F, null, composer, 0, 124);
            // Used space is total minus free, clamped at zero. A total of 128,000,000,000 with
            // 28,000,000,000 free gives 100,000,000,000. If free is larger than total, the line
            // shows 0 instead of a negative size.
            long deviceUsed = totalDeviceBytes - freeBytes;
            if (deviceUsed < 0) {
                deviceUsed = 0;
            }
            Object[] deviceArgs = new Object[3];
            deviceArgs[0] = StorageSizes.format(deviceUsed);
            deviceArgs[1] = StorageSizes.format(totalDeviceBytes);
            deviceArgs[2] = StorageSizes.format(freeBytes);
            String deviceText = StringResources_androidKt.stringResource(R.string.storage_device_usage, deviceArgs, composer, 0);
            long sp3 = Units.sp(12);
            Texts.Text(deviceText, null, colors.primaryColor, sp3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Object[] reclaimArgs = new Object[1];
            reclaimArgs[0] = StorageSizes.format(this.reclaimableBytes);
            String storage_reclaimable = StringResources_androidKt.stringResource(R.string.storage_reclaimable, reclaimArgs, composer, 0);
            // One fixed color shared by the reclaimable line and the preparing note.
            long hintColor = -7255333634310144L;
            long sp4 = Units.sp(12);
            Texts.Text(storage_reclaimable, null, hintColor, sp4, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Object[] cacheArgs = new Object[2];
            // cacheCount and cacheNames are passed unformatted as the string's two arguments.
            cacheArgs[0] = this.cacheCount;
            cacheArgs[1] = this.cacheNames;
            String storage_cache_count = StringResources_androidKt.stringResource(R.string.storage_cache_count, cacheArgs, composer, 0);
            long sp5 = Units.sp(12);
            Texts.Text(storage_cache_count, null, colors.primaryColor, sp5, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // The preparing note is emitted only when isPreparing is set. Each branch opens a
            // group under its own b0 key and closes it with p(false), so the group calls stay
            // balanced whichever branch runs.
            if (this.isPreparing) {
                composer.startReplaceGroup(-2098563853);
                String preparing_playlist = StringResources_androidKt.stringResource(R.string.preparing_playlist, composer, 0);
                long sp6 = Units.sp(12);
                Texts.Text(preparing_playlist, null, hintColor, sp6, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2098452377);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
