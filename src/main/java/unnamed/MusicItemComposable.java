/*
 * Renders one ranked music row: a padded, full-size row that holds a rank box, a cover box, a
 * weighted column with the title and a subtitle row, and a trailing meta label. Colors, rank,
 * cover URL, subtitle and selection state are captured at construction; the Music object supplies
 * the title, the lyrics flag, the play count and the duration. Every layout node follows the same
 * sequence: measure policy, key hash, composition locals, materialized modifier,
 * startReusableNode, create or reuse, set the properties, emit the children, endNode. Nodes nest,
 * so each endNode must match the latest open start.
 */
package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.model.Music;

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class MusicItemComposable implements Function2 {
    /**
     * When true, the rank box gets an accent tint, and the meta label uses the accent color and
     * semi-bold weight.
     */
    public final boolean selected;
    /**
     * The rank digits always use this color; tinted variants are derived from it by alpha.
     */
    public final long accentColor;
    public final boolean darkTheme;
    public final Music music;
    /**
     * Meta label color, used only when the row is not selected.
     */
    public final long metaColor;
    /**
     * Shown padded on the left to two characters.
     */
    public final int rank;
    public final String coverUrl;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;
    /**
     * Drawn at 0.82 alpha on the lyrics badge.
     */
    public final long badgeColor;

    public MusicItemComposable(boolean z, long j, boolean z2, Music music, long j2, int i, String str, long j3, String str2, long j4, long j5) {
        this.selected = z;
        this.accentColor = j;
        this.darkTheme = z2;
        this.music = music;
        this.metaColor = j2;
        this.rank = i;
        this.coverUrl = str;
        this.titleColor = j3;
        this.subtitle = str2;
        this.subtitleColor = j4;
        this.badgeColor = j5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // A changed-flags value whose low two bits are 2 marks no input as changed, which lets the
        // composer skip the whole row.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier rowModifier = Modifiers.padding(fillSize, 10.0f, 0.0f, 2);
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            // Children are spaced 9 apart and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(9.0f), centerVertical, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the outer row node; it is closed by the last endNode in this branch.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node constructor and property setters are fetched once and reused for all five
            // nodes emitted below.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, Integer.valueOf(keyHash));
            // Only the outer row calls reconcile here; the nested nodes set their modifier
            // directly after the key hash.
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rowMaterialized);

            Modifier emptyModifier = Modifier.Companion;
            // Rank box of size 34, clipped to rounded corners of 11.
            Modifier rankClip = ClipKt.clip(Modifiers.size(emptyModifier, 34.0f), Shapes.rounded(11.0f));
            boolean isSelected = this.selected;
            long accent = this.accentColor;
            // A selected row tints the rank box with 13% of the accent color; an unselected row
            // leaves it transparent.
            long rankBackground = isSelected ? Colors.withAlpha(0.13f, accent) : Colors.TRANSPARENT;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // A rectangular background is enough, because the clip above already rounds the
            // corners.
            Modifier rankModifier = Modifiers.background(rankClip, rankBackground, rectangle);
            // Centers the rank text inside its box.
            MeasurePolicy rankPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier rankMaterialized = ComposedModifierKt.materializeModifier(composer, rankModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, rankPolicy);
            ComposeNodes.set(setLocals, composer, locals2);
            ComposeNodes.set(setKeyHash, composer, Integer.valueOf(keyHash2));
            ComposeNodes.set(setModifier, composer, rankMaterialized);
            // padStart pads to width 2 with a space: rank 7 becomes " 7", 12 stays "12", and 123
            // stays "123", since padStart never truncates.
            Texts.Text(StringsKt.padStart(String.valueOf(this.rank), 2, ' '), null, accent, Units.sp(13), FontWeight.Companion.getBold(), 0L, 3, 0L, 0, false, 0, 0, null,
                    composer, 1597440, 0, 261034);
            // Closes the rank box.
            composer.endNode();

            // Cover box of size 46 with corners of 10; the dark theme gives it a fixed color at
            // 0.6 alpha, the light theme an opaque fixed color.
            Modifier coverModifier = Modifiers.background(ClipKt.clip(Modifiers.size(emptyModifier, 46.0f), Shapes.rounded(10.0f)),
                    this.darkTheme ? Colors.withAlpha(0.6f, Colors.fromArgb(4281677144L)) : Colors.fromArgb(4292927712L), rectangle);
            // The box aligns the image to the top start.
            MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier coverMaterialized = ComposedModifierKt.materializeModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, coverPolicy);
            ComposeNodes.set(setLocals, composer, locals3);
            ComposeNodes.set(setKeyHash, composer, Integer.valueOf(keyHash3));
            ComposeNodes.set(setModifier, composer, coverMaterialized);
            String strStringResource = StringResources_androidKt.stringResource(R.string.cover, composer, 0);
            Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
            Painter fallback = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
            // The same music drawable serves as both the placeholder and the fallback, the content
            // description comes from R.string.cover, and fillSize stretches the image over the
            // whole cover box.
            Images.AsyncImage(this.coverUrl, strStringResource, fillSize, placeholder, fallback, composer, 37248);
            composer.endNode();

            // Weight 1 with fill true gives the text column all the width left between the cover
            // and the meta label.
            Modifier fill = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash4 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, locals4);
            ComposeNodes.set(setKeyHash, composer, Integer.valueOf(keyHash4));
            ComposeNodes.set(setModifier, composer, columnMaterialized);
            Music music = this.music;
            String title = music.getTitle();
            long titleSize = Units.sp(14);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            // The title is semi-bold at 14 sp in titleColor.
            Texts.Text(title, null, this.titleColor, titleSize, semiBold, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
            // Leaves a gap of 3 between the title and the subtitle row.
            SpacerKt.Spacer(Modifiers.height(emptyModifier, 3.0f), composer, 0);

            // The subtitle row starts at the start edge and centers its children vertically.
            MeasurePolicy infoPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertical, composer, 48);
            int keyHash5 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, infoPolicy);
            ComposeNodes.set(setLocals, composer, locals5);
            ComposeNodes.set(setKeyHash, composer, Integer.valueOf(keyHash5));
            ComposeNodes.set(setModifier, composer, infoMaterialized);
            // The subtitle takes weight 1 without fill, so it shares the row width with the lyrics
            // badge that may follow.
            Texts.Text(this.subtitle, new LayoutWeightElement(1.0f, false), this.subtitleColor, Units.sp(11), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
            // Each branch opens a replace group with its own key, so the composer can tell which
            // branch was present when the lyrics flag flips; the else branch opens an empty group
            // for the same reason.
            if (music.getLrc()) {
                composer.startReplaceGroup(-1493780203);
                SpacerKt.Spacer(Modifiers.width(emptyModifier, 5.0f), composer, 0);
                long badge = Colors.withAlpha(0.82f, this.badgeColor);
                // The lyrics badge is size 14 and sits after a spacer of width 5.
                LrcBadge.render(true, Modifiers.size(emptyModifier, 14.0f), badge, composer, 54, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1493477488);
                composer.endReplaceGroup();
            }
            // The first endNode closes the subtitle row and the second closes the text column.
            composer.endNode();
            composer.endNode();

            // Shows the play count when there is one, otherwise the duration as m:ss
            Integer playCount = music.getPlayCount();
            String label;
            // A null play count counts as 0, so it falls through to the duration label.
            if ((playCount != null ? playCount.intValue() : 0) > 0) {
                composer.startReplaceGroup(994723370);
                Integer playCount2 = music.getPlayCount();
                // The count is formatted by PlayCounts.formatCount and inserted into the
                // ranking_play_count_short resource.
                label = StringResources_androidKt.stringResource(R.string.ranking_play_count_short, new Object[]{PlayCounts.formatCount(playCount2 != null ? playCount2.intValue() : 0)}, composer, 0);
                composer.endReplaceGroup();
            } else {
                // This empty group keeps the group structure matching the other branch, which
                // emits its string inside a group.
                composer.startReplaceGroup(994927753);
                composer.endReplaceGroup();
                int duration = music.getDuration();
                // A negative duration is clamped to 0 and shows as "0:00".
                if (duration < 0) {
                    duration = 0;
                }
                // Minutes, then seconds padded to two digits: a duration of 125 gives "2:05", and
                // 3605 gives "60:05".
                label = String.format(Locale.getDefault(), "%d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(duration / 60), Integer.valueOf(duration % 60)}, 2));
            }
            long labelSize = Units.sp(10);
            // The semi-bold weight of the title is reused for a selected row; otherwise the label
            // is medium.
            FontWeight textStyle = isSelected ? semiBold : FontWeight.Companion.getMedium();
            // A selected row shows the label in the accent color at 0.92 alpha; otherwise it uses
            // metaColor.
            Texts.Text(label, null, isSelected ? Colors.withAlpha(0.92f, accent) : this.metaColor, labelSize, textStyle, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576,
                    245674);
            // Closes the outer row opened by the first startReusableNode.
            composer.endNode();
        } else {
            // Skipping leaves the previously composed row in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
