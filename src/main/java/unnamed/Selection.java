/*
 * Immutable pair of selection endpoints plus a flag for whether the handles are crossed, with
 * value equality over all three fields.
 */
package unnamed;

public final class Selection {
    public final vd4 start;
    public final vd4 end;
    public final boolean handlesCrossed;

    public Selection(vd4 start, vd4 end, boolean handlesCrossed) {
        super();
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Bit 1 keeps the source's start and bit 2 keeps its end; otherwise the passed values are
     * used. crossed always comes from the argument, so a copy with mask 3 changes only the flag.
     */
    public static Selection copy(Selection source, vd4 value, vd4 endValue, boolean crossed, int mask) {
        vd4 tint = value;

        if ((mask & 1) != 0) {
            tint = source.start;
        }

        vd4 start = tint;
        vd4 end = endValue;

        if ((mask & 2) != 0) {
            end = source.end;
        }

        return new Selection(start, end, crossed);
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof Selection)) {
            return false;
        }

        Selection selection = (Selection) p0;

        if (!CoreHelper.w(this.start, selection.start)) {
            return false;
        }
        if (!CoreHelper.w(this.end, selection.end)) {
            return false;
        }

        return this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // start and end must be non-null here, because their hashCode is called directly and a
        // null throws NullPointerException.
        int code = this.start.hashCode() * 31;
        code = (code + this.end.hashCode()) * 31;

        return code + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
