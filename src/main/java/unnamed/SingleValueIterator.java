/*
 * Iterator that yields one stored value once and then reports exhaustion. The value may be null.
 */
package unnamed;

public final class SingleValueIterator extends ListIteratorAdapter {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return consumed ^ true;
    }

    /**
     * A second call goes to IteratorErrors.throwNoSuchElement. The return null after it is not
     * part of the normal result.
     */
    @Override
    public final Object next() {
        if (!consumed) {
            consumed = true;
            return value;
        }

        IteratorErrors.throwNoSuchElement();
        return null;
    }
}
