/*
 * A composable function object that replays a stored call to Surface2.surface. The constructor
 * captures the variant and six content slots, and invoke passes them along with the given
 * composer. Its flags come from updateChangedFlags(1), not from the changed argument it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public final class ComposableSlotWrapper
   implements SuspendFunction2 {
   public final byte variant;
   public final ComposableLambda primaryContent;
   public final ComposableLambda secondaryContent;
   public final SuspendFunction2 startSlot;
   public final SuspendFunction2 endSlot;
   public final CustomValue customValue;
   public final SuspendFunction2 bodySlot;

   public ComposableSlotWrapper(int variant, ComposableLambda primaryContent, ComposableLambda secondaryContent, SuspendFunction2 startSlot, SuspendFunction2 endSlot, CustomValue customValue, SuspendFunction2 bodySlot, int changed) {
      // Only the low 8 bits of variant are kept, so 300 would be stored as 44.
      this.variant = (byte)variant;
      this.primaryContent = primaryContent;
      this.secondaryContent = secondaryContent;
      this.startSlot = startSlot;
      this.endSlot = endSlot;
      this.customValue = customValue;
      this.bodySlot = bodySlot;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      Surface2.surface(this.variant, this.primaryContent, this.secondaryContent, this.startSlot, this.endSlot, this.customValue, this.bodySlot, composer, flags);
      // Returns Unit, as the result of a Kotlin Function2.
      return Unit.INSTANCE;
   }
}
