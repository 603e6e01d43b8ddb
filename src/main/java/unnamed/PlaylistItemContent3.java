/*
 * Composable content with two layouts, chosen by the variant byte that each constructor fixes.
 * Variant 0, from the SearchQueryState constructor, draws a search row: a leading icon, a weighted
 * box holding a hint while the query is empty, and a text field, followed by ClearButtonContent,
 * which is handed to jj.c along with whether the query is non-empty. Variant 1, from the
 * PlaylistInfo constructor, draws a playlist row: a cover image or a tinted placeholder with an
 * icon, then a column with title, subtitle and detail text. darkMode switches the colors between
 * fixed translucent tints and the colors palette.
 */
package unnamed;

import com.dorratix.music.data.api.PlaylistInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class PlaylistItemContent3 implements SuspendFunction2 {
   public final byte variant;
   /**
    * subject holds a PlaylistInfo for variant 1 or a SearchQueryState for variant 0, and extra
    * likewise holds a String or a ug1. invoke casts both according to variant, so each field's
    * type must match the constructor that set it.
    */
   public final Object subject;
   public final String description;
   public final boolean darkMode;
   /**
    * In variant 0, hint is the text shown while the query is empty; in variant 1 it is passed with
    * the placeholder icon. altText goes to the clear button content in variant 0 and is the
    * subtitle fallback in variant 1.
    */
   public final String hint;
   public final fb0 colors;
   public final String altText;
   public final Object extra;

   public PlaylistItemContent3(PlaylistInfo subject, String description, boolean darkMode, String hint, fb0 colors, String altText, String extra) {
      this.variant = 1;
      this.subject = subject;
      this.description = description;
      this.darkMode = darkMode;
      this.hint = hint;
      this.colors = colors;
      this.altText = altText;
      this.extra = extra;
   }

   public PlaylistItemContent3(boolean darkMode, fb0 colors, String description, SearchQueryState subject, String hint, ug1 extra, String altText) {
      this.variant = 0;
      this.darkMode = darkMode;
      this.colors = colors;
      this.description = description;
      this.subject = subject;
      this.hint = hint;
      this.extra = extra;
      this.altText = altText;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any variant other than 0 takes the default branch, which draws the playlist row.
      byte kind = this.variant;
      Unit unit = Unit.a;
      xu1 nodeFactory = ComposeUiNode.Companion.getConstructor();
      Modifier modifierBase = Modifier.Companion;
      Object extraValue = this.extra;
      String alt = this.altText;
      fb0 palette = this.colors;
      boolean dark = this.darkMode;
      Object subjectValue = this.subject;
      switch (kind) {
      case 0: {
         long secondaryColor = palette.s;
         SearchQueryState queryState = (SearchQueryState)subjectValue;
         ug1 searchTarget = (ug1)extraValue;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // With changed = 2 the first argument is false and the second 0, which lets the composer
         // skip the body through skipToGroupEnd below. With changed = 3 the first argument is true
         // and the second 1, so the body runs.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ov2 rowModifier = mh3.a0(kj4.c, 14.0F, 0.0F, 4.0F, 0.0F, 10);
            pr verticalAlignment = ComposeKeys.g0;
            l74 rowPolicy = k74.a(s42.g, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 rowLocals = composer.getCurrentCompositionLocalMap();
            ov2 rowMaterialized = Layout2.P(composer, rowModifier);
            // Every node here follows the same sequence: startReusableNode, then createNode when
            // inserting or useNode when reusing, then the ComposerSetter.O calls. Each start needs
            // a matching endNode, and this row's endNode is the last one in the branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // These four setter keys are kept in locals and reused for the box node below, which
            // applies them in the same order, with the hash step done through m00.t.
            ApiCall setPolicy = ComposeKeys.s0;
            ComposerSetter.O(setPolicy, composer, rowPolicy);
            af0 setLocals = ComposeKeys.r0;
            ComposerSetter.O(setLocals, composer, rowLocals);
            ApiCall setHash = ComposeKeys.t0;
            ComposerSetter.O(setHash, composer, rowHash);
            ComposerSetter.L(composer);
            af0 setModifier = ComposeKeys.q0;
            ComposerSetter.O(setModifier, composer, rowMaterialized);
            iz1 icon = a81.z();
            long iconTint;
            // In dark mode the colors are fixed white tints, 0.72 alpha for this icon and 0.55 for
            // the hint, instead of palette.s.
            if (dark) {
               iconTint = Colors.withAlpha(0.72F, Colors.WHITE);
            } else {
               iconTint = secondaryColor;
            }

            ov2 iconModifier = kj4.j(modifierBase, 20.0F);
            zw1.a(icon, this.description, iconModifier, iconTint, composer, 384, 0);
            a61.d(composer, kj4.n(modifierBase, 8.0F));
            ov2 boxModifier = new nd2(1.0F, true).d(kj4.b);
            gq2 boxPolicy = xu.c(ComposeKeys.Z, false);
            int boxHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 boxLocals = composer.getCurrentCompositionLocalMap();
            ov2 boxMaterialized = Layout2.P(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerSetter.O(setPolicy, composer, boxPolicy);
            ComposerSetter.O(setLocals, composer, boxLocals);
            m00.t(boxHash, composer, setHash, composer);
            ComposerSetter.O(setModifier, composer, boxMaterialized);
            // the hint is shown only while the query is empty
            if (queryState.query().length() == 0) {
               // The hint branch and the empty branch have distinct replace-group keys, and the
               // empty branch still opens and closes its group, so the slot table stays aligned
               // when the query switches between empty and non-empty.
               composer.startReplaceGroup(-572278049);
               long hintSize = Units.sp(15);
               long hintColor = dark ? Colors.withAlpha(0.55F, Colors.WHITE) : secondaryColor;
               jy4.b(this.hint, null, hintColor, hintSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-571899570);
               composer.endReplaceGroup();
            }

            String query = queryState.query();
            ov2 fieldModifier = kj4.c(modifierBase, 1.0F);
            dz4 textStyle = new dz4(dark ? Colors.withAlpha(0.95F, Layout2.i(4293980405L)) : palette.q, Units.sp(15), null, 0L, null, 0, 0L, 16777212);
            jm4 cursorBrush = new jm4(za0.b);
            x82 keyboardOptions = new x82(0, 119);
            // The non-short-circuiting | makes both changedInstance calls run on every pass. The
            // action is rebuilt when either instance differs or the remembered slot is still
            // empty, as on first composition.
            boolean actionChanged = composer.changedInstance(queryState) | composer.changedInstance(searchTarget);
            Object searchAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (actionChanged || searchAction == empty) {
               searchAction = new SearchSubmitAction(queryState, searchTarget, (byte)18);
               composer.updateRememberedValue(searchAction);
            }

            ActionHandler onSearch = (ActionHandler)searchAction;
            w82 keyboardActions = new w82(47, onSearch);
            // Remembered values are read in order, so this second block must stay after the first;
            // swapping the two blocks would hand each cast the other's object.
            boolean queryChanged = composer.changedInstance(queryState);
            Object valueChange = composer.rememberedValue();
            if (queryChanged || valueChange == empty) {
               valueChange = new QueryChangeHandler(queryState, (byte)0);
               composer.updateRememberedValue(valueChange);
            }

            ar.a(query, (ActionHandler)valueChange, fieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer, 102236544, 0, 48664);
            // Closes the box node, so the block below is composed inside the row, after the box.
            composer.endNode();
            // Gets true only while the query is non-empty, together with ClearButtonContent, which
            // captures the query state, dark flag, palette and altText.
            jj.c(queryState.query().length() > 0, null, y61.c(null, 3).a(y61.e(null, 0.8F, 5)), y61.d(null, 3).a(y61.f(null, 0.8F, 5)), null, ComposableLambdaKt.rememberComposableLambda(-413692702, true, new ClearButtonContent(queryState, dark, palette, alt), composer, 54), composer, 1600518);
            // Closes the row node opened at the start of this branch.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         // In variant 1, subject is the PlaylistInfo and extra is the detail string shown as the
         // last line of text.
         PlaylistInfo info = (PlaylistInfo)subjectValue;
         String detail = (String)extraValue;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ov2 rowModifier = mh3.W(kj4.c(modifierBase, 1.0F), 10.0F);
            pr verticalAlignment = ComposeKeys.g0;
            l74 rowPolicy = k74.a(new di(12.0F, true, new q71((byte)6)), verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 rowLocals = composer.getCurrentCompositionLocalMap();
            ov2 rowMaterialized = Layout2.P(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ApiCall setPolicy = ComposeKeys.s0;
            ComposerSetter.O(setPolicy, composer, rowPolicy);
            af0 setLocals = ComposeKeys.r0;
            ComposerSetter.O(setLocals, composer, rowLocals);
            ApiCall setHash = ComposeKeys.t0;
            ComposerSetter.O(setHash, composer, rowHash);
            ComposerSetter.L(composer);
            af0 setModifier = ComposeKeys.q0;
            ComposerSetter.O(setModifier, composer, rowMaterialized);
            String cover = info.coverUrl;
            // A null coverUrl and an empty one both take the placeholder branch. Each branch has
            // its own replace-group key, so switching between them keeps the slot table aligned.
            if (cover != null && cover.length() != 0) {
               composer.startReplaceGroup(-1666577753);
               String imageUrl = j25.E(info.coverUrl);
               ov2 imageModifier = h9.s(kj4.j(modifierBase, 52.0F), Shapes.rounded(14.0F));
               a61.a(imageUrl, this.description, imageModifier, uj0.a, 0.0F, composer, 1572864, 1976);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1666182131);
               // The placeholder background is a 0.12-alpha tint of za0.c in dark mode or za0.b
               // otherwise; the icon below uses the same color at full alpha.
               ov2 placeholderModifier = mh3.x(kj4.j(modifierBase, 52.0F), Colors.withAlpha(0.12F, dark ? za0.c : za0.b), Shapes.rounded(14.0F));
               gq2 placeholderPolicy = xu.c(ComposeKeys.a0, false);
               int placeholderHash = Long.hashCode(composer.getCompoundKeyHash());
               ak3 placeholderLocals = composer.getCurrentCompositionLocalMap();
               ov2 placeholderMaterialized = Layout2.P(composer, placeholderModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerSetter.O(setPolicy, composer, placeholderPolicy);
               ComposerSetter.O(setLocals, composer, placeholderLocals);
               m00.t(placeholderHash, composer, setHash, composer);
               ComposerSetter.O(setModifier, composer, placeholderMaterialized);
               iz1 icon = b81.x();
               long iconTint = dark ? za0.c : za0.b;
               ov2 iconModifier = kj4.j(modifierBase, 24.0F);
               zw1.a(icon, this.hint, iconModifier, iconTint, composer, 384, 0);
               // The placeholder node is closed inside its replace group so that groups and nodes
               // stay properly nested.
               composer.endNode();
               composer.endReplaceGroup();
            }

            // The text column is a sibling of the cover inside the row and is built with the same
            // node sequence.
            nd2 columnModifier = new nd2(1.0F, true);
            ub0 columnPolicy = sb0.a(new di(2.0F, true, new q71((byte)6)), ComposeKeys.i0, composer, 6);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 columnLocals = composer.getCurrentCompositionLocalMap();
            ov2 columnMaterialized = Layout2.P(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerSetter.O(setPolicy, composer, columnPolicy);
            ComposerSetter.O(setLocals, composer, columnLocals);
            m00.t(columnHash, composer, setHash, composer);
            ComposerSetter.O(setModifier, composer, columnMaterialized);
            String title = info.title;
            long titleSize = Units.sp(16);
            ji1 titleWeight = ji1.Y;
            long titleColor;
            if (dark) {
               titleColor = Colors.withAlpha(0.95F, Layout2.i(4293980405L));
            } else {
               titleColor = palette.q;
            }

            jy4.b(title, null, titleColor, titleSize, titleWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
            String subtitle = info.subtitle;
            // Only a null subtitle falls back to altText; an empty subtitle is shown as it is.
            String subtitleText = subtitle == null ? alt : subtitle;
            long subtitleSize = Units.sp(12);
            jy4.b(subtitleText, null, dark ? Colors.withAlpha(0.8F, Layout2.i(4290296017L)) : palette.s, subtitleSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            long detailSize = Units.sp(11);
            long detailBase;
            float detailAlpha;
            // The detail line is dimmer than the subtitle: 0.68 alpha of a fixed color in dark
            // mode against the subtitle's 0.8, and 0.72 alpha of palette.s in light mode against
            // the subtitle's full palette.s.
            if (dark) {
               detailBase = Layout2.i(4290296017L);
               detailAlpha = 0.68F;
            } else {
               detailBase = palette.s;
               detailAlpha = 0.72F;
            }

            jy4.b(detail, null, Colors.withAlpha(detailAlpha, detailBase), detailSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the column and then the row, matching the two startReusableNode calls outside
            // the placeholder group.
            composer.endNode();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
