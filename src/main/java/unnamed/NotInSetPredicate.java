/*
 * Tests that a string is absent from the provider's set, returning the negated contains result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotInSetPredicate implements Function1 {
   public final byte type;
   public final SetProvider valueSet;

   public NotInSetPredicate(SetProvider valueSet, byte type) {
      this.type = type;
      this.valueSet = valueSet;
   }

   @Override
   public final Object invoke(Object value) {
      byte type = this.type;
      SetProvider provider = this.valueSet;
      String text = (String)value;
      boolean contains;
      switch(type) {
      // Both type values run the same lookup, so the result doesn't depend on type.
      case 0:
         contains = provider.getSet().contains(text);
         break;
      default:
         contains = provider.getSet().contains(text);
         break;
      }
      return !contains;
   }
}
