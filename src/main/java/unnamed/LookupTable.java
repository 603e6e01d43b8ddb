/*
 * getEntries returns ComposerUtils.emptyIntArraySet; the class holds no state.
 */
package unnamed;

import java.util.Set;

public abstract class LookupTable {
    public static Set<int[]> getEntries() {
        return ComposerUtils.emptyIntArraySet();
    }
}
