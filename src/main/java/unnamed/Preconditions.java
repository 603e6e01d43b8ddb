/*
 * Static throw helpers: each method always throws IllegalArgumentException or
 * IllegalStateException with the given message.
 */
package unnamed;

public abstract class Preconditions {
    public static final void throwIllegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }

    public static final void throwIllegalState(String s) {
        throw new IllegalStateException(s);
    }
}
