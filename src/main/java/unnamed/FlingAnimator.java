/*
 * Computes a fling's outcome from a velocity by sending it through the scroll state's unit
 * conversions and a decay animation. The velocity is converted to a scaled value and then to a
 * duration. The decay animation is sampled at that duration, and the sample is converted back
 * through the local and raw conversions.
 */
package unnamed;

public final class FlingAnimator implements MutableStateHolder {
   public final StateFlowHolder scrollState;
   public final ScreenState decayAnimation;

   public FlingAnimator(StateFlowHolder scrollState, ScreenState decayAnimation) {
      this.scrollState = scrollState;
      this.decayAnimation = decayAnimation;
   }

   @Override
   public final float computeFling(float velocity) {
      float speed = Math.abs(velocity);
      StateFlowHolder state = this.scrollState;
      if (speed != 0.0F && !(Boolean)state.cancelled.getValue()) {
         throw new FlingCancelledException("The fling animation was cancelled", (byte)0);
      }

      // The conversions run in a fixed order: toScaled then toDuration before sampling, and
      // toLocal then toRaw after it. Swapping them would mix up units.
      long duration = state.toDuration(state.toScaled(velocity));
      return state.toRaw(state.toLocal(this.decayAnimation.valueAt(2, duration)));
   }
}
