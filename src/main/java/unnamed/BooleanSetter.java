/*
 * Holds one boolean and passes it to a PlayerListener target's onFlagChanged; any other target
 * type throws ClassCastException.
 */
package unnamed;

public final class BooleanSetter
   implements ValueConsumer {
   public final boolean value;

   public BooleanSetter(boolean value) {
      this.value = value;
   }

   @Override
   public final void accept(Object target) {
      boolean flag = this.value;
      ((PlayerListener)target).onFlagChanged(flag);
   }
}
