/*
 * Builds a table from Mode ordinals to switch case labels once, at class load: ordinal 0 maps to
 * 1, ordinal 1 to 2, and any others stay 0.
 */
package unnamed;

public abstract class ModeMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // maps enum ordinals to switch labels
      int[] mapping = new int[Mode.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
