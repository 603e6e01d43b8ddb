/*
 * Immutable, serializable triple of nullable values with value-based equality, a 31-based combined
 * hash and a "(a, b, c)" string form.
 */
package unnamed;

import java.io.Serializable;

public final class ValueTriple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueTriple)) {
            return false;
        }
        ValueTriple triple = (ValueTriple) obj;
        // Each position is compared with Checks.areEqual, so two triples are equal only when all
        // three positions match.
        if (!Checks.areEqual(this.first, triple.first) || !Checks.areEqual(this.second, triple.second) || !Checks.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // A null component contributes 0. For component hashes 1, 2 and 3, the result is (1*31 +
        // 2)*31 + 3 = 1026.
        int thirdHash = 0;
        int firstHash = first != null ? first.hashCode() : 0;
        Object second = this.second;
        int secondHash = second != null ? second.hashCode() : 0;
        int partial = (firstHash * 31) + secondHash;
        Object third = this.third;
        if (third != null) {
            thirdHash = third.hashCode();
        }
        return (partial * 31) + thirdHash;
    }

    @Override
    public final String toString() {
        // Nulls print as "null", so a triple of first, second and third values null, 1 and "x"
        // prints "(null, 1, x)".
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
