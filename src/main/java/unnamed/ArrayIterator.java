/*
 * Walks a BackingMap's slots in order and yields, per the mode byte, an entry object, the key or
 * the value at each position. Every next call first checks the map's modification count against
 * the snapshot taken at construction, then takes the current index, records it as the last
 * returned position, and calls initNext to prepare the following step.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator extends BackingMapIterator implements Iterator, IteratorMarker {
    /**
     * Chosen once at construction; next switches on it for every call.
     */
    public final byte mode;

    public ArrayIterator(BackingMap map, byte mode) {
        this.mode = mode;
        super(0);
        this.owner = map;
        // -1 means nothing has been returned yet.
        this.lastIndex = -1;
        // Snapshot compared by checkForComodification, so changes made to the map after this point
        // are detected on the next call.
        this.expectedModCount = map.modCount;
        this.initNext();
    }

    // Mode 0 yields entries, mode 1 keys, any other mode values.
    @Override
    public final Object next() {
        int current;
        byte currentMode = this.mode;
        Object result = null;
        switch(currentMode) {
            case 0: {
                this.checkForComodification();
                current = this.index;
                BackingMap entryMap = (BackingMap) this.owner;
                // Past the end of the slots the call fails through throwNoSuchElement instead of
                // returning null.
                if(current < entryMap.length) {
                    this.index = current + 1;
                    this.lastIndex = current;
                    result = new BackingMapEntry(entryMap, current);
                    this.initNext();
                }
                else {
                    DispatchHelper.throwNoSuchElement();
                }

                return result;
            }
            case 1: {
                this.checkForComodification();
                current = this.index;
                BackingMap keyMap = (BackingMap) this.owner;
                if(current < keyMap.length) {
                    this.index = current + 1;
                    this.lastIndex = current;
                    result = keyMap.keysArray[current];
                    this.initNext();
                }
                else {
                    DispatchHelper.throwNoSuchElement();
                }

                return result;
            }
            default: {
                this.checkForComodification();
                current = this.index;
                BackingMap valueMap = (BackingMap) this.owner;
                if(current < valueMap.length) {
                    this.index = current + 1;
                    this.lastIndex = current;
                    Object[] values = valueMap.valuesArray;
                    // Fails with a NullPointerException when the map has no values array.
                    values.getClass();
                    result = values[this.lastIndex];
                    this.initNext();
                }
                else {
                    DispatchHelper.throwNoSuchElement();
                }

                return result;
            }
        }
    }
}
