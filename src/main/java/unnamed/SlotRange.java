/*
 * A range that can be iterated over the slots of one group in a Slots table, tied to the table
 * version it was made from.
 */
package unnamed;

import java.util.Iterator;

public final class SlotRange implements RangeBounds, Iterable<Object>, IteratorMarker {
    public final Slots slots;
    public final int index;
    public final int version;

    public SlotRange(Slots slots, int index, int version) {
        this.slots = slots;
        this.index = index;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SlotRange)
                && ((SlotRange) obj).index == this.index
                && ((SlotRange) obj).version == this.version
                && ((SlotRange) obj).slots == this.slots;
    }

    @Override
    public final int hashCode() {
        // The version is left out of the hash, but objects that are equal still share a hash,
        // since equality also needs the same slots and index.
        return this.slots.hashCode() * 31 + this.index;
    }

    @Override
    public final Iterator iterator() {
        Slots table = this.slots;
        // A table changed since this range was made fails here, before any slot is read.
        if (table.version != this.version) {
            SnapshotUtils.throwConcurrentModification();
        }
        table.validateIndex(this.index);
        int i = this.index;
        // groups holds five ints per group, and the fourth gives the span. For example, index 2
        // with groups[13] = 4 iterates from 3 up to the bound 6.
        return new SlotIterator(table, i + 1, i + table.groups[(i * 5) + 3]);
    }
}
