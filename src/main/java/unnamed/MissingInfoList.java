/*
 * Composable body of the upload notice. It lays out a column with a heading, then a bullet line
 * for each missing item whose flag is set, then the question of whether to continue. Both
 * MutableState flags are read on every run, so a change to either one recomposes this lambda and
 * adds or removes the matching bullet.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The upload notice's text: what the picked upload lacks (a lyrics file, a cover image) and whether
 * to upload it all the same (moved here from the merged class UploadOptionsComposable, its
 * variant 2).
 */
public final class MissingInfoList implements Function2 {
   /**
    * Both states must hold a non-null Boolean, since any other value fails the cast or the
    * unboxing when it is read.
    */
   public final MutableState firstState;
   public final MutableState secondState;

   public MissingInfoList(MutableState firstState, MutableState secondState) {
      this.firstState = firstState;
      this.secondState = secondState;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      MutableState second = this.secondState;
      MutableState first = this.firstState;
      Composer composer = (Composer)arg0;
      int changed = (Integer)arg1;
      // The body runs unless the low two bits of changed are exactly 2, the "unchanged" signal.
      // For example, 2 lets the composer skip, while 0 or 3 passes true as the first argument; bit
      // 1 is passed as the force flag.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Top arrangement with start alignment stacks the children downward and aligns them to
         // the left edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier baseModifier = Modifier.Companion;
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
         // A new node is created only while the composer is inserting; on later passes the
         // existing layout node is reused and its properties are rewritten.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         // Measure policy, locals, key hash and modifier are set on the node before any child
         // below is emitted.
         ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
         ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer keyHashValue = keyHash;
         ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         ComposeNodes.reconcile(composer);
         ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         // The heading uses 16 sp semi-bold; the bullets and the closing question use 14 sp.
         Texts.Text("您上传的音乐缺少以下信息：", null,
               0L, Units.sp(16), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
         SpacerKt.Spacer(Modifiers.height(baseModifier, 8.0F), composer, 0);
         // The first state controls the lyrics-file line and the second controls the
         // cover-image line. Each branch opens its own replaceable group, even when that
         // group is empty, so the group structure is the same whichever flag is set.
         if ((Boolean)first.getValue()) {
            composer.startReplaceableGroup(-564912257);
            // The bullets take the theme's onSurface colour, while the heading and the question
            // pass 0L for colour.
            long fontSize = Units.sp(14);
            Texts.Text("• 歌词文件", null, SchemeColors.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), fontSize, null, 0L, null, 0L,
                  0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.endReplaceGroup();
         } else {
            // Each branch uses its own group key, so the composer can tell the shown case from the
            // empty one when the flag flips.
            composer.startReplaceableGroup(-564707843);
            composer.endReplaceGroup();
         }

         if ((Boolean)second.getValue()) {
            composer.startReplaceableGroup(-564637473);
            long fontSize = Units.sp(14);
            Texts.Text("• 封面图片", null, SchemeColors.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), fontSize, null, 0L, null, 0L,
                  0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-564433059);
            composer.endReplaceGroup();
         }

         SpacerKt.Spacer(Modifiers.height(baseModifier, 8.0F), composer, 0);
         Texts.Text("是否继续上传？", null, 0L, Units.sp(14), null, 0L, null, 0L, 0,
               false, 0, 0, null, composer, 24582, 0, 262126);
         // Closes the node opened by startReusableNode.
         composer.endNode();
      } else {
         // When skipped, the column and its texts from the previous pass stay as they were.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
