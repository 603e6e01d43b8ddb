/*
 * Exposes a shared DefaultInstanceHolder through the static INSTANCE field.
 */
package unnamed;

public final class DefaultInstanceHolder extends BaseInstance {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
