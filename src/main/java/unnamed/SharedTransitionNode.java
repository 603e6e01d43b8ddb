/*
 * Holds a shared-element state and a clip path in observable mutable state cells and drives a
 * BoundsAnimation from changes to that state. updateTarget checks whether the element state
 * changed, runs the animation with that flag, stores the new state and returns this same node.
 * resolveTarget reads the animation's offsets and size and the element's target bounds. It
 * resolves to EmptyTarget only when the scope root already has layout coordinates.
 */
package unnamed;

public final class SharedTransitionNode extends SharedElementTarget {
   public final BoundsAnimation scope;
   public final MutableBooleanState coordinates;
   public final MutableBooleanState state;

   public SharedTransitionNode(BoundsAnimation scope, SharedElementState elementState, ClipPath clipPath) {
      this.scope = scope;
      this.coordinates = StateFactory.mutableState(elementState);
      this.state = StateFactory.mutableState(clipPath);
   }

   @Override
   public final SharedElementTarget updateTarget(SharedScopeState scopeState, SharedElementState elementState, long first, long second, long third) {
      BoundsAnimation animation = this.scope;
      MutableBooleanState current = this.coordinates;
      boolean changed;
      if (!ComposableLambdas.areEqual((SharedElementState)current.getValue(), elementState)) {
         changed = true;
      } else {
         changed = false;
      }

      StringResources.animateBounds(animation, first, second, third, changed);
      current.setValue(elementState);
      return this;
   }

   @Override
   public final ClipPath getState() {
      return (ClipPath)this.state.getValue();
   }

   @Override
   public final boolean isEnabled() {
      // This node reports itself enabled in every case, whatever its state.
      return true;
   }

   @Override
   public final BoundsAnimation getScope() {
      return this.scope;
   }

   @Override
   public final SharedElementTarget resolveTarget() {
      BoundsAnimation animation = this.scope;
      long targetOffset = ((FloatBits)((MutableBooleanState)animation.targetOffset).getValue()).packedValue;
      long currentOffset = ((FloatBits)((MutableBooleanState)animation.currentOffset).getValue()).packedValue;
      long currentSize = ((PackedSize)((MutableBooleanState)animation.currentSize).getValue()).packedValue;
      MutableBooleanState current = this.coordinates;
      Object value = current.getValue();
      SharedElement element = ((SharedElementState)value).element;
      Object boundsValue = element.boundsState().target.getValue();
      ElementBounds bounds = (ElementBounds)boundsValue;
      element.boundsState();
      ParentData layoutCoordinates = element.scopeState().root.coordinates;
      // When the root has no coordinates yet, an error is logged and null is returned instead of a
      // target, so callers must handle a null result.
      if (layoutCoordinates != null) {
         layoutCoordinates.checkAttached();
         return EmptyTarget.INSTANCE;
      } else {
         Log2.error("Error: Uninitialized LayoutCoordinates. Please make sure when using the SharedTransitionScope composable function, the modifier passed to the child content is being used, or use SharedTransitionLayout instead.");
         return null;
      }
   }

   @Override
   public final void setState(ClipPath clipPath) {
      this.state.setValue(clipPath);
   }
}
