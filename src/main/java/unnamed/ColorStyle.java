/*
 * A solid-color foreground style that wraps one packed color long. It has no brush, so getShader
 * returns null, and alpha and text are worked out from the packed value by helpers. The
 * constructor rejects the unspecified value. Equality goes through ColorEquality.isEqual, while
 * hashCode hashes the raw long bits.
 */
package unnamed;

public final class ColorStyle
   implements ForegroundStyle {
   public final long value;

   public ColorStyle(long value) {
      this.value = value;
      // 16L is the packed value of an unspecified color
      if (value == 16L) {
         ColorChecks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
      }
   }

   @Override
   public final long getValue() {
      return this.value;
   }

   @Override
   public final StyleBrush getShader() {
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ColorStyle) {
            long otherValue = ((ColorStyle)other).value;
            // Two styles are equal only when isEqual accepts both packed values; an identical
            // reference returns true before this check.
            if (ColorEquality.isEqual(this.value, otherValue)) {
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
      return Long.hashCode(this.value);
   }

   @Override
   public final float getAlpha() {
      return DimensionValues.alphaOf(this.value);
   }

   @Override
   public final String toString() {
      String text = DimensionValues.describe(this.value);
      // The output reads ColorStyle(value=...) with the described color in the middle.
      return ToastUtils.format("ColorStyle(value=", text, ")");
   }
}
