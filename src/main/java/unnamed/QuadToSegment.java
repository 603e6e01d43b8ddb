/*
 * Immutable value for a quadratic path segment: a control point (x1, y1) and an end point (x2,
 * y2). Equality, hashing and the "QuadTo(...)" text all cover these four floats in that order.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public QuadToSegment(float x1, float y1, float x2, float y2) {
      super(1);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   /**
    * Fields are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. Checking
    * stops at the first field that differs.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuadToSegment)) {
         return false;
      } else {
         var that = (QuadToSegment)other;
         if (Float.compare(this.x1, that.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, that.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, that.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, that.y2) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      var hash = Float.hashCode(this.x1);
            hash = StringBuilders.mixHash(hash * 31, 31, this.y1);
            hash = StringBuilders.mixHash(hash, 31, this.x2);
      return Float.hashCode(this.y2) + hash;
   }

   @Override
   public String toString() {
      return StringBuilders.startBuilder("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
   }
}
