/*
 * Looks up a theme value from the StyleSet held under the composition local key, choosing one
 * field per StyleKey. get needs a Composer, since it reads the current value through
 * composer.consume.
 */
package unnamed;

public abstract class StyleTokens {
   public static final LocalKey key = new LocalKey(new DefaultValueFactory((byte) 8), (byte) 1);

   public static final StyleValue get(StyleKey styleKey, Composer composer) {
      // The cast assumes the value under key is a StyleSet; anything else throws
      // ClassCastException.
      StyleSet styles = (StyleSet)composer.consume(key);
      // The switch has 30 cases, each returning one StyleSet field. A case number outside them
      // calls noWhenBranchMatched, and the null after that call is returned only if the call does
      // not throw.
      switch (m55.$EnumSwitchMapping$0[styleKey.ordinal()]) {
         case 1:
            return styles.background;
         case 2:
            return styles.surface;
         case 3:
            return styles.surfaceTint;
         case 4:
            return styles.surfaceVariant;
         case 5:
            return styles.onSurface;
         case 6:
            return styles.onSurfaceVariant;
         case 7:
            return styles.surfaceContainerLowest;
         case 8:
            return styles.surfaceContainerLow;
         case 9:
            return styles.surfaceContainer;
         case 10:
            return styles.surfaceContainerHigh;
         case 11:
            return styles.surfaceContainerHighest;
         case 12:
            return styles.onBackground;
         case 13:
            return styles.primaryContainer;
         case 14:
            return styles.onPrimaryContainer;
         case 15:
            return styles.primary;
         case 16:
            return styles.onPrimary;
         case 17:
            return styles.secondary;
         case 18:
            return styles.onSecondary;
         case 19:
            return styles.tertiary;
         case 20:
            return styles.onTertiary;
         case 21:
            return styles.error;
         case 22:
            return styles.onError;
         case 23:
            return styles.errorContainer;
         case 24:
            return styles.onErrorContainer;
         case 25:
            return styles.outline;
         case 26:
            return styles.outlineVariant;
         case 27:
            return styles.inverseSurface;
         case 28:
            return styles.inverseOnSurface;
         case 29:
            return styles.inversePrimary;
         case 30:
            return styles.scrimDefault;
         default:
            CoroutineErrors.noWhenBranchMatched();
            return null;
      }
   }
}
