/*
 * Holds two packed color values as an immutable pair, one for selection handles and one for the
 * selection background. equals compares both through a65.a, hashCode combines them as the handle's
 * hash times 31 plus the background's hash, and toString renders each one through ua0.h.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z10;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) other;
        int j = ua0.j;
        if (a65.a(this.selectionHandleColor, selectionColors.selectionHandleColor) && a65.a(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor)) {
            z10 = true;
        } else {
            z10 = false;
        }
        return z10;
    }

    @Override
    public final int hashCode() {
        int j = ua0.j;
        // Example: a handle hash of 1 and a background hash of 2 give 1 * 31 + 2 = 33.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        return nr4.g("SelectionColors(selectionHandleColor=", ua0.h(this.selectionHandleColor), ", selectionBackgroundColor=", ua0.h(this.selectionBackgroundColor), ")");
    }
}
