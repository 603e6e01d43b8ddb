/*
 * Callback that, unless told to skip, stores its index in a state holder and snaps an animatable
 * back to zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetAnimatableAction implements Function0 {
   public final boolean skip;
   public final int index;
   public final MutableState state;
   public final AnimatableFloat animatable;

   public ResetAnimatableAction(boolean skip, int index, MutableState state, AnimatableFloat animatable) {
      this.skip = skip;
      this.index = index;
      this.state = state;
      this.animatable = animatable;
   }

   @Override
   public final Object invoke() {
      // When skip is true nothing changes, and the call still returns Unit.
      if(!this.skip) {
         Integer value = Integer.valueOf(this.index);
         this.state.setValue(value);
         this.animatable.snapTo(0.0F);
      }

      return Unit.INSTANCE;
   }
}
