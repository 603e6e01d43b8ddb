/*
 * Emits a Compose row with a clipped, tinted box and two lines of text. The row fills the width
 * with 28 and 30 padding. Inside the box are a cover image, a vertical gap, a title, a small
 * spacer and a subtitle. When the composer reports no change that needs work, the whole group is
 * skipped. Otherwise each layout node is created or reused, then given its measure policy,
 * composition locals, key hash and modifier, in that order, before its children are emitted.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class LanMusicRowContent implements ContentBlock {
   /**
    * Used as a color: it is the tint for the box background (with alpha applied) and is passed to
    * the cover image.
    */
   public final long durationMillis;
   public final boolean isDark;
   public final String title;
   public final long titleSize;
   public final String subtitle;
   public final long subtitleSize;
   public final CoverArt coverArt;

   public LanMusicRowContent(long durationMillis, boolean isDark, String title, long titleSize, String subtitle, long subtitleSize, CoverArt coverArt) {
      this.durationMillis = durationMillis;
      this.isDark = isDark;
      this.title = title;
      this.titleSize = titleSize;
      this.subtitle = subtitle;
      this.subtitleSize = subtitleSize;
      this.coverArt = coverArt;
   }

   @Override
   public final Object content(Object composerArg, Object changedArg) {
      ComposerState composer = (ComposerState)composerArg;
      int changed = (Integer)changedArg;
      // Bit 0 of changed, together with whether the low two bits equal 2, decides whether this
      // call does its work or calls skipToGroupEnd.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Modifier empty = Modifier.Companion;
         Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(empty, 1.0F), 28.0F, 30.0F);
         VerticalAlignment rowAlignment = Theme2.ROW_ALIGNMENT;
         RowPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.HORIZONTAL_DEFAULT, rowAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap rowLocals = composer.currentLocals();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
         // During first composition a new node is built from the factory. On recomposition the
         // node already in the slot table is reused, and the setters below only update it.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeNodes.set(setLocals, composer, rowLocals);
         Integer keyHash = rowKeyHash;
         NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeNodes.set(setKeyHash, composer, keyHash);
         ComposeNodes.reconcile(composer);
         NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeNodes.set(setModifier, composer, rowMaterialized);
         Modifier boxModifier = ClipModifiers.clip(Modifiers.height(empty, 56.0F), ClipShape.INSTANCE);
         // The background is more opaque in dark mode: 0.16 alpha when isDark is true, 0.1
         // otherwise, applied to the same color as the image.
         float alpha = this.isDark ? 0.16F : 0.1F;
         long tint = this.durationMillis;
         Modifier boxBackground = SearchUtils.backgroundWithColor(boxModifier, Colors.withAlpha(alpha, tint), BaseProcess.DEFAULT_SHAPE);
         BoxPolicy boxPolicy = StyleDefaults.styleFor(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap boxLocals = composer.currentLocals();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxBackground);
         composer.startNode();
         // The box node follows the same create-or-reuse choice as the row, and reuses the row's
         // node factory and setters.
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
         ComposeNodes.set(setLocals, composer, boxLocals);
         CommonCode.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
         ComposeNodes.set(setModifier, composer, boxMaterialized);
         Modifier iconModifier = Modifiers.height(empty, 25.0F);
         // Draws the cover art 25 high, tinted with the same color used for the box background.
         CoverImage.draw(this.coverArt, null, iconModifier, tint, composer, 432, 0);
         CommonCode.verticalSpace(composer, true, empty, 16.0F, composer);
         // The title uses a 20sp font on a 25sp line, the title weight and text-align value 3. The
         // subtitle below uses 13sp on 19sp with the same alignment and no weight.
         long titleFontSize = Units.sp(20);
         long titleLineHeight = Units.sp(25);
         FontWeightValue titleWeight = FontWeightValue.TITLE_WEIGHT;
         TextAlignValue titleAlign = new TextAlignValue(3);
         TextRenderer.text(this.title, null, this.titleSize, titleFontSize, titleWeight, 0L, titleAlign, titleLineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 258986);
         SpacerKt.Spacer(Modifiers.size(empty, 6.0F), composer, 0);
         long subtitleFontSize = Units.sp(13);
         long subtitleLineHeight = Units.sp(19);
         TextAlignValue subtitleAlign = new TextAlignValue(3);
         TextRenderer.text(
            this.subtitle,
            null,
            this.subtitleSize,
            subtitleFontSize,
            null,
            0L,
            subtitleAlign,
            subtitleLineHeight,
            0,
            false,
            0,
            0,
            null,
            composer,
            24576,
            48,
            259050
         );
         composer.endGroup(true);
      } else {
         // Reached when the composer allows skipping, so no node is created or updated in this
         // pass.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
