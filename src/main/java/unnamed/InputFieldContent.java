/*
 * Draws one of several input-field contents as a Compose lambda that takes a Composer and change
 * flags. The second constructor stores a kind with two strings and a change handler. For those
 * kinds, invoke emits a top-start box holding a placeholder text, shown only while the current
 * text is empty, with a text field emitted after it. The first constructor fixes the kind at 3, so
 * invoke hands its modifier, hint value and shape to CaptchaHintContent instead. Fields are read
 * on every invocation, so one instance redraws the same content each time Compose calls it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

public final class InputFieldContent implements Function2 {
   /**
    * Picks the branch in invoke: 0, 1 and 2 are text-field variants, and every other value goes to
    * the hint content.
    */
   public final byte kind;
   /**
    * Current text for kinds 0 to 2, cast to String; a Modifier for the default branch.
    */
   public final Object subject;
   /**
    * Placeholder string for kinds 0 to 2; a CustomValue for the default branch.
    */
   public final Object hint;
   /**
    * Colour of the placeholder text for kinds 0 to 2; passed on as the first colour in the default
    * branch.
    */
   public final long backgroundColor;
   /**
    * Change handler given to the text field for kinds 0 to 2; cast to Shape in the default branch.
    */
   public final LambdaHolder content;
   /**
    * Colour of the text typed into the field, built into its TextStyle.
    */
   public final long textColor;

   /**
    * Fixes kind at 3, so invoke always takes the default branch and renders CaptchaHintContent
    * with these values.
    */
   public InputFieldContent(Modifier subject, long backgroundColor, long textColor, CustomValue hint, Shape content, int i) {
      this.kind = 3;
      this.subject = subject;
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.hint = hint;
      this.content = content;
   }

   /**
    * Kind 0, 1 or 2 selects a text-field variant. Any other kind falls to the default branch,
    * whose casts expect a Modifier, CustomValue and Shape rather than these strings.
    */
   public InputFieldContent(String subject, String hint, long backgroundColor, ActionHandler content, long textColor, byte kind) {
      this.kind = kind;
      this.subject = subject;
      this.hint = hint;
      this.backgroundColor = backgroundColor;
      this.content = content;
      this.textColor = textColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      byte kind = this.kind;
      // Node factory passed to createNode when the composer is inserting a new layout node.
      ContentKey subject = ComposeUiNode.Companion.getConstructor();
      Modifier emptyModifier = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      // The fields are copied into locals once, and each branch then casts them to the types it
      // needs.
      LambdaHolder contentValue = this.content;
      Object hintValue = this.hint;
      Object subjectValue = this.subject;
      // Kinds 0 to 2 draw a text field with a placeholder shown while the text is empty; other kinds draw the hint content
      switch (kind) {
         case 0: {
            String text = (String)subjectValue;
            String placeholder = (String)hintValue;
            ActionHandler onValueChange = (ActionHandler)contentValue;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)flagsArg;
            // The body runs unless the low two bits of the flags equal 2 and the composer permits
            // skipping; in that case skipToGroupEnd keeps the output from the last run.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               Modifier padding = Modifiers.padding(Color2.Default, 16.0F, 0.0F, 2);
               LayoutPolicy boxPolicy = BoxLayouts.styleFor(Alignment.Companion.getTopStart(), false);
               // The compound key hash identifies this position in the composition and is written
               // into the node below.
               int hashCode = Long.hashCode(composer.getCompoundKeyHash());
               DispatcherSet locals = composer.getCurrentCompositionLocalMap();
               Modifier subColumn = ColumnKt.applyModifier(composer, padding);
               Dispatchers4.DEFAULT.getClass();
               // startNode must be matched by the endNode at the end of this branch; leaving the
               // branch early would unbalance the composer.
               composer.startNode();
               // A fresh node is created on first composition, while recomposition reuses the
               // existing node at this slot.
               if (composer.getInserting()) {
                  composer.createNode(subject);
               } else {
                  composer.useNode();
               }

               // The measure policy, composition locals, key hash and modifier are pushed into the
               // node in this order, with reconcile running before the modifier is set.
               ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
               ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer keyHash = hashCode;
               ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
               ComposeNodes.reconcile(composer);
               ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, subColumn);
               // Both branches open a replace group with its own key, so switching between empty
               // and non-empty text swaps the placeholder group rather than shifting later slots.
               if (text.length() == 0) {
                  composer.startReplaceGroup(-1443307342);
                  long fontScaled = Units.sp(16);
                  // The placeholder uses the colour held in backgroundColor at 16 sp. It is
                  // emitted before the field, so both are placed at the top start of the box.
                  ComposeGraphics.renderText(placeholder, null, this.backgroundColor, fontScaled, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1443070006);
                  composer.endReplaceGroup();
               }

               // An alpha of 1.0 leaves the field fully opaque.
               Modifier fieldModifier = Color2.alpha(emptyModifier, 1.0F);
               Object defaultStyle = TextStyle.DEFAULT;
               long fieldFontSize = Units.sp(16);
               // Field text uses textColor at 16 sp.
               TextStyle style = new TextStyle(this.textColor, fieldFontSize, null, 0L, null, 0, 0L, 16777212);
               long cursorColor = ProgressColors.ACCENT;
               // The cursor is painted with a brush of the accent colour.
               TextField.render(text, onValueChange, fieldModifier, false, false, style, null, null, true, 0, 0, null, null, null, new ColorBrush(cursorColor), null, composer, 100663680, 0, 48856);
               // Closes the box node opened by startNode above.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same as kind 0, except for padding 18, a 17 sp placeholder, 18 sp field text and its
         // own group keys.
         case 1: {
            String text = (String)subjectValue;
            String placeholder = (String)hintValue;
            ActionHandler onValueChange = (ActionHandler)contentValue;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)flagsArg;
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               Modifier padding = Modifiers.padding(Color2.Default, 18.0F, 0.0F, 2);
               LayoutPolicy boxPolicy = BoxLayouts.styleFor(Alignment.Companion.getTopStart(), false);
               int hashCode = Long.hashCode(composer.getCompoundKeyHash());
               DispatcherSet locals = composer.getCurrentCompositionLocalMap();
               Modifier subColumn = ColumnKt.applyModifier(composer, padding);
               Dispatchers4.DEFAULT.getClass();
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(subject);
               } else {
                  composer.useNode();
               }

               ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
               ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer keyHash = hashCode;
               ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
               ComposeNodes.reconcile(composer);
               ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, subColumn);
               if (text.length() == 0) {
                  composer.startReplaceGroup(-1458810135);
                  long fontScaled = Units.sp(17);
                  ComposeGraphics.renderText(placeholder, null, this.backgroundColor, fontScaled, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1458723800);
                  composer.endReplaceGroup();
               }

               Modifier fieldModifier = Color2.alpha(emptyModifier, 1.0F);
               Object defaultStyle = TextStyle.DEFAULT;
               long fieldFontSize = Units.sp(18);
               TextStyle style = new TextStyle(this.textColor, fieldFontSize, null, 0L, null, 0, 0L, 16777212);
               long cursorColor = ProgressColors.ACCENT;
               TextField.render(text, onValueChange, fieldModifier, false, false, style, null, null, true, 0, 0, null, null, null, new ColorBrush(cursorColor), null, composer, 100663680, 0, 48856);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same as kind 0 apart from its replace-group keys.
         case 2: {
            String text = (String)subjectValue;
            String placeholder = (String)hintValue;
            ActionHandler onValueChange = (ActionHandler)contentValue;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)flagsArg;
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               Modifier padding = Modifiers.padding(Color2.Default, 16.0F, 0.0F, 2);
               LayoutPolicy boxPolicy = BoxLayouts.styleFor(Alignment.Companion.getTopStart(), false);
               int hashCode = Long.hashCode(composer.getCompoundKeyHash());
               DispatcherSet locals = composer.getCurrentCompositionLocalMap();
               Modifier subColumn = ColumnKt.applyModifier(composer, padding);
               Dispatchers4.DEFAULT.getClass();
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(subject);
               } else {
                  composer.useNode();
               }

               ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
               ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer keyHash = hashCode;
               ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
               ComposeNodes.reconcile(composer);
               ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, subColumn);
               if (text.length() == 0) {
                  composer.startReplaceGroup(1168520297);
                  long fontScaled = Units.sp(16);
                  ComposeGraphics.renderText(placeholder, null, this.backgroundColor, fontScaled, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1168615405);
                  composer.endReplaceGroup();
               }

               Modifier fieldModifier = Color2.alpha(emptyModifier, 1.0F);
               Object defaultStyle = TextStyle.DEFAULT;
               long fieldFontSize = Units.sp(16);
               TextStyle style = new TextStyle(this.textColor, fieldFontSize, null, 0L, null, 0, 0L, 16777212);
               long cursorColor = ProgressColors.ACCENT;
               TextField.render(text, onValueChange, fieldModifier, false, false, style, null, null, true, 0, 0, null, null, null, new ColorBrush(cursorColor), null, composer, 100663680, 0, 48856);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Reached by kind 3 from the first constructor. It ignores the incoming flags, builds its
         // own from a fixed value and delegates all drawing to CaptchaHintContent.
         default: {
            Modifier modifier = (Modifier)subjectValue;
            CustomValue value = (CustomValue)hintValue;
            Shape shape = (Shape)contentValue;
            Composer composer = (Composer)composerArg;
            int flags = ChangedFlags.checkIndexMessage(199735);
            CaptchaHintContent.render(modifier, backgroundColor, textColor, value, shape, composer, flags);
            return unit;
         }
      }
   }
}
