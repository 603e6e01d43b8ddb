/*
 * Base for iterators that walk a range of an Object array and refuse removal. Subclasses advance
 * position, and hasNext stays true while position is below limit.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, IteratorMarker {
    
    public int limit;
    public int position;
    /**
     * Starts on a shared empty buffer until reset supplies a real array.
     */
    public Object[] array = BufferNode.EMPTY.buffer;

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The second argument becomes the limit and the third the starting position. Passing them in
     * the opposite order makes hasNext false at once.
     */
    public final void reset(Object[] array, int i, int i1) {
        this.array = array;
        this.limit = i;
        this.position = i1;
    }
}
