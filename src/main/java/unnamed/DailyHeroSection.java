package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/**
 * Draws the daily hero card. An outer row holds a text column on the left, with weight 1, and a
 * 112 square cover on the right. Every node opened with startReusableNode must be closed by a
 * matching composer.end(true), in reverse order.
 */
public final class DailyHeroSection implements Function2 {
    public final long accentColor;
    public final ColorScheme album;
    public final long titleColor;
    public final long descColor;
    public final int trackCount;
    public final String title;
    public final String imageUrl;

    public DailyHeroSection(long accentColor, ColorScheme album, long titleColor, long descColor, int trackCount, String title, String imageUrl) {
        this.accentColor = accentColor;
        this.album = album;
        this.titleColor = titleColor;
        this.descColor = descColor;
        this.trackCount = trackCount;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed is passed through. When the low two bits equal 2, the body is not run
        // and the group is skipped to its end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FillModifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier modifierPaddingSymmetric = Modifiers.padding(fillModifier, 18.0F, 18.0F);
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            // The outer row is vertically centred and spaces its two children 14 apart.
            PathPart rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new CoroutineErrors((byte) 6)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet dispatcherSet = composer.getCurrentCompositionLocalMap();
            Modifier modifierApply = Layout2Helper.apply(composer, modifierPaddingSymmetric);
            Logger.INSTANCE.getClass();
            // The same node pattern repeats below. Create the node when inserting, otherwise reuse
            // it. Then update the measure policy, locals, key hash and modifier, in that order.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            ValueFactory valueFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            Key2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            Key setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, dispatcherSet);
            Integer keyHashValue = keyHash;
            Key2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            Key setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, modifierApply);
            // Weight 1 with fill true makes the column take all the width the fixed 112 cover
            // leaves.
            Fill columnWeight = new Fill(1.0F, true);
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(AacUtil.top, Alignment.Companion.getStart(), composer, 0);
            int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet dispatcherSet2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierApply2 = Layout2Helper.apply(composer, columnWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, dispatcherSet2);
            FloatMath.setKeyHash(keyHash2, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, modifierApply2);
            HorizontalArrangement start = AacUtil.start;
            PathPart rowPolicy2 = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet dispatcherSet3 = composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier modifierApply3 = Layout2Helper.apply(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy2);
            ComposeNodes.set(setLocals, composer, dispatcherSet3);
            FloatMath.setKeyHash(keyHash3, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, modifierApply3);
            // A 6-wide accent dot and a 7-wide gap come before the eyebrow text.
            Modifier dotSize = Modifiers.size(companion, 6.0F);
            RoundedShape circle = MoodMapping.circle;
            long accent = this.accentColor;
            StyleDefaults.box(ModifierStyles.background(dotSize, accent, circle), composer, 0);
            SpacerKt.Spacer(Modifiers.width(companion, 7.0F), composer, 0);
            String eyebrow = StringResources_androidKt.stringResource(R.string.daily_hero_eyebrow, composer, 0);
            long eyebrowSize = Units.sp(10);
            TextStyle textStyle = TextStyle.BOLD;
            ComposePointerInputHelper.text(eyebrow, null, accent, eyebrowSize, textStyle, ScaleFactorUtils.em(0.8), null, 0L, 0, false, 1, 0, null, composer, 102260736, 24576, 245418);
            // This closes the eyebrow row before the title, which keeps the title and description
            // in the column rather than in that row.
            FloatMath.endRowWithSpacer(composer, true, companion, 10.0F, composer);
            String str2 = StringResources_androidKt.stringResource(R.string.daily_recommendation_title, composer, 0);
            long titleSize = Units.sp(27);
            long titleLineHeight = Units.sp(31);
            long j = this.titleColor;
            // The title and description share the same trailing layout arguments and differ only
            // in size, line height, weight and colour.
            ComposePointerInputHelper.text(str2, null, j, titleSize, textStyle, 0L, null, titleLineHeight, 2, false, 2, 0, null, composer, 1597440, 25008, 239530);
            String str4 = FloatMath.spacerThenString(companion, 8.0F, composer, R.string.daily_recommendation_desc, composer);
            long descSize = Units.sp(12);
            long descLineHeight = Units.sp(17);
            TextStyle textStyle2 = TextStyle.MEDIUM;
            long desc = this.descColor;
            ComposePointerInputHelper.text(str4, null, desc, descSize, textStyle2, 0L, null, descLineHeight, 2, false, 2, 0, null, composer, 1597440, 25008, 239530);
            SpacerKt.Spacer(Modifiers.height(companion, 14.0F), composer, 0);
            PathPart rowPolicy3 = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash4 = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet dispatcherSet4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierApply4 = Layout2Helper.apply(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy3);
            ComposeNodes.set(setLocals, composer, dispatcherSet4);
            FloatMath.setKeyHash(keyHash4, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, modifierApply4);
            // trackCount is passed as the single format argument of daily_track_count.
            String str7 = StringResources_androidKt.stringResource(R.string.daily_track_count, new Object[]{this.trackCount}, composer, 0);
            long countSize = Units.sp(11);
            TextStyle textStyle3 = TextStyle.SEMI_BOLD;
            // The count uses titleColor at 78% alpha. The separator and title below use descColor
            // at 55% and 72%.
            ComposePointerInputHelper.text(str7, null, Colors.withAlpha(0.78F, j), countSize, textStyle3, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            long separatorSize = Units.sp(11);
            ComposePointerInputHelper.text("  \u00b7  ", null, Colors.withAlpha(0.55F, desc), separatorSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                    262122);
            // Weight 1 with fill false lets the title take only the width left after the count and
            // separator, without being forced to fill it.
            Fill titleWeight = new Fill(1.0F, false);
            long titleTextSize = Units.sp(11);
            long titleTextColor = Colors.withAlpha(0.72F, desc);
            ComposePointerInputHelper.text(this.title, titleWeight, titleTextColor, titleTextSize, textStyle2, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
            // These close the count row, then the column.
            composer.endNode();
            composer.endNode();
            // The cover is a 112 square clipped to radius 24. Behind it is a gradient from accent
            // at 34% to the album blend colour at 18%, with a 0.5-wide white border at 24%.
            Modifier modifierClip = Clipping.clip(Modifiers.size(companion, 112.0F), Shapes.rounded(24.0F));
            Color2[] color2Arr = new Color2[2];
            long jB = Colors.withAlpha(0.34F, accent);
            color2Arr[0] = new Color2(jB);
            long jB2 = Colors.withAlpha(0.18F, this.album.blendColor);
            color2Arr[1] = new Color2(jB2);
            Modifier modifierCover = AacUtil.border(ModifierStyles.backgroundBrush(modifierClip, MultiRoleHelper.linearGradient(CollectionsKt.listOf(color2Arr), 0L, 0L, 14), null, 6), 0.5F, Colors.withAlpha(0.24F, Colors.WHITE), Shapes.rounded(24.0F));
            BoxPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash5 = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet dispatcherSet5 = composer.getCurrentCompositionLocalMap();
            Modifier modifierApply5 = Layout2Helper.apply(composer, modifierCover);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodes.set(setLocals, composer, dispatcherSet5);
            FloatMath.setKeyHash(keyHash5, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, modifierApply5);
            String coverDescription = StringResources_androidKt.stringResource(R.string.cover, composer, 0);
            // The same drawable is used while loading and on failure.
            Painter2 placeholder = Spacer.painterResource(R.drawable.music, composer, 0);
            Painter2 error = Spacer.painterResource(R.drawable.music, composer, 0);
            Spacer.asyncImage(this.imageUrl, coverDescription, fillModifier, placeholder, error, composer, 37248, 6, 31712);
            // This overlay is drawn after the image, so its transparent-to-18%-black gradient lies
            // over the picture.
            Modifier modifierCreateInsets = InsetsModifier.INSTANCE.createInsets();
            Color2[] color2Arr2 = new Color2[2];
            long j2 = Colors.TRANSPARENT;
            color2Arr2[0] = new Color2(j2);
            long jB3 = Colors.withAlpha(0.18F, Colors.BLACK);
            color2Arr2[1] = new Color2(jB3);
            StyleDefaults.box(ModifierStyles.backgroundBrush(modifierCreateInsets, MultiRoleHelper.verticalGradient(14, CollectionsKt.listOf(color2Arr2)), null, 6), composer, 0);
            // These close the cover box, then the outer row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
