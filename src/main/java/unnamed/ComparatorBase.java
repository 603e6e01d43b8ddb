/*
 * Base comparator whose descending() returns a ReversedComparator wrapping this one.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase() {}

    public ComparatorBase descending() {
        return new ReversedComparator(this);
    }

    public ComparatorBase(int i) {}
}
