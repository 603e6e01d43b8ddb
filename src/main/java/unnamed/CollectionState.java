/*
 * Mutable holder for an insertion-ordered set of unique items, an insertion-ordered map of
 * entries, and the default charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CollectionState {
    public final LinkedHashSet uniqueItems = new LinkedHashSet();
    public final LinkedHashMap entries = new LinkedHashMap();
    public final Charset charset = CharsetConstants.DEFAULT_CHARSET;
}
