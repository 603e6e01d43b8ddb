/*
 * Abstract Set base whose final size() returns whatever the subclass's computeSize() reports.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet extends AbstractSet implements Set, SetMarker {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public AbstractSizedSet() {}

    public AbstractSizedSet(int unused) {}
}
