/*
 * Wraps a single int and takes its equality, hash and text form from that int alone. The text is
 * built by formatValue from a prefix, the value and a closing parenthesis.
 */
package unnamed;

public final class TimestampBase {
    public final int value;

    public TimestampBase(int value) {
        this.value = value;
    }

    public static String formatValue(int value) {
        return "TimestampBase(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimestampBase)) {
            return false;
        }
        int other = ((TimestampBase) obj).value;
        return this.value == other;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return formatValue(this.value);
    }
}
