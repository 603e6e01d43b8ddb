/*
 * Lets a pair-like type test two values against its own first() and second() with equals.
 */
package unnamed;

public interface PairMatcher {
    default boolean matches(Object first, Object second) {
        return first.equals(first()) && second.equals(second());
    }

    Object first();

    Object second();
}
