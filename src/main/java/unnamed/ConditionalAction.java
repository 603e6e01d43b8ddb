/*
 * Runs one of two handlers chosen by the type byte; both use the captured condition and action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements ActionHandler {
   public final byte type;
   public final boolean condition;
   public final Function0 action;

   public ConditionalAction(boolean condition, Function0 action, byte type) {
      this.type = type;
      this.condition = condition;
      this.action = action;
   }

   @Override
   public final Object handle(Object value) {
      byte type = this.type;
      Unit unit = Unit.INSTANCE;
      Function0 action = this.action;
      boolean condition = this.condition;
      switch(type) {
      // A true condition fixes the weight at 1.0 without calling the action; otherwise the
      // action's numeric result becomes the weight.
      case 0:
         ((ItemHolder)value).setWeight(condition ? 1.0F : ((Number)action.invoke()).floatValue());
         return unit;
      default:
         OffsetValue offset = (OffsetValue)value;
         // The action runs only when the condition is false, and its result is ignored.
         if(!condition) {
            action.invoke();
         }

         return unit;
      }
   }
}
