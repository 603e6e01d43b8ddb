/*
 * Holds a single shared instance of a LerpKt subclass that adds no members.
 */
package unnamed;

public final class DefaultSerializerHolder extends LerpKt {
    public static final DefaultSerializerHolder INSTANCE = new DefaultSerializerHolder();
}
