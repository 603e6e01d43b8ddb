/*
 * A container that pairs a per-element count map with an item list. countOf and iterator both read
 * under the same lock object.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CountingList implements Iterable {
    public final Object lock = new Object();
    public final HashMap counts = new HashMap<>();
    public Set emptySet = Collections.EMPTY_SET;
    public List items = Collections.EMPTY_LIST;

    public final int countOf(Element obj) {
        synchronized(this.lock) {
            // An element missing from the map reports 0 rather than failing on a null unboxing.
            if (this.counts.containsKey(obj)) {
                return ((Integer)this.counts.get(obj)).intValue();
            }

            return 0;
        }
    }

    @Override
    public Iterator iterator() {
        synchronized(this.lock) {
            // Only getting the iterator is locked. The iteration itself runs outside the lock,
            // over whatever list items referred to at that moment.
            Iterator iterator = this.items.iterator();
            return iterator;
        }
    }
}
