/*
 * Holds a percentage in [0, 100], or -1 when built with no argument. Instances are compared by
 * their exact float value.
 */
package unnamed;

import java.util.Arrays;

public final class PercentSize extends RecordSpec {
   public static final String FIELD_PERCENT;
   public static final Creator CREATOR;
   public final float percent;

   public PercentSize(float percent) {
      boolean inRange;
      // Both ends are inclusive, so 0 and 100 pass the check. NaN fails both comparisons.
      if (percent >= 0.0F && percent <= 100.0F) {
         inRange = true;
      } else {
         inRange = false;
      }

      h9.l("percent must be in the range of [0, 100]", inRange);
      this.percent = percent;
   }

   static {
      int sdkInt = q95.a;
      // Integer.toString(1, 36) yields the key "1".
      FIELD_PERCENT = Integer.toString(1, 36);
      Creator creator = new Creator((byte)19);
      CREATOR = creator;
   }

   public PercentSize() {
      // The no-argument form skips the range check and stores -1, which lies outside the checked
      // range.
      this.percent = -1.0F;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof PercentSize) {
         PercentSize size = (PercentSize)other;
         if (this.percent == size.percent) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // Hashing a one-element array gives 31 + Float.valueOf(percent).hashCode().
      return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
   }
}
