/*
 * An auth state that holds an error message; it is compared, hashed and printed by that message
 * alone.
 */
package unnamed;

public final class Unauthorized
   implements AuthState {
   public final String message;

   public Unauthorized(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof Unauthorized) {
            Unauthorized that = (Unauthorized)other;
            // message is dereferenced here and in hashCode, so a null message throws
            // NullPointerException. Two instances whose text is equal are equal.
            if (this.message.equals(that.message)) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      String text = this.message;
      // Prints Unauthorized(message=...) with the raw text.
      return "Unauthorized(message=" + text + ")";
   }
}
