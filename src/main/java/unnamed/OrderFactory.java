/*
 * Maps the sign of an integer to a ComparisonChain constant: -5 gives LESS, 3 gives GREATER and 0
 * gives ACTIVE.
 */
package unnamed;

public final class OrderFactory extends ComparisonChain {
    public static ComparisonChain fromSign(int i) {
        if (i < 0) {
            return ComparisonChain.LESS;
        }
        if (i > 0) {
            return ComparisonChain.GREATER;
        }
        return ComparisonChain.ACTIVE;
    }
}
