/*
 * Wraps a mode byte as a value object whose equality, hash and string form depend only on that
 * byte.
 */
package unnamed;

import java.util.List;

public final class AwbMode {
    /**
     * Fixed list of eight modes in this order, which is not numeric order; the value 4 does not
     * appear in it.
     */
    public static final List ALL_MODES = ComposeScreens.listOfArray(new AwbMode[]{new AwbMode(0), new AwbMode(1), new AwbMode(6), new AwbMode(5), new AwbMode(2), new AwbMode(3), new AwbMode(8), new AwbMode(7)});

    public final byte mode;

    public AwbMode(int i) {
        // The int is narrowed to a byte, so AwbMode(256) holds 0 and equals AwbMode(0).
        this.mode = (byte) i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AwbMode) {
            return this.mode == ((AwbMode) obj).mode;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode((int) this.mode);
    }

    public final String toString() {
        return StringBuilders.concat("AwbMode(value=", (int) this.mode, ")");
    }
}
