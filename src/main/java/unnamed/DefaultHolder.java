/*
 * Exposes one shared DefaultHolder and one shared CacheInstance, both created when the class is
 * first loaded.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultHolder DEFAULT_INSTANCE = new DefaultHolder();
    public static final CacheInstance CACHE_INSTANCE = new CacheInstance();
}
