/*
 * Int wrapper for use as a key: two IntKeys are equal when their values match, and the hash is the
 * value itself.
 */
package unnamed;

public final class IntKey {
   public final int value;

   public IntKey(int value) {

      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof IntKey)) {
         return false;
      } else {
         int otherValue = ((IntKey) other).value;
         return this.value == otherValue;
      }
   }

   @Override
   public final int hashCode() {
      return this.value;
   }
}
