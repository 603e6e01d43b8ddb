/*
 * Shared empty, case-insensitive header source whose names and entries are the same empty set and
 * whose valuesOf returns null for every non-null name.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class oi1 implements HeaderSource {
    public static final oi1 c = new oi1();

    @Override
    public final boolean ignoresCase() {
        return true;
    }

    @Override
    public final Set allEntries() {
        return EmptyHeaderSet.INSTANCE;
    }

    @Override
    public final Set names() {
        return EmptyHeaderSet.INSTANCE;
    }

    @Override
    public final List valuesOf(String name) {
        name.getClass();
        return null;
    }

    @Override
    public final String toString() {
        return "Headers " + EmptyHeaderSet.INSTANCE;
    }
}
