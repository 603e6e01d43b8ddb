/*
 * Pairs an ItemSource with an integer index and holds both fields unchanged.
 */
package unnamed;

public final class IndexedItem {
    public final ItemSource source;
    public final int index;

    public IndexedItem(ItemSource source, int index) {
        this.source = source;
        this.index = index;
    }
}
