/*
 * Wraps a ClipPath so that getBounds returns it, with equality and hashing delegated to the
 * wrapped value.
 */
package unnamed;

public final class ValueWrapper extends AppUtils {
   public final ClipPath value;

   public ValueWrapper(ClipPath value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         // Two wrappers are equal when their ClipPaths are equal, and any other type, including
         // null, gives false. hashCode uses the same value, so equal wrappers hash alike. A null
         // value makes both methods throw.
         if (other instanceof ValueWrapper) {
            other = ((ValueWrapper)other).value;
            if (this.value.equals(other)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final ClipPath getBounds() {
      return this.value;
   }
}
