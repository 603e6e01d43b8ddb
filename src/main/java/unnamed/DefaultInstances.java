/*
 * Holds two eagerly created shared singletons: one of its own class and one FallbackInstance.
 */
package unnamed;

public final class DefaultInstances {
    public static final DefaultInstances instance = new DefaultInstances();
    public static final FallbackInstance defaultInstance = new FallbackInstance();
}
