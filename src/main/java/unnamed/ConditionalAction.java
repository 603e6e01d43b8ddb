package unnamed;

import kotlin.Unit;

public final class ConditionalAction implements ActionHandler {
   public final byte type;
   public final boolean condition;
   public final Action action;

   public ConditionalAction(boolean condition, Action action, byte type) {
      this.type = type;
      this.condition = condition;
      this.action = action;
   }

   @Override
   public final Object handle(Object value) {
      byte type = this.type;
      Unit unit = Unit.INSTANCE;
      Action action = this.action;
      boolean condition = this.condition;
      switch(type) {
      // Type 0 sets the weight to 1 when the condition holds and only otherwise runs the action
      // for it. Other types run the action only when the condition is false.
      case 0:
         ((ItemHolder)value).setWeight(condition ? 1.0F : ((Number)action.run()).floatValue());
         return unit;
      default:
         OffsetValue offset = (OffsetValue)value;
         if(!condition) {
            action.run();
         }

         return unit;
      }
   }
}
