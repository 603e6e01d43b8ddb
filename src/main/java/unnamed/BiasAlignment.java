/*
 * Places a box of one packed size inside a larger packed space, moved away from the center by a
 * horizontal and a vertical bias. The horizontal bias flips sign for any layout direction other
 * than Ltr.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
   public final float horizontalBias;
   public final float verticalBias;

   public BiasAlignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }

   @Override
   public final long align(long size, long space, DensityScope layoutDirection) {
      // Both size and space hold the width in the high 32 bits and the height in the low 32 bits.
      // Each center value is half of the room left over on that axis.
      float centerY = (float)(((int)(space & 4294967295L)) - ((int)(size & 4294967295L))) / 2.0F;
      float centerX = (float)(((int)(space >> 32)) - ((int)(size >> 32))) / 2.0F;
      // Negating the bias in any direction other than Ltr makes -1 point to the opposite edge.
      float bias = layoutDirection != DensityScope.Ltr ? this.horizontalBias * -1.0F : this.horizontalBias;
      // Each offset is the center times one plus the bias, rounded, then packed again with x high
      // and y low. For example, space width 100 and size width 40 give centerX 30. Bias -1 then
      // gives 0, bias 0 gives 30 and bias 1 gives 60.
      return (long)Math.round(centerX * (1.0F + bias)) << 32 | (long)Math.round(centerY * (1.0F + this.verticalBias)) & 4294967295L;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BiasAlignment)) {
         return false;
      } else if (Float.compare(this.horizontalBias, ((BiasAlignment)other).horizontalBias) != 0) {
         return false;
      } else {
         return Float.compare(this.verticalBias, ((BiasAlignment)other).verticalBias) == 0;
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.horizontalBias);
      result = result * 31 + Float.hashCode(this.verticalBias);
      return result;
   }

   @Override
   public final String toString() {
      return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
   }
}
