/*
 * Value type for an output index. Two instances are equal, and hash alike, exactly when their
 * index matches, and toString joins the index with the "Output-" prefix.
 */
package unnamed;

public final class OutputId {
    public final int index;

    public OutputId(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OutputId)) {
            return false;
        }
        int index = ((OutputId) other).index;
        return this.index == index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return Texts.prefixed(this.index, "Output-");
    }
}
