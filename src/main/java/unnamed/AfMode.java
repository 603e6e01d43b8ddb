/*
 * Wraps one byte value, comparing and hashing by it, and keeps in ALL one instance for each value
 * 0 to 5.
 */
package unnamed;

import java.util.List;

public final class AfMode {
    public static final List ALL;
    public final byte value;

    static {
        // Built in order, so ALL.get(n) equals new AfMode(n) for n from 0 to 5.
        ALL = ql0.G(new AfMode[]{new AfMode(0), new AfMode(1), new AfMode(2), new AfMode(3), new AfMode(4), new AfMode(5)});
    }

    public AfMode(int i) {
        // The int is narrowed to a byte, so 256 stores 0 and then equals new AfMode(0).
        this.value = (byte) i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AfMode) {
            return this.value == ((AfMode) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        return this.value;
    }

    public final String toString() {
        return ze3.n("AfMode(value=", this.value, ")");
    }
}
