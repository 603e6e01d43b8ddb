/*
 * Holds one process-wide GlobalRegistry, created when the class initializes.
 */
package unnamed;

public abstract class Globals {
    public static final GlobalRegistry instance = new GlobalRegistry();
}
