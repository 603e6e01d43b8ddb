/*
 * Holds the arguments of one Border call so Compose can replay it. When Compose invokes this
 * lambda with a Composer, invoke passes every stored field, in constructor order, to
 * ChannelUtils.Border and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class BorderElement implements Function2 {
   public final String label;
   public final ActionHandler drawModifier;
   public final boolean enabled;
   public final float borderWidth;
   public final float cornerRadius;
   public final float elevation;
   public final Modifier modifier;

   public BorderElement(String label, ActionHandler drawModifier, boolean enabled, float borderWidth, float cornerRadius, float elevation, Modifier modifier, int changed) {
      this.label = label;
      this.drawModifier = drawModifier;
      this.enabled = enabled;
      this.borderWidth = borderWidth;
      this.cornerRadius = cornerRadius;
      this.elevation = elevation;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // The second invoke argument is never read. The changed bitmask comes from a fixed constant
      // run through updateChangedFlags, so every replay passes the same flags. The constructor's
      // changed parameter is not stored.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1572913);
      ChannelUtils.Border(this.label, this.drawModifier, this.enabled, this.borderWidth, this.cornerRadius, this.elevation, this.modifier, composer, changed);
      return Unit.INSTANCE;
   }
}
