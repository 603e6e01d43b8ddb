/*
 * Modifier element that creates a SessionHolder node carrying an ApiCall, and on update gives an
 * existing node a new ApiCall. Equality and hashing use only that state.
 */
package unnamed;

final class NodeFactoryElement extends ModifierNodeElement {
   public final ApiCall state;

   public NodeFactoryElement(ApiCall state) {
      this.state = state;
   }

   @Override
   public final LayoutNode create() {
      SessionHolder node = new SessionHolder();
      node.state = this.state;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeFactoryElement)) {
         return false;
      } else if (!Intrinsics.areEqual(((NodeFactoryElement)other).state, this.state)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final void update(LayoutNode node) {
      SessionHolder it = (SessionHolder)node;
      ApiCall current = it.state;
      ApiCall state = this.state;
      // Only a state that differs cancels the node's current session before the new one is stored.
      // An equal state leaves the session running.
      if (!Intrinsics.areEqual(current, state)) {
         it.cancelSession();
         it.state = state;
      }

   }

   @Override
   public final int hashCode() {
      // The hash comes from state alone, which matches equals comparing only state.
      return this.state.hashCode() * 31;
   }
}
