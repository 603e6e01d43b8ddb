/*
 * Renders a player bar for Jetpack Compose each time it is invoked with a Composer and change
 * flags. A full-size root box holds a padded row. On the left of that row, a row holds a cover box
 * and a title/subtitle column. On the right, a row holds a play/pause button and a playlist
 * button; the play/pause button sits inside a 46-unit box that also draws a gradient ring when
 * expanded. isExpanded switches the padding, text sizes and shadows, the row scale and the
 * playlist border, and only a collapsed bar gets a thin bottom progress bar. Every node repeats
 * the same startNode, create-or-reuse, set and endNode sequence.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class PlayerControls implements Function2 {
   public final Modifier modifier;
   public final long titleOffset;
   public final String title;
   public final long titleColor;
   public final float buttonSize;
   /**
    * Function0 handed to clickable on the play button.
    */
   public final Function0 buttonTint;
   public final long buttonOffset;
   /**
    * Read only when expanded; its float value scales the main row on both axes.
    */
   public final State sizeState;
   /**
    * When non-empty, used as the image source for asyncImage; an empty or null value falls back to
    * the bundled music drawable.
    */
   public final String coverDescription;
   public final long arrowOffset;
   public final long playlistTint;
   public final long playOffset;
   public final long gradientStart;
   public final long gradientEnd;
   public final float iconSize;
   public final float spacing;
   public final Shape shape;
   public final boolean isPlaying;
   /**
    * Read only when the bar is both playing and expanded; its float value scales the cover box on
    * both axes.
    */
   public final State alphaState;
   public final boolean isExpanded;
   public final boolean isHighlighted;
   public final String subtitle;
   public final long subtitleColor;
   /**
    * Function0 shared by the gradient ring drawer and the collapsed progress bar.
    */
   public final Function0 tint;
   /**
    * Function0 handed to clickable on the playlist button.
    */
   public final Function0 playlistIconTint;
   public final ColorScheme colors;
   public final float iconPadding;
   public final long playTint;

   public PlayerControls(
      Modifier modifier,
      boolean isExpanded,
      Function0 tint,
      ColorScheme colors,
      State sizeState,
      float iconSize,
      float spacing,
      Shape shape,
      long titleOffset,
      boolean isPlaying,
      AnimatedState alphaState,
      String coverDescription,
      String title,
      boolean isHighlighted,
      long titleColor,
      String subtitle,
      long subtitleColor,
      long buttonOffset,
      long arrowOffset,
      Function0 playlistIconTint,
      long gradientStart,
      long gradientEnd,
      float iconPadding,
      long playOffset,
      Function0 buttonTint,
      float buttonSize,
      long playTint,
      long playlistTint
   ) {
      // Only stores the arguments; all reading happens in invoke, which can run many times with
      // the same instance.
      this.modifier = modifier;
      this.isExpanded = isExpanded;
      this.tint = tint;
      this.colors = colors;
      this.sizeState = sizeState;
      this.iconSize = iconSize;
      this.spacing = spacing;
      this.shape = shape;
      this.titleOffset = titleOffset;
      this.isPlaying = isPlaying;
      this.alphaState = alphaState;
      this.coverDescription = coverDescription;
      this.title = title;
      this.isHighlighted = isHighlighted;
      this.titleColor = titleColor;
      this.subtitle = subtitle;
      this.subtitleColor = subtitleColor;
      this.buttonOffset = buttonOffset;
      this.arrowOffset = arrowOffset;
      this.playlistIconTint = playlistIconTint;
      this.gradientStart = gradientStart;
      this.gradientEnd = gradientEnd;
      this.iconPadding = iconPadding;
      this.playOffset = playOffset;
      this.buttonTint = buttonTint;
      this.buttonSize = buttonSize;
      this.playTint = playTint;
      this.playlistTint = playlistTint;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // The low two bits of changed, and bit 0 on its own, go to shouldExecute; when it declines,
      // the body is skipped with skipToGroupEnd in the else branch.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // fillMax also sizes the async cover image and is the base of the row padding below.
         Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         Modifier rootModifier = fillMax.then(this.modifier);
         // The root box aligns its children top-start. Its measure policy, locals, key hash and
         // modifier are set after the node is created or reused and before any child node starts.
         MeasurePolicy rootPolicy = StyleDefaults.styleFor(Theme2.alignTopStart, false);
         int rootHash = Long.hashCode(composer.getCompoundKeyHash());
         DispatcherSet rootLocals = composer.getCurrentCompositionLocalMap();
         Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
         // Creates the node on first composition and reuses it on recomposition. Every startNode
         // below is matched by an endNode, in reverse nesting order, and dropping one would
         // unbalance the node tree.
         composer.startNode();
         boolean inserting = composer.getInserting();
         NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // These setters and nodeFactory are fetched once and reused for every node that follows.
         NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeNodes.set(setPolicy, composer, rootPolicy);
         NodeProperty setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeNodes.set(setLocals, composer, rootLocals);
         Integer rootHashValue = rootHash;
         NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeNodes.set(setKeyHash, composer, rootHashValue);
         ComposeNodes.reconcile(composer);
         NodeProperty setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeNodes.set(setModifier, composer, rootMaterialized);
         boolean expanded = this.isExpanded;
         // Padding values are 16 and either 10 (expanded) or 8 (collapsed).
         Modifier padded = Modifiers.padding(fillMax, 16.0F, expanded ? 10.0F : 8.0F);
         Modifier empty = Modifier.Companion;
         Modifier rowScale;
         // A collapsed bar never reads sizeState, so its row keeps the plain Modifier.
         if (expanded) {
            float floatValue = ((Number) this.sizeState.getValue()).floatValue();
            rowScale = Sizes.scale(empty, floatValue, floatValue);
         } else {
            rowScale = empty;
         }

         Modifier rowModifier = padded.then(rowScale);
         Alignment centerVertically = Alignment.Companion.getCenterVertically();
         // The main row starts at the left edge and centers its children vertically.
         MemoResult rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 54);
         int rowHash = Long.hashCode(composer.getCompoundKeyHash());
         DispatcherSet rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setPolicy, composer, rowPolicy);
         ComposeNodes.set(setLocals, composer, rowLocals);
         FloatMath.updateKeyHash(rowHash, composer, setKeyHash, composer);
         ComposeNodes.set(setModifier, composer, rowMaterialized);
         CoroutineErrors infoAlignment = new CoroutineErrors((byte) 6);
         float rowSpacing = this.iconSize;
         // The left-hand row spaces the cover box and text column iconSize apart and gets
         // Fill(1.0F, true) as its modifier.
         SpacedArrangement infoArrangement = new SpacedArrangement(rowSpacing, true, infoAlignment);
         Fill infoWeight = new Fill(1.0F, true);
         MemoResult infoPolicy = RowKt.rowMeasurePolicy(infoArrangement, centerVertically, composer, 48);
         int infoHash = Long.hashCode(composer.getCompoundKeyHash());
         DispatcherSet infoLocals = composer.getCurrentCompositionLocalMap();
         Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoWeight);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setPolicy, composer, infoPolicy);
         ComposeNodes.set(setLocals, composer, infoLocals);
         FloatMath.updateKeyHash(infoHash, composer, setKeyHash, composer);
         ComposeNodes.set(setModifier, composer, infoMaterialized);
         // The cover box is sized by spacing, clipped to shape and given a background with
         // titleOffset as its color argument; its child is centered.
         Modifier coverClip = Clipping.clip(Modifiers.size(empty, this.spacing), this.shape);
         ShapeKind rectShape = BaseProcess.rectShape;
         Modifier coverBackground = ModifierExt.backgroundWithColor(coverClip, this.titleOffset, rectShape);
         boolean playing = this.isPlaying;
         Modifier coverScale;
         // The cover is scaled by alphaState only when playing and expanded; in every other case
         // it uses the unscaled modifier.
         if (playing && expanded) {
            float floatValue = ((Number) this.alphaState.getValue()).floatValue();
            coverScale = Sizes.scale(empty, floatValue, floatValue);
         } else {
            coverScale = empty;
         }

         Modifier coverModifier = coverBackground.then(coverScale);
         BoxAlignment alignCenter = Theme2.alignCenter;
         MeasurePolicy coverPolicy = StyleDefaults.styleFor(alignCenter, false);
         int coverHash = Long.hashCode(composer.getCompoundKeyHash());
         DispatcherSet coverLocals = composer.getCurrentCompositionLocalMap();
         Modifier coverMaterialized = ComposedModifierKt.materializeModifier(composer, coverModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setPolicy, composer, coverPolicy);
         ComposeNodes.set(setLocals, composer, coverLocals);
         FloatMath.updateKeyHash(coverHash, composer, setKeyHash, composer);
         ComposeNodes.set(setModifier, composer, coverMaterialized);
         String coverUrl = this.coverDescription;
         // An async image is shown when coverDescription has text; otherwise a 24-unit music icon
         // is shown.
         if (coverUrl != null && coverUrl.length() != 0) {
            // The two branches use different replace-group keys, so the composer can tell them
            // apart when the cover switches between present and absent.
            composer.startReplaceGroup(-2016283481);
            ImageLoader.asyncImage(
               coverUrl,
               StringResources_androidKt.stringResource(R.string.content_description_cover, composer, 0),
               fillMax,
               FieldTypes.coverScale,
               0.0F,
               composer,
               1573248,
               1976
            );
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2015868701);
            ImageViews.image(
               ImageLoader.painter(R.drawable.music, composer, 0),
               null,
               Modifiers.size(empty, 24.0F),
               null,
               null,
               0.0F,
               null,
               composer,
               440,
               120
            );
            composer.endReplaceGroup();
         }

         // Closes the cover box; the text column that follows is the second child of the left-hand
         // row.
         composer.endNode();
         Fill textWeight = new Fill(1.0F, true);
         ColumnPolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Theme2.alignStart, composer, 6);
         int textHash = Long.hashCode(composer.getCompoundKeyHash());
         DispatcherSet textLocals = composer.getCurrentCompositionLocalMap();
         Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textWeight);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setPolicy, composer, textPolicy);
         ComposeNodes.set(setLocals, composer, textLocals);
         FloatMath.updateKeyHash(textHash, composer, setKeyHash, composer);
         ComposeNodes.set(setModifier, composer, textMaterialized);
         // The title fallback has its own group because stringResource is called only when the
         // title is empty.
         composer.startReplaceGroup(144321892);
         String titleText = this.title;
         if (titleText.length() == 0) {
            titleText = StringResources_androidKt.stringResource(R.string.player_no_music, composer, 0);
         }

         composer.endReplaceGroup();
         // Expanded titles use 15 sp and a strong weight; collapsed titles use 14 sp and the
         // normal weight.
         long titleSize = Units.sp(expanded ? 15 : 14);
         FontWeight titleWeight = expanded ? FontWeight.strong : FontWeight.Companion.getNormal();
         boolean highlighted = this.isHighlighted;
         TextAppearance titleStyle;
         if (expanded) {
            composer.startReplaceGroup(179480760);
            composer.endReplaceGroup();
            TextShadow shadow;
            // When expanded and highlighted, the title shadow uses 0.5 alpha and blur 4; otherwise
            // it uses 0.08 alpha and blur 2. Both offset by (0, 1).
            if (highlighted) {
               long shadowColor = ColorUtil.withAlpha(0.5F, ColorUtil.baseColor);
               long offsetX = Float.floatToRawIntBits(0.0F);
               int offsetY = Float.floatToRawIntBits(1.0F);
               // shadow offset packs x into the high and y into the low 32 bits
               shadow = new TextShadow(shadowColor, offsetX << 32 | offsetY & 0xffffffffL, 4.0F);
            } else {
               long shadowColor = ColorUtil.withAlpha(0.08F, ColorUtil.baseColor);
               long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
               shadow = new TextShadow(shadowColor, offset, 2.0F);
            }

            // Expanded styles are built inline and carry only the shadow. Collapsed styles come
            // from the tokens composition local instead.
            titleStyle = new TextAppearance(0L, 0L, null, 0L, shadow, 0, 0L, 16769023);
         } else {
            composer.startReplaceGroup(180349876);
            titleStyle = ((TokenSet) composer.consume(StyleTokens.tokensLocal)).titleStyle;
            composer.endReplaceGroup();
         }

         ComposeGraphics.text(
            titleText,
            null,
            this.titleColor,
            titleSize,
            titleWeight,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            titleStyle,
            composer,
            0,
            24960,
            110506
         );
         // The subtitle falls back to a prompt string when empty, grouped for the same reason as
         // the title.
         composer.startReplaceGroup(144371369);
         String subtitleText = this.subtitle;
         if (subtitleText.length() == 0) {
            subtitleText = StringResources_androidKt.stringResource(R.string.player_click_to_play, composer, 0);
         }

         composer.endReplaceGroup();
         long subtitleSize = Units.sp(12);
         TextAppearance subtitleStyle;
         // When expanded and highlighted, the subtitle shadow uses 0.4 alpha and blur 3; otherwise
         // it uses 0.06 alpha and blur 2. Both offset by (0, 1).
         if (expanded) {
            composer.startReplaceGroup(180889400);
            composer.endReplaceGroup();
            TextShadow shadow;
            if (highlighted) {
               long shadowColor = ColorUtil.withAlpha(0.4F, ColorUtil.baseColor);
               long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
               shadow = new TextShadow(shadowColor, offset, 3.0F);
            } else {
               long shadowColor = ColorUtil.withAlpha(0.06F, ColorUtil.baseColor);
               long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
               shadow = new TextShadow(shadowColor, offset, 2.0F);
            }

            subtitleStyle = new TextAppearance(0L, 0L, null, 0L, shadow, 0, 0L, 16769023);
         } else {
            composer.startReplaceGroup(181758485);
            subtitleStyle = ((TokenSet) composer.consume(StyleTokens.tokensLocal)).captionStyle;
            composer.endReplaceGroup();
         }

         // Unlike the title, the subtitle passes no font weight, and its size stays 12 sp in both
         // modes.
         ComposeGraphics.text(
            subtitleText,
            null,
            this.subtitleColor,
            subtitleSize,
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            subtitleStyle,
            composer,
            24576,
            24960,
            110570
         );
         // Closes the text column, then the left-hand row.
         composer.endNode();
         composer.endNode();
         CoroutineErrors controlsAlignment = new CoroutineErrors((byte) 6);
         // The controls row spaces the ring box and the playlist button 10 apart and centers them
         // vertically.
         MemoResult controlsPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, controlsAlignment), centerVertically, composer, 54);
         int controlsHash = Long.hashCode(composer.getCompoundKeyHash());
         DispatcherSet controlsLocals = composer.getCurrentCompositionLocalMap();
         Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composer, empty);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setPolicy, composer, controlsPolicy);
         ComposeNodes.set(setLocals, composer, controlsLocals);
         FloatMath.updateKeyHash(controlsHash, composer, setKeyHash, composer);
         ComposeNodes.set(setModifier, composer, controlsMaterialized);
         // This 46-unit centered box holds the optional gradient ring and the play button on top
         // of it.
         Modifier ringBoxModifier = Modifiers.size(empty, 46.0F);
         MeasurePolicy ringBoxPolicy = StyleDefaults.styleFor(alignCenter, false);
         int ringBoxHash = Long.hashCode(composer.getCompoundKeyHash());
         DispatcherSet ringBoxLocals = composer.getCurrentCompositionLocalMap();
         Modifier ringBoxMaterialized = ComposedModifierKt.materializeModifier(composer, ringBoxModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setPolicy, composer, ringBoxPolicy);
         ComposeNodes.set(setLocals, composer, ringBoxLocals);
         FloatMath.updateKeyHash(ringBoxHash, composer, setKeyHash, composer);
         ComposeNodes.set(setModifier, composer, ringBoxMaterialized);
         Function0 tintAction = this.tint;
         if (expanded) {
            composer.startReplaceGroup(-222101036);
            Modifier ringModifier = Modifiers.size(empty, 46.0F);
            long start = this.gradientStart;
            // Uses | rather than || so every composer.changed call runs on each pass and the
            // remembered slots stay in step. The PlaybackAction drawer is rebuilt when start, tint
            // or end changes, or when nothing is remembered yet.
            boolean startChanged = composer.changed(start) | composer.changed(tintAction);
            long end = this.gradientEnd;
            boolean invalid = startChanged | composer.changed(end);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == Composer.Companion.getEmpty()) {
               drawer = new PlaybackAction(start, end, tintAction);
               composer.updateRememberedValue(drawer);
            }

            BaseItem.drawWith(6, (ActionHandler) drawer, composer, ringModifier);
            composer.endReplaceGroup();
         } else {
            // The empty group keeps the collapsed branch structurally parallel to the expanded
            // one.
            composer.startReplaceGroup(-220307810);
            composer.endReplaceGroup();
         }

         Modifier playSize = Modifiers.size(empty, this.iconPadding);
         Shape buttonShape = ShapeDefaults.buttonShape;
         // The play button is sized by iconPadding, clipped to the shared button shape, filled
         // using playOffset and made clickable with buttonTint.
         Modifier playModifier = Layout2.clickable(
            ModifierExt.backgroundWithColor(Clipping.clip(playSize, buttonShape), this.playOffset, rectShape), false, null, null, this.buttonTint, 15
         );
         MeasurePolicy playPolicy = StyleDefaults.styleFor(alignCenter, false);
         int playHash = Long.hashCode(composer.getCompoundKeyHash());
         DispatcherSet playLocals = composer.getCurrentCompositionLocalMap();
         Modifier playMaterialized = ComposedModifierKt.materializeModifier(composer, playModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setPolicy, composer, playPolicy);
         ComposeNodes.set(setLocals, composer, playLocals);
         FloatMath.updateKeyHash(playHash, composer, setKeyHash, composer);
         ComposeNodes.set(setModifier, composer, playMaterialized);
         // isPlaying picks the pause or play drawable, and the next branch picks the matching
         // content description under its own group key.
         Painter2 playPainter = ImageLoader.painter(playing ? R.drawable.pause : R.drawable.play, composer, 0);
         int groupKey;
         int descriptionId;
         if (playing) {
            groupKey = 1394034773;
            descriptionId = R.string.content_description_pause;
         } else {
            groupKey = 1394036724;
            descriptionId = R.string.content_description_play;
         }

         // The play/pause icon is sized by buttonSize and tinted with playTint.
         IconHelper.icon(
            playPainter,
            FloatMath.stringInGroup(composer, groupKey, descriptionId, composer, false),
            Modifiers.size(empty, this.buttonSize),
            this.playTint,
            composer,
            8,
            0
         );
         // Closes the play button box, then the 46-unit ring box.
         composer.endNode();
         composer.endNode();
         // The playlist button is 40 units with the same shape. Only an expanded bar adds a
         // 0.5-unit border using arrowOffset.
         Modifier playlistModifier = Layout2.clickable(
            ModifierExt.backgroundWithColor(Clipping.clip(Modifiers.size(empty, 40.0F), buttonShape), this.buttonOffset, rectShape)
               .then(expanded ? LayoutDefaults.border(empty, 0.5F, this.arrowOffset, buttonShape) : empty),
            false,
            null,
            null,
            this.playlistIconTint,
            15
         );
         MeasurePolicy playlistPolicy = StyleDefaults.styleFor(alignCenter, false);
         int playlistHash = Long.hashCode(composer.getCompoundKeyHash());
         DispatcherSet playlistLocals = composer.getCurrentCompositionLocalMap();
         Modifier playlistMaterialized = ComposedModifierKt.materializeModifier(composer, playlistModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setPolicy, composer, playlistPolicy);
         ComposeNodes.set(setLocals, composer, playlistLocals);
         FloatMath.updateKeyHash(playlistHash, composer, setKeyHash, composer);
         ComposeNodes.set(setModifier, composer, playlistMaterialized);
         // The playlist icon is 20 units and tinted with playlistTint.
         IconHelper.icon(
            ImageLoader.painter(R.drawable.playlist, composer, 0),
            StringResources_androidKt.stringResource(R.string.content_description_playlist, composer, 0),
            Modifiers.size(empty, 20.0F),
            this.playlistTint,
            composer,
            392,
            0
         );
         // Closes the playlist box, the controls row and then the main row, returning to the root
         // box.
         composer.endNode();
         composer.endNode();
         composer.endNode();
         // A collapsed bar adds a full-width, 2-unit-high progress bar at bottom center of the
         // root box, drawn with tint, trackColor and primary.
         if (!expanded) {
            composer.startReplaceGroup(827612035);
            ColorScheme scheme = this.colors;
            long trackColor = scheme.trackColor;
            long primary = scheme.primary;
            BoxAlignment alignBottomCenter = Theme2.alignBottomCenter;
            PlaybackProgress.bar(
               tintAction,
               trackColor,
               primary,
               Modifiers.height(SizeKt.fillMaxWidth(InsetsModifier.INSTANCE.modify(empty, alignBottomCenter), 1.0F), 2.0F),
               composer,
               0
            );
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(828002201);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         // Reached when shouldExecute declines, leaving the previous output in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
