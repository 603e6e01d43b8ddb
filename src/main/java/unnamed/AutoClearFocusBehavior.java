/*
 * Immutable wrapper around one int option; equals and hashCode both use only that int, so two
 * instances with the same value are interchangeable as map keys.
 */
package unnamed;

public final class AutoClearFocusBehavior {
   public final int value;

   public AutoClearFocusBehavior(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (!(other instanceof AutoClearFocusBehavior)) {
         equal = false;
      } else {
         equal = this.value == ((AutoClearFocusBehavior)other).value;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "AutoClearFocusBehavior(value=" + this.value + ")";
   }
}
