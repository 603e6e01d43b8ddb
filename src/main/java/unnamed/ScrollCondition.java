/*
 * A boolean check on a PlaybackController, selected by kind.
 */
package unnamed;

public final class ScrollCondition implements Callback {
   public final byte kind;
   public final PlaybackController controller;

   public ScrollCondition(PlaybackController controller, byte kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      PlaybackController current = this.controller;
      // Kind 0 is true while capacity is below limit; any other kind is true while capacity is
      // above zero. For example, capacity 3 with limit 3 gives false for kind 0 and true for the
      // others.
      switch(this.kind) {
         case 0:
            return current.capacity.getIntValue() < current.limit.getIntValue();
         default:
            return current.capacity.getIntValue() > 0;
      }
   }
}
