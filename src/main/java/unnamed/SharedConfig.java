/*
 * Holds one shared default ComposeBuilder built from DefaultHolder.INSTANCE with mode 0.
 */
package unnamed;

public abstract class SharedConfig {
    public static final ComposeBuilder DEFAULT = new ComposeBuilder(DefaultHolder.INSTANCE, (byte) 0);
}
