/*
 * Abstract base class that only defines a NONE constant equal to zero.
 */
package unnamed;

public abstract class FlagsBase extends AbstractBootstrap {
    public static final int NONE = 0;
}
