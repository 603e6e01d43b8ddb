/*
 * Value pairing a matched string with its index range, compared and hashed by both fields.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }

    @Override
    public final int hashCode() {
        // Value hash times 31 plus range hash, so groups that are equal also hash alike; value and
        // range must be non-null here and in equals.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MatchGroup) {
                MatchGroup p = (MatchGroup) other;
                if (this.value.equals(p.value) && this.range.equals(p.range)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
