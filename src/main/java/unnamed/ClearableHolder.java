/*
 * Holds one ValueRef, which clear drops by setting the field to null.
 */
package unnamed;

public final class ClearableHolder extends Clearable {
   public ValueRef value;

   @Override
   public final void clear() {
      this.value = null;
   }
}
