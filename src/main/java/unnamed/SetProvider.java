/*
 * Declares one accessor, getSet, through which implementers expose a raw Set.
 */
package unnamed;

import java.util.Set;

public interface SetProvider {
    Set getSet();
}
