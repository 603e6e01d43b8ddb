/*
 * Wraps a long id with value equality: equals, hashCode and toString all use only value. The
 * static helpers let callers compare or format raw longs without creating an instance.
 */
package unnamed;

public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String toPointerIdString(long value) {
        // Formatting of the number itself is left to ErrorCodeFormatter.wrap, between the fixed
        // prefix and suffix.
        return ErrorCodeFormatter.wrap(value, "PointerId(value=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PointerId) {
            long otherValue = ((PointerId) other).value;
            long thisValue = this.value;
            if (thisValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return toPointerIdString(value);
    }
}
