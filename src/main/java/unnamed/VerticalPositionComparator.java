/*
 * Orders vd1 entries ascending by their float c; Float.compare sorts NaN after every number.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class VerticalPositionComparator implements Serializable, Comparator {
    @Override
    public final int compare(Object left, Object right) {
        vd1 e1 = (vd1) left;
        vd1 e2 = (vd1) right;
        return Float.compare(e1.c, e2.c);
    }
}
