/*
 * Presents a keyed group of an owner as an iterable value, whose iterator walks it through a fresh
 * KeyedIterator on every call.
 */
package unnamed;

import java.util.Iterator;

public final class KeyedIterable implements Iterable2, Iterable, KMarker {
    public final Owner owner;
    public final int group;
    public final KeyObject key;

    public KeyedIterable(Owner owner, int i, GroupInfo info, KeyObject keyObject) {
        this.owner = owner;
        this.group = i;
        this.key = keyObject;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof KeyedIterable) {
            KeyedIterable keyedIterable = (KeyedIterable) obj;
            // Owners are compared by identity and keys with equals, and hashCode mixes the same
            // three parts. For example, key hash 5, owner hash 2 and group 1 give 5 + (2 + 31) *
            // 31 = 1028.
            if (keyedIterable.group == this.group && keyedIterable.owner == this.owner && keyedIterable.key.equals(this.key)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode() + ((this.owner.hashCode() + (this.group * 31)) * 31);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new KeyedIterator(this.owner, this.group, null, this.key);
    }
}
