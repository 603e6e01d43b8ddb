/*
 * Builds one ry3 during class initialization and exposes it through a static final field.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final ry3 instance;

    static {
        ry3 value = new ry3((byte) 23, false);
        // V is set from f0() only when a51.d() returns true, otherwise to null, before the
        // instance is published.
        value.V = a51.d() ? value.f0() : null;
        instance = value;
    }
}
