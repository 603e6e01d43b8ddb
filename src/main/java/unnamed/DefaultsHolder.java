/*
 * Exposes one shared default PlatformTextConfig, created once when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
   public static final PlatformTextConfig DEFAULT = new PlatformTextConfig();
}
