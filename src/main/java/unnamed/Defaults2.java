/*
 * Holds one shared DefaultValues built from the empty defaults instance.
 */
package unnamed;

public final class Defaults2 {

    public static final DefaultValues defaultInstance = new DefaultValues(EmptyDefaults.INSTANCE, (byte) 1);
}
