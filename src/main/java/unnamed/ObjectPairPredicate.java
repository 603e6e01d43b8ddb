/*
 * Declares a two-argument boolean test over arbitrary objects.
 */
package unnamed;

public interface ObjectPairPredicate {
    boolean test(Object obj, Object obj2);
}
