/*
 * Path command value for a move-to point, built on the ij3 base with argument 3. It is compared
 * and hashed by its two coordinates.
 */
package unnamed;

public final class MoveTo extends ij3 {
   public final float pointX;
   public final float pointY;

   public MoveTo(float pointX, float pointY) {
      super(3);
      this.pointX = pointX;
      this.pointY = pointY;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof MoveTo)) {
         result = false;
      } else {
         MoveTo moveTo = (MoveTo)other;
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
         // matches how Float.hashCode treats those values.
         if (Float.compare(this.pointX, moveTo.pointX) != 0) {
            result = false;
         } else if (Float.compare(this.pointY, moveTo.pointY) != 0) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   public int hashCode() {
      int result = Float.hashCode(this.pointX);
      // Standard 31-multiplier combination: x first, then y, so swapping the coordinates changes
      // the hash.
      result = result * 31 + Float.hashCode(this.pointY);
      return result;
   }

   public String toString() {
      return "MoveTo(x=" + this.pointX + ", y=" + this.pointY + ")";
   }
}
