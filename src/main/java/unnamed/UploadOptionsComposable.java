/*
 * Two-argument lambda whose behaviour depends on variant. Variants 0 and 1 take two Long values
 * and write them into the two shared states. Any other variant is a composable body that renders a
 * switch whose click handler is built from those same states.
 */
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
 * variant picks the behaviour. Variants 0 and 1 store a Long pair into the two states and any other
 * value draws a switch. (Variant 2, the missing-information text, is MissingInfoList now.)
 */
public final class UploadOptionsComposable implements Function2 {
   public final byte variant;
   public final MutableState firstState;
   public final MutableState secondState;

   /**
    * variant is set once in the constructor and never changes, so each instance keeps one
    * behaviour.
    */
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
            // The longValue calls unbox both arguments, so a null argument throws
            // NullPointerException before either state is written.
            Long start = (Long)arg0;
            start.longValue();
            Long end = (Long)arg1;
            end.longValue();
            first.setValue(start);
            second.setValue(end);
            return unit;
         }
         case 1: {
            Long start = (Long)arg0;
            start.longValue();
            Long end = (Long)arg1;
            end.longValue();
            first.setValue(start);
            second.setValue(end);
            return unit;
         }
         // Kind 2 (the list of what an upload lacks) is the class MissingInfoList now.
         default: {
            Composer composer = (Composer)arg0;
            int changed = (Integer)arg1;
            // The body runs when shouldExecute allows it, given whether the low two bits of
            // changed differ from 2; when it does not, skipToGroupEnd keeps the output already
            // composed.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Object remembered = composer.rememberedValue();
               // The click handler is created on the first composition only and read back from the
               // slot table afterwards, so recompositions reuse one instance.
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
