/*
 * Holds an index and an observable range around it, both set in the constructor and updated only
 * when setIndex receives a different index.
 */
package unnamed;

public final class IndexRangeState implements StateHolder2 {

    public final MutableBooleanState rangeState;
    public int index;

    public IndexRangeState(int initialIndex) {
        // The index is rounded down to a multiple of 30, then widened by 100 on each side, with
        // the start floored at 0. For example, 47 gives 0..160 and 250 gives 140..370.
        int base = (initialIndex / 30) * 30;
        int start = Math.max(base - 100, 0);
        int end = base + 30 + 100;
        
        IndexRange initialRange = ClampingKt.toRange(start, end);
        NeverEqualPolicy policy = NeverEqualPolicy.INSTANCE;
        
        this.rangeState = new MutableBooleanState(initialRange, policy);
        this.index = initialIndex;
    }

    public final void setIndex(int newIndex) {
        // Repeating the current index changes nothing. Any other index recomputes the range and
        // writes it, even within the same 30-block.
        if (newIndex != this.index) {
            this.index = newIndex;
            
            int base = (newIndex / 30) * 30;
            int start = Math.max(base - 100, 0);
            int end = base + 130;
            
            IndexRange newRange = ClampingKt.toRange(start, end);
            this.rangeState.setValue(newRange);
        }
    }

    @Override
    public final Object getValue() {
        return rangeState.getValue();
    }
}
