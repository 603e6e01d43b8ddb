/*
 * Holds the constant None, set to zero when the class loads; loading also builds a
 * StringValuesMap.
 */
package unnamed;

public abstract class PlaybackDefaults {
   public static final int None;

   static {
      None = 0;
      new StringValuesMap(false, Alignment2.DEFAULT);
   }
}
