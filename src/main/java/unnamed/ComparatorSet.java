/*
 * A TreeSet whose element order and uniqueness come only from the given comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorSet extends TreeSet {
	public ComparatorSet(Comparator comparator) {
	   super(comparator);
	}
}
