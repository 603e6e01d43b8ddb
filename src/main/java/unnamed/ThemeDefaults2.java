/*
 * Singleton that exposes DefaultValues.standard as its shared defaults.
 */
package unnamed;

public final class ThemeDefaults2 {
    public static final ThemeDefaults2 INSTANCE = new ThemeDefaults2();
    public static final DefaultValues defaults = DefaultValues.standard;
}
