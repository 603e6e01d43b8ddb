/*
 * A mutable map over a tree of r56 nodes. Lookups hash the key, treating null as 0, and query
 * root. Writes replace root with the node returned by l, m, n or o, passing this map along. put
 * and removeNode clear value before the call and return whatever it holds afterwards. snapshot
 * packages root and count as a ga4 and reuses the last one while root is unchanged. size reads
 * count, and updateCount also bumps modCount.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PersistentHashMap extends AbstractMap implements Map, cr2 {
    public ga4 view;
    public zd3 ownerToken = new zd3((byte) 4);
    public r56 root;
    public int count;
    public int modCount;
    public Object value;

    public PersistentHashMap(ha4 builder) {
        this.root = builder.a;
        this.count = builder.b;
    }

    public final ga4 snapshot() {
        r56 root = this.root;
        ga4 view = this.view;
        // The cached view is reused only while root is the very object it was built from.
        // Otherwise a fresh ownerToken is made and a new ga4 is built from the current root and
        // count.
        if (view == null || root != view.a) {
            this.ownerToken = new zd3((byte) 4);
            view = new ga4(this.root, this.count);
        }
        this.view = view;
        return view;
    }

    public final boolean containsNode(Object key) {
        // A null key is treated as hash 0, here and in every other lookup and write.
        return this.root.d(key != null ? key.hashCode() : 0, 0, key);
    }

    public final Object findNode(Object key) {
        return this.root.g(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final void clear() {
        this.root = r56.e;
        updateCount(0);
    }

    @Override
    public final boolean containsKey(Object o) {
        // Only gp4 keys reach root; any other type gives false. get, getOrDefault and remove
        // likewise return null or the default for non-gp4 keys.
        return o instanceof gp4 && containsNode((gp4) o);
    }

    @Override
    public final boolean containsValue(Object o) {
        // Accepts only sf6 values and otherwise relies on AbstractMap's scan over entrySet.
        return o instanceof sf6 && super.containsValue((sf6) o);
    }

    @Override
    public final Set entrySet() {
        return new ka4(this, (byte) 0);
    }

    @Override
    public final Object get(Object o) {
        if (!(o instanceof gp4)) {
            return null;
        }
        return (sf6) findNode((gp4) o);
    }

    @Override
    public final Object getOrDefault(Object o, Object obj) {
        if (!(o instanceof gp4)) {
            return obj;
        }
        return (sf6) super.getOrDefault((gp4) o, (sf6) obj);
    }

    @Override
    public final Set keySet() {
        return new ka4(this, (byte) 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.value = null;
        // value is cleared first, so a result left over from an earlier put or removal cannot be
        // returned.
        this.root = this.root.l(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.value;
    }

    @Override
    public final void putAll(Map map) {
        ha4 from;
        // Only ha4 sources and other PersistentHashMap instances, the latter through snapshot,
        // merge node by node with m. Any other map falls back to AbstractMap.putAll, one put per
        // entry.
        boolean isSnapshot = map instanceof ha4;
        ha4 source = null;
        if (isSnapshot) {
            from = (ha4) map;
        } else {
            from = null;
        }
        if (from == null) {
            PersistentHashMap other = map instanceof PersistentHashMap ? (PersistentHashMap) map : null;
            if (other != null) {
                source = other.snapshot();
            }
        } else {
            source = from;
        }
        if (source != null) {
            s71 counter = new s71();
            counter.a = 0;
            int oldCount = this.count;
            this.root = this.root.m(source.a, 0, counter, this);
            // The new size is the sum of both sizes minus counter.a: 5 entries here, 3 in the
            // source and a counter.a of 1 give 7.
            int newCount = (source.b + oldCount) - counter.a;
            // updateCount runs only when the size changes, so a merge that leaves the size
            // unchanged does not bump modCount.
            if (oldCount != newCount) {
                updateCount(newCount);
                return;
            }
            return;
        }
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldCount = this.count;
        r56 node = this.root.o(key != null ? key.hashCode() : 0, key, value, 0, this);
        r56 empty = r56.e;
        // A null result from o is replaced by r56.e, so root is never left null.
        if (node == null) {
            node = empty;
        }
        this.root = node;
        // Success is judged only by whether count changed during the call to o.
        return oldCount != this.count;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Collection values() {
        return new kg0(this, (byte) 2);
    }

    @Override
    public final Object remove(Object o) {
        if (!(o instanceof gp4)) {
            return null;
        }
        return (sf6) removeNode((gp4) o);
    }

    public final Object removeNode(Object key) {
        this.value = null;
        r56 node = this.root.n(key != null ? key.hashCode() : 0, key, 0, this);
        r56 empty = r56.e;
        if (node == null) {
            node = empty;
        }
        this.root = node;
        return this.value;
    }

    public final void updateCount(int newCount) {
        // clear also calls this, bumping modCount even when the map was already empty.
        this.count = newCount;
        this.modCount++;
    }
}
