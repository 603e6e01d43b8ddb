package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * variant picks the behaviour. Variants 0 and 1 store a Long pair into the two states, 2 draws the
 * missing-information text, and any other value draws a switch.
 */
public final class UploadOptionsComposable implements Function2 {
   public final byte variant;
   public final MutableState firstState;
   public final MutableState secondState;

   public UploadOptionsComposable(MutableState firstState, MutableState secondState, byte variant) {
      this.variant = variant;
      super();
      this.firstState = firstState;
      this.secondState = secondState;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Unit unit = Unit.INSTANCE;
      MutableState second = this.secondState;
      MutableState first = this.firstState;
      switch (this.variant) {
         case 0: {
            // Unboxing a null start or end throws before either state is written, so a null pair
            // leaves both states unchanged.
            Long start = (Long)arg0;
            start.longValue();
            Long end = (Long)arg1;
            end.longValue();
            first.setValue(start);
            second.setValue(end);
            return unit;
         }
         // Same behaviour as variant 0.
         case 1: {
            Long start = (Long)arg0;
            start.longValue();
            Long end = (Long)arg1;
            end.longValue();
            first.setValue(start);
            second.setValue(end);
            return unit;
         }
         case 2: {
            Composer composer = (Composer)arg0;
            int changed = (Integer)arg1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ButtonColors columnPolicy = Background.measurePolicy(AacUtil.SHAPE, Theme2.COLOR_KEY, composer, 0);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               DispatcherSet localMap = composer.getCurrentCompositionLocalMap();
               Modifier baseModifier = Modifier.Companion;
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               ComposeNodes.set(Theme2.MEASURE_POLICY, composer, columnPolicy);
               ComposeNodes.set(Theme2.LOCAL_MAP, composer, localMap);
               Integer keyHashValue = keyHash;
               ComposeNodes.set(Theme2.REVISION, composer, keyHashValue);
               ComposeNodes.reconcile(composer);
               ComposeNodes.set(Theme2.MODIFIER, composer, materialized);
               ComposeGraphics.renderText("您上传的音乐缺少以下信息：", null,
                     0L, Units.sp(16), FontWeights.HEADING, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
               SpacerKt.Spacer(Modifiers.height(baseModifier, 8.0F), composer, 0);
               // The first state controls the lyrics-file line and the second controls the
               // cover-image line. Each branch opens its own replaceable group, even when that
               // group is empty, so the group structure is the same whichever flag is set.
               if ((Boolean)first.getValue()) {
                  composer.startReplaceableGroup(-564912257);
                  long fontSize = Units.sp(14);
                  ComposeGraphics.renderText("• 歌词文件", null, ((ColorScheme)composer.consume(Typography.LOCAL)).onSurface, fontSize, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 24582, 0, 262122);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(-564707843);
                  composer.endReplaceGroup();
               }

               if ((Boolean)second.getValue()) {
                  composer.startReplaceableGroup(-564637473);
                  long fontSize = Units.sp(14);
                  ComposeGraphics.renderText("• 封面图片", null, ((ColorScheme)composer.consume(Typography.LOCAL)).onSurface, fontSize, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 24582, 0, 262122);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(-564433059);
                  composer.endReplaceGroup();
               }

               SpacerKt.Spacer(Modifiers.height(baseModifier, 8.0F), composer, 0);
               ComposeGraphics.renderText("是否继续上传？", null, 0L, Units.sp(14), null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 24582, 0, 262126);
               // Closes the node opened by startReusableNode.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)arg0;
            int changed = (Integer)arg1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The click updater is built once from both states and kept in the remembered slot.
               // Later recompositions reuse it.
               Object remembered = composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new PlaylistSelectionUpdater(first, second, (byte)10);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               ChipStyle defaults = SwitchDefaults.DEFAULT;
               SwitchComposable.render(onClick, null, false, null, SwitchDefaults.colors(Progress.DEFAULT, 0L, 0L, 0L, composer, 14), null, null, null, SearchUtils.SWITCH_CONTENT, composer,
                     805306374, 494);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
