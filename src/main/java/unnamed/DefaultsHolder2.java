/*
 * Holds one shared DefaultValues instance, created when this class initializes.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
