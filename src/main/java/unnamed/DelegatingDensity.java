/*
 * Wraps a DensityProvider and forwards every density and unit conversion to it unchanged. It
 * supplies its own layout direction and builds its own layout results. A caller can reuse an
 * existing provider's conversions under a different layout direction without touching that
 * provider.
 */
package unnamed;

import java.util.Map;

public final class DelegatingDensity implements cd3, DensityProvider {
   public final DensityProvider density;
   public final kv2 layoutDirection;

   public DelegatingDensity(DensityProvider density, kv2 layoutDirection) {

      this.density = density;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final float getFontScale() {
      return this.density.getFontScale();
   }

   @Override
   public final boolean isLookingAhead() {
      return this.density.isLookingAhead();
   }

   @Override
   public final float toPx(float value) {
      return this.density.toPx(value);
   }

   @Override
   public final long toSp(float value) {
      return this.density.toSp(value);
   }

   @Override
   public final long toSize(long value) {
      return this.density.toSize(value);
   }

   @Override
   public final LayoutOutcome layout(int width, int height, Map alignmentLines, RulerSet rulers, tz1 placement) {
      // Negative sizes are clamped to zero before the range check, so only values above 16777215
      // can reach the error; for example, width -5 becomes 0 and passes.
      if (width < 0) {
         width = 0;
      }

      int clampedHeight = height;
      if (height < 0) {
         clampedHeight = 0;
      }

      // each dimension has to fit into 24 bits
      if ((width & -16777216) != 0 || (clampedHeight & -16777216) != 0) {
         // The mask keeps only bits 24 to 31. Width 16777216, which is 1 shifted left 24 times,
         // sets bit 24 and is reported, while 16777215 leaves the mask at zero.
         Checks.reportError("Size(" + width + " x " + clampedHeight + ") is out of range. Each dimension must be between 0 and 16777215.");
      }

      // The result carries the clamped sizes together with the caller's alignment lines and rulers
      // unchanged; the placement argument is not used here.
      return new LayoutResult(width, clampedHeight, alignmentLines, rulers, (byte) 1);
   }

   @Override
   public final float toDp(long value) {
      return this.density.toDp(value);
   }

   @Override
   public final int roundToPx(float value) {
      return this.density.roundToPx(value);
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final long toDpSize(long value) {
      return this.density.toDpSize(value);
   }

   @Override
   public final kv2 getLayoutDirection() {
      // This is the one member not delegated: the direction always comes from the constructor,
      // never from the wrapped density.
      return this.layoutDirection;
   }

   @Override
   public final float toPx(long value) {
      return this.density.toPx(value);
   }

   @Override
   public final long pxToSp(float value) {
      return this.density.pxToSp(value);
   }

   @Override
   public final float toDp(int value) {
      return this.density.toDp(value);
   }

   @Override
   public final float toDp(float value) {
      return this.density.toDp(value);
   }
}
