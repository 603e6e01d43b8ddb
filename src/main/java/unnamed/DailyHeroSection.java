/*
 * Lays out a daily-recommendation header as a Compose lambda: an outer row holds a weighted text
 * column on the left and a 112-unit rounded cover box on the right. Each layout node is emitted by
 * hand in the same sequence: start a reusable node, create or reuse it, then set the measure
 * policy, composition locals, key hash and modifier, emit children, and end it. Every start is
 * matched by an endNode in reverse order. Colors, scheme, count, title and image URL come from the
 * constructor and stay fixed for the instance.
 */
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
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Has the two-argument Compose lambda shape: invoke receives the Composer and the changed-bit
 * mask, and returns Unit.
 */
public final class DailyHeroSection implements Function2 {
    public final long accentColor;
    /**
     * Only its secondary color is read, and it tints the far end of the cover gradient.
     */
    public final ColorScheme album;
    public final long titleColor;
    public final long descColor;
    public final int trackCount;
    /**
     * Shown in the small metadata row beside the track count, not as the headline, which comes
     * from a string resource.
     */
    public final String title;
    /**
     * Loaded into the cover image, and the music drawable is shown while it loads and if it fails.
     */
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
        // The body runs when the low two changed bits differ from 2 or the composer declines to
        // skip. For example, changed = 2 passes false, so skipToGroupEnd may keep the previous
        // output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The same full-size modifier pads the outer row here and later fills the cover image,
            // where the box's 112-unit size bounds it.
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier modifierPaddingSymmetric = Modifiers.padding(fillModifier, 18.0F, 18.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are spaced 14 apart and centered vertically, and the row has two children:
            // the text column and the cover box.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(MaterialBridges.spacedBy(14.0F), centerVertically, composer, 54);
            // Key hash and current locals are read before startReusableNode so they describe this
            // node's position, and each nested node repeats these reads for itself.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap dispatcherSet = composer.getCurrentCompositionLocalMap();
            Modifier modifierApply = ComposedModifierKt.materializeModifier(composer, modifierPaddingSymmetric);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 valueFactory = ComposeUiNode.Companion.getConstructor();
            // Inserting means first composition at this slot, so a fresh node comes from the
            // ComposeUiNode constructor. On recomposition the existing node is reused and only the
            // setters below update it.
            if (inserting) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, dispatcherSet);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, modifierApply);
            // Weight 1 with fill true makes the text column take all the width left after the
            // cover and the 14-unit gap.
            Modifier columnWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap dispatcherSet2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierApply2 = ComposedModifierKt.materializeModifier(composer, columnWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, dispatcherSet2);
            ComposeNodes.set(setKeyHash, composer, keyHash2);
            ComposeNodes.set(setModifier, composer, modifierApply2);
            // Eyebrow row: a 6-unit accent dot, a 7-unit gap and the bold eyebrow label, all
            // centered vertically.
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap dispatcherSet3 = composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier modifierApply3 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy2);
            ComposeNodes.set(setLocals, composer, dispatcherSet3);
            ComposeNodes.set(setKeyHash, composer, keyHash3);
            ComposeNodes.set(setModifier, composer, modifierApply3);
            Modifier dotSize = Modifiers.size(companion, 6.0F);
            androidx.compose.ui.graphics.Shape circle = RoundedCornerShapeKt.getCircleShape();
            long accent = this.accentColor;
            // The dot is an empty Box whose background is painted in the accent color and shaped
            // as a circle.
            BoxKt.Box(Modifiers.background(dotSize, accent, circle), composer, 0);
            SpacerKt.Spacer(Modifiers.width(companion, 7.0F), composer, 0);
            String eyebrow = StringResources_androidKt.stringResource(R.string.daily_hero_eyebrow, composer, 0);
            long eyebrowSize = Units.sp(10);
            FontWeight textStyle = FontWeight.Companion.getBold();
            Texts.Text(eyebrow, null, accent, eyebrowSize, textStyle, Units.sp(0.8), null, 0L, 0, false, 1, 0, null, composer, 102260736, 24576, 245418);
            // Closes the eyebrow row, so the following spacer and texts are children of the text
            // column again.
            composer.endNode();
            SpacerKt.Spacer(Modifiers.height(companion, 10.0F), composer, 0);
            // The headline is a fixed string resource at 27sp with a 31sp line height, drawn in
            // titleColor, the same color later faded for the track count.
            String str2 = StringResources_androidKt.stringResource(R.string.daily_recommendation_title, composer, 0);
            long titleSize = Units.sp(27);
            long titleLineHeight = Units.sp(31);
            long j = this.titleColor;
            Texts.Text(str2, null, j, titleSize, textStyle, 0L, null, titleLineHeight, 2, false, 2, 0, null, composer, 1597440, 25008, 239530);
            // The description is drawn in descColor at 12sp with a 17sp line height and medium
            // weight; textStyle2 is reused for the metadata title.
            String str4 = MaterialBridges.spacedString(companion, 8.0F, composer, R.string.daily_recommendation_desc);
            long descSize = Units.sp(12);
            long descLineHeight = Units.sp(17);
            FontWeight textStyle2 = FontWeight.Companion.getMedium();
            long desc = this.descColor;
            Texts.Text(str4, null, desc, descSize, textStyle2, 0L, null, descLineHeight, 2, false, 2, 0, null, composer, 1597440, 25008, 239530);
            SpacerKt.Spacer(Modifiers.height(companion, 14.0F), composer, 0);
            // Metadata row: the count uses titleColor at 0.78 alpha, while the middle-dot
            // separator and the title use descColor at 0.55 and 0.72.
            MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash4 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap dispatcherSet4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierApply4 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy3);
            ComposeNodes.set(setLocals, composer, dispatcherSet4);
            ComposeNodes.set(setKeyHash, composer, keyHash4);
            ComposeNodes.set(setModifier, composer, modifierApply4);
            // trackCount is the only format argument to the daily_track_count resource, so a count
            // of 25 fills its placeholder with 25.
            String str7 = StringResources_androidKt.stringResource(R.string.daily_track_count, new Object[]{this.trackCount}, composer, 0);
            long countSize = Units.sp(11);
            FontWeight textStyle3 = FontWeight.Companion.getSemiBold();
            Texts.Text(str7, null, Colors.withAlpha(0.78F, j), countSize, textStyle3, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            long separatorSize = Units.sp(11);
            Texts.Text("  \u00b7  ", null, Colors.withAlpha(0.55F, desc), separatorSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                    262122);
            // Weight 1 with fill false gives the title the width left after the count and
            // separator without forcing it to fill that space.
            Modifier titleWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false);
            long titleTextSize = Units.sp(11);
            long titleTextColor = Colors.withAlpha(0.72F, desc);
            Texts.Text(this.title, titleWeight, titleTextColor, titleTextSize, textStyle2, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
            // These two endNode calls close the metadata row and then the text column, returning
            // to the outer row for the cover.
            composer.endNode();
            composer.endNode();
            // Cover box: 112 units square with 24-unit rounded corners, a gradient from accent at
            // 0.34 alpha to the scheme's secondary at 0.18, and a 0.5-wide white border at 0.24
            // alpha.
            Modifier modifierClip = ClipKt.clip(Modifiers.size(companion, 112.0F), Shapes.rounded(24.0F));
            long jB = Colors.withAlpha(0.34F, accent);
            long jB2 = Colors.withAlpha(0.18F, SchemeColors.secondary(this.album));
            Modifier modifierCover = Modifiers.border(BackgroundKt.background(modifierClip, Brushes.linearGradient(jB, jB2), RectangleShapeKt.getRectangleShape(), 1.0F), 0.5F, Colors.withAlpha(0.24F, Colors.WHITE), Shapes.rounded(24.0F));
            // Children stack at top-start, but the image and overlay both span the whole box, so
            // that alignment does not show.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash5 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap dispatcherSet5 = composer.getCurrentCompositionLocalMap();
            Modifier modifierApply5 = ComposedModifierKt.materializeModifier(composer, modifierCover);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(valueFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodes.set(setLocals, composer, dispatcherSet5);
            ComposeNodes.set(setKeyHash, composer, keyHash5);
            ComposeNodes.set(setModifier, composer, modifierApply5);
            String coverDescription = StringResources_androidKt.stringResource(R.string.cover, composer, 0);
            Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
            Painter error = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
            // The image gets the full-size modifier, so it fills the cover box; placeholder and
            // error share the music drawable.
            MaterialBridges.asyncImage(this.imageUrl, coverDescription, fillModifier, placeholder, error, composer, 37248, 6, 31712);
            // matchParentSize sizes the overlay to the box the image has already set, laying a
            // vertical gradient from transparent to black at 0.18 alpha over the cover.
            Modifier modifierCreateInsets = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            long j2 = Colors.TRANSPARENT;
            long jB3 = Colors.withAlpha(0.18F, Colors.BLACK);
            BoxKt.Box(BackgroundKt.background(modifierCreateInsets, Brushes.vertical(j2, jB3), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            // Closes the cover box and then the outer row. The five endNode calls must match the
            // five startReusableNode calls above, or the composer's node tree is left unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
