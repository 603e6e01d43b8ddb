/*
 * Holds one shared ConstantsValue instance, built with the argument zero.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final ConstantsValue DEFAULT_INSTANCE = new ConstantsValue(0);
}
