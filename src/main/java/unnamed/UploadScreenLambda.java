/*
 * Composable lambda with three variants, chosen by which constructor ran. Variant 0 draws a
 * full-size tinted scrim over a glass card, variant 1 draws a padded box around list content, and
 * variant 2 replays an UploadScreen.content call. The generic subject, callback, handler and style
 * fields hold a different type in each variant, and invoke casts them back according to variant.
 * Variants 0 and 1 skip their body when shouldExecute returns false.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UploadScreenLambda implements Function2 {
   public final byte variant;
   public final Object subject;
   public final boolean flag;
   public final Object callback;
   public final Object handler;
   public final Object style;
   public final int intParam;

   /**
    * Variant 2: subject holds the Modifier, callback the content, handler the dismiss callback and
    * style the outline factory.
    */
   public UploadScreenLambda(Modifier modifier, boolean flag, ContentCallback content, DismissCallback onDismiss, OutlineFactory outline, int intParam) {
      this.variant = 2;
      super();
      this.subject = modifier;
      this.flag = flag;
      this.callback = content;
      this.handler = onDismiss;
      this.style = outline;
      this.intParam = intParam;
   }

   /**
    * Variant 0: subject holds the params, callback the scrim's onClick, handler the extra action
    * passed into the card content, and style the color scheme.
    */
   public UploadScreenLambda(PlaylistDetailLiquidGlassParams params, Function0 onClick, boolean flag, ColorScheme colorScheme, int intParam, Function0 onAction) {
      this.variant = 0;
      super();
      this.subject = params;
      this.callback = onClick;
      this.flag = flag;
      this.style = colorScheme;
      this.intParam = intParam;
      this.handler = onAction;
   }

   /**
    * Variant 1: callback holds the ListState and handler the ActionHandler, so the casts in invoke
    * must follow the same mapping.
    */
   public UploadScreenLambda(List items, int intParam, ColorScheme colorScheme, ListState listState, boolean flag, ActionHandler actionHandler) {
      this.variant = 1;
      super();
      this.subject = items;
      this.intParam = intParam;
      this.style = colorScheme;
      this.callback = listState;
      this.flag = flag;
      this.handler = actionHandler;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0: {
            PlaylistDetailLiquidGlassParams params = (PlaylistDetailLiquidGlassParams)this.subject;
            Function0 onClick = (Function0)this.callback;
            ColorScheme colorScheme = (ColorScheme)this.style;
            Function0 onAction = (Function0)this.handler;
            Composer composer = (Composer)arg0;
            int changed = (Integer)arg1;
            // The low two bits of changed carry the skip information; when shouldExecute declines,
            // skipToGroupEnd reuses the previous output.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               FillModifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
               MeasurePolicy outerPolicy = StyleDefaults.styleFor(Theme2.OUTER_ALIGNMENT, false);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               DispatcherSet localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
               // Opens the outer layout node. On the first composition a node is created from the
               // factory, and on recomposition the existing node is reused. The second endNode
               // below closes it.
               composer.startReusableNode();
               boolean inserting = composer.getInserting();
               NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
               if (inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeSetter setMeasurePolicy = Theme2.MEASURE_POLICY;
               // The measure policy, composition locals, compound key hash and modifier are
               // written into the node in this order once it is created or reused.
               ComposeNodes.set(setMeasurePolicy, composer, outerPolicy);
               NodeUpdater setLocalMap = Theme2.LOCAL_MAP;
               ComposeNodes.set(setLocalMap, composer, localMap);
               Integer keyHashValue = keyHash;
               NodeSetter setRevision = Theme2.REVISION;
               ComposeNodes.set(setRevision, composer, keyHashValue);
               ComposeNodes.reconcile(composer);
               NodeUpdater setModifier = Theme2.MODIFIER;
               ComposeNodes.set(setModifier, composer, materialized);
               long baseColor = Color2.DEFAULT_COLOR;
               // Full-size scrim tinted with the base color at 42% alpha, then wrapped by
               // Layout2.box together with onClick.
               Modifier scrim = SearchUtils.backgroundWithColor(fillModifier, Colors.withAlpha(0.42F, baseColor), BaseProcess.DEFAULT_SHAPE);
               // Remembered values are read in slot order, so the order of these rememberedValue
               // calls must stay the same on every composition.
               Object rememberedScrimSource = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               StyleDefaults.box(Layout2.box(scrim, (ApiCall)(rememberedScrimSource == empty ? FloatMath.remember(composer) : rememberedScrimSource), null, false, null, onClick, 28), composer, 0);
               Modifier panelModifier = Modifiers.padding(fillModifier, 24.0F, 16.0F);
               MeasurePolicy innerPolicy = StyleDefaults.styleFor(Theme2.INNER_ALIGNMENT, false);
               int innerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               DispatcherSet innerLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodes.set(setMeasurePolicy, composer, innerPolicy);
               ComposeNodes.set(setLocalMap, composer, innerLocalMap);
               // The inner node uses the same factory and setters, but its key hash is written
               // through FloatMath.updateCompositeKey instead of a direct set.
               FloatMath.updateCompositeKey(innerKeyHash, composer, setRevision, composer);
               ComposeNodes.set(setModifier, composer, innerMaterialized);
               Modifier cardModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
               Object rememberedCardSource = composer.rememberedValue();
               ApiCall cardSource = (ApiCall)(rememberedCardSource == empty ? FloatMath.remember(composer) : rememberedCardSource);
               Object rememberedAction = composer.rememberedValue();
               // The card's own action is remembered once and is separate from the scrim's
               // onClick.
               if (rememberedAction == empty) {
                  rememberedAction = new ActionLambda((byte)3);
                  composer.updateRememberedValue(rememberedAction);
               }

               Modifier clickableCard = Layout2.box(cardModifier, cardSource, null, false, null, (Function0)rememberedAction, 28);
               RoundedShape shape = RoundedShapes.withRadius(22.0F);
               boolean isSelected = this.flag;
               // Selection shifts the glass alphas. Selected gives 0.34, 0.24 and 0.1 with the
               // highlight color at 55% alpha; otherwise it is 0.3, 0.2 and 0.12 with the scheme's
               // container color.
               float primaryAlpha = isSelected ? 0.34F : 0.3F;
               float secondaryAlpha = isSelected ? 0.24F : 0.2F;
               float tertiaryAlpha = isSelected ? 0.1F : 0.12F;
               long cardColor;
               if (isSelected) {
                  cardColor = Colors.withAlpha(0.55F, Progress.HIGHLIGHT);
               } else {
                  cardColor = colorScheme.containerColor;
               }

               // The card content is supplied as a remembered composable lambda built from
               // intParam, the selection state, the color scheme and both actions.
               GlassSurface.draw(clickableCard, shape, null, primaryAlpha, secondaryAlpha, tertiaryAlpha, cardColor, 0.0F, 12.0F, 18.0F, 30.0F, null, null, 0L, 0L, 0.0F, 0.0F,
                     null, null, ComposableLambdaKt.rememberComposableLambda(-1809657906, true, new ContentLambda(this.intParam, isSelected, colorScheme, onClick, onAction), composer, 54), composer, 0, 0, 2095236);
               // The two endNode calls close the inner node and then the outer one, matching the
               // two startReusableNode calls; dropping one would unbalance the composer's node
               // nesting.
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            List items = (List)this.subject;
            ColorScheme colorScheme = (ColorScheme)this.style;
            ListState listState = (ListState)this.callback;
            ActionHandler actionHandler = (ActionHandler)this.handler;
            Composer composer = (Composer)arg0;
            int changed = (Integer)arg1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Variant 1 fills the available size, pads it by 4 and composes the list content
               // inside, passing on the items, intParam, colors, list state, flag and handler.
               CommonUtils.contentBox(Modifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 4.0F), null,
                     ComposableLambdaKt.rememberComposableLambda(-870268655, true, new ListContentLambda(items, this.intParam, colorScheme, listState, this.flag, actionHandler), composer, 54), composer, 3078, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Modifier modifier = (Modifier)this.subject;
            ContentCallback content = (ContentCallback)this.callback;
            DismissCallback onDismiss = (DismissCallback)this.handler;
            OutlineFactory outline = (OutlineFactory)this.style;
            Composer composer = (Composer)arg0;
            // Sets bit 0 of the captured flags before updateChangedFlags, then calls
            // UploadScreen.content again with the same captured arguments.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intParam | 1);
            UploadScreen.content(modifier, this.flag, content, onDismiss, outline, composer, updatedFlags);
            return unit;
         }
      }
   }
}
